/*
 * Concrete binding for the house button row: setters record what changed as bits in mDirtyFlags
 * and ask for a rebind, and executeBindings later reads and clears those bits and pushes values
 * into the views. Bit 1 marks a new listener, bit 2 new HouseButtons data, and bit 4, set by
 * invalidateAll, a full rebind. Data drives the visibility of eight TextViews and of the whole
 * row, and the listener goes on all ten TextViews. Fixed Integer tags and setViewTags calls run
 * only on a full rebind, and the flag field is guarded by synchronizing on the binding itself.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.elrivia.house_list.BindingVariable;
import com.dalretec.doctor.house_list.domain.house.HouseButtons;
import com.dalretec.doctor.lib_ui_utils.tag.ViewBindingComponent;

public class HlIncludeHouseItemBtnListBindingImpl extends HlIncludeHouseItemBtnListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor then calls invalidateAll, which replaces it with
     * the full-rebind bit 4.
     */
    private long mDirtyFlags = -1;

    public HlIncludeHouseItemBtnListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 11 views into an array in layout order, with the
        // LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HlIncludeHouseItemBtnListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps array slots to fields; for example bindings[1] becomes hlTvShelf and bindings[10]
        // becomes hlTvMore, so a change to the view order in the layout requires new indices here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[1]);
        // Construction fails when no binding component was supplied, because every full rebind
        // calls mBindingComponent.b().
        ensureBindingComponentIsNotNull(ViewBindingComponent.class);
        // Clears the tags that the view lookup used, so each view starts with a null tag before
        // executeBindings sets its own Integer tag.
        this.hlIdContent.setTag(null);
        this.hlTvCertified.setTag(null);
        this.hlTvCertifiedShow.setTag(null);
        this.hlTvDeal.setTag(null);
        this.hlTvDropDown.setTag(null);
        this.hlTvEdit.setTag(null);
        this.hlTvMass.setTag(null);
        this.hlTvMore.setTag(null);
        this.hlTvRefresh.setTag(null);
        this.hlTvReport.setTag(null);
        this.hlTvShelf.setTag(null);
        // Tags the root with this binding so that bind() on the same view can find it again.
        setRootTag(root);
        // Schedules the first pass as a full one, so visibilities, listeners and tags are all
        // applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits instead of ORing them; bit 4 alone is enough because every
            // check in executeBindings includes bit 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than listener or data, so the caller knows the variable
        // does not belong to this layout; a value of the wrong type fails at the cast.
        if (BindingVariable.listener == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (BindingVariable.data != variableId) {
            return false;
        } else {
            setData((HouseButtons) variable);
        }
        return true;
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        // Stores the value before marking bit 1, so the rebind triggered by that bit reads the new
        // listener; notifyPropertyChanged informs observers and requestRebind schedules
        // executeBindings.
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariable.listener);
        super.requestRebind();
    }

    @Override
    public void setData(HouseButtons Data) {
        // Follows the same sequence as setListener but with bit 2; a null value is accepted and on
        // rebind hides every button and the row.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariable.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int dealVisibility = 0;
        int reportVisibility = 0;
        int shelfVisibility = 0;
        int editVisibility = 0;
        int refreshVisibility = 0;
        int dropDownVisibility = 0;
        int moreVisibility = 0;
        int massVisibility = 0;
        int idContentVisibility = 0;
        View.OnClickListener Listener = null;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setter that runs during this
            // pass marks a bit for the next pass and its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HouseButtons Data = this.mData;
        // Handles new data or a full rebind. With null Data every query stays false and the flags
        // count as 0, so every data-driven button and the row end up GONE.
        if ((dirtyFlags & 6) != 0) {
            boolean DataShowMore = false;
            int DataGetFlags = 0;
            boolean DataShowMass = false;
            boolean DataShowEdit = false;
            boolean DataShowDeal = false;
            boolean DataShowDropDown = false;
            boolean DataShowRefresh = false;
            boolean DataShowReport = false;
            boolean DataShowShelf = false;
            boolean DataZero;
            if (Data != null) {
                // The pairing of button and query is fixed here; for example hlTvEdit's visibility
                // follows canSell() and hlTvDropDown's follows canEdit(), and hlTvMore follows
                // hasDisabledFlags().
                DataShowMore = Data.hasDisabledFlags();
                DataGetFlags = Data.getFlags();
                DataShowMass = Data.canShare();
                DataShowEdit = Data.canSell();
                DataShowDeal = Data.canPromote();
                DataShowDropDown = Data.canEdit();
                DataShowRefresh = Data.canDelete();
                DataShowReport = Data.canRefresh();
                DataShowShelf = Data.canView();
            }
            if ((dirtyFlags & 6) != 0) {
                if (DataShowMore) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (DataShowMass) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (DataShowEdit) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (DataShowDeal) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (DataShowDropDown) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (DataShowRefresh) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (DataShowReport) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (DataShowShelf) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // Each visibility starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) when its query
            // is false, so a hidden button takes no space in the row.
            if (!DataShowMore) {
                moreVisibility = 8;
            }
            // Only a value of exactly 0 hides the row; for example flags 4 with every query false
            // leaves the row visible with all eight data-driven buttons gone.
            if (DataGetFlags == 0) {
                DataZero = true;
            } else {
                DataZero = false;
            }
            if (!DataShowMass) {
                massVisibility = 8;
            }
            if (!DataShowEdit) {
                editVisibility = 8;
            }
            if (!DataShowRefresh) {
                refreshVisibility = 8;
            }
            if (!DataShowDropDown) {
                dropDownVisibility = 8;
            }
            if (!DataShowDeal) {
                dealVisibility = 8;
            }
            if (!DataShowReport) {
                reportVisibility = 8;
            }
            if (!DataShowShelf) {
                shelfVisibility = 8;
            }
            if ((dirtyFlags & 6) != 0) {
                if (DataZero) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
            // the whole button row is hidden when there are no flags
            if (DataZero) {
                idContentVisibility = 8;
            }
        }
        // The listener is read only for a new listener or a full rebind; otherwise Listener stays
        // null but is also not applied below.
        if ((dirtyFlags & 5) != 0) {
            Listener = this.mListener;
        }
        if ((6 & dirtyFlags) != 0) {
            // The row and eight buttons change together; hlTvCertified and hlTvCertifiedShow have
            // no visibility binding and keep the visibility set in the layout.
            this.hlIdContent.setVisibility(idContentVisibility);
            this.hlTvDeal.setVisibility(dealVisibility);
            this.hlTvDropDown.setVisibility(dropDownVisibility);
            this.hlTvEdit.setVisibility(editVisibility);
            this.hlTvMass.setVisibility(massVisibility);
            this.hlTvMore.setVisibility(moreVisibility);
            this.hlTvRefresh.setVisibility(refreshVisibility);
            this.hlTvReport.setVisibility(reportVisibility);
            this.hlTvShelf.setVisibility(shelfVisibility);
        }
        if ((5 & dirtyFlags) != 0) {
            // All ten buttons share one listener, which receives the clicked view and can tell the
            // buttons apart by it, for example by the Integer tag set below.
            this.hlTvCertified.setOnClickListener(Listener);
            this.hlTvCertifiedShow.setOnClickListener(Listener);
            this.hlTvDeal.setOnClickListener(Listener);
            this.hlTvDropDown.setOnClickListener(Listener);
            this.hlTvEdit.setOnClickListener(Listener);
            this.hlTvMass.setOnClickListener(Listener);
            this.hlTvMore.setOnClickListener(Listener);
            this.hlTvRefresh.setOnClickListener(Listener);
            this.hlTvReport.setOnClickListener(Listener);
            this.hlTvShelf.setOnClickListener(Listener);
        }
        // Runs only on a full rebind, that is once after construction and after each
        // invalidateAll; new data or a new listener alone never resets these tags.
        if ((4 & dirtyFlags) != 0) {
            // Each button gets a fixed Integer tag, and setViewTags then gets the same view with a
            // fixed string and null for the other arguments; the ten Integer values are distinct
            // powers of two from 1 to 512.
            this.hlTvCertified.setTag((Object) 128);
            ViewBindingComponent binding1 = this.mBindingComponent.b();
            TextView textView = this.hlTvCertified;
            String runtimeValue = null;
            Boolean bool = null;
            Integer integer = null;
            binding1.setViewTags(textView, "3", runtimeValue, null, bool, bool, bool, bool, integer);
            this.hlTvCertifiedShow.setTag((Object) 256);
            ViewBindingComponent binding12 = this.mBindingComponent.b();
            TextView textView2 = this.hlTvCertifiedShow;
            String str = (String) runtimeValue;
            Boolean bool2 = null;
            binding12.setViewTags(textView2, "4", str, null, bool, bool2, bool2, bool2, integer);
            this.hlTvDeal.setTag((Object) 32);
            ViewBindingComponent binding13 = this.mBindingComponent.b();
            TextView textView3 = this.hlTvDeal;
            String str2 = (String) runtimeValue;
            Boolean bool3 = null;
            binding13.setViewTags(textView3, "7", str2, null, bool, bool3, bool3, bool3, integer);
            this.hlTvDropDown.setTag((Object) 2);
            ViewBindingComponent binding14 = this.mBindingComponent.b();
            TextView textView4 = this.hlTvDropDown;
            String str3 = (String) runtimeValue;
            Boolean bool4 = null;
            binding14.setViewTags(textView4, "1", str3, null, bool, bool4, bool4, bool4, integer);
            this.hlTvEdit.setTag((Object) 16);
            ViewBindingComponent binding15 = this.mBindingComponent.b();
            TextView textView5 = this.hlTvEdit;
            String str4 = (String) runtimeValue;
            Boolean bool5 = null;
            binding15.setViewTags(textView5, "6", str4, null, bool, bool5, bool5, bool5, integer);
            this.hlTvMass.setTag((Object) 8);
            ViewBindingComponent binding16 = this.mBindingComponent.b();
            TextView textView6 = this.hlTvMass;
            String str5 = (String) runtimeValue;
            Boolean bool6 = null;
            binding16.setViewTags(textView6, "5", str5, null, bool, bool6, bool6, bool6, integer);
            this.hlTvMore.setTag((Object) 512);
            ViewBindingComponent binding17 = this.mBindingComponent.b();
            TextView textView7 = this.hlTvMore;
            String str6 = (String) runtimeValue;
            Boolean bool7 = null;
            binding17.setViewTags(textView7, "9", str6, null, bool, bool7, bool7, bool7, integer);
            this.hlTvRefresh.setTag((Object) 4);
            ViewBindingComponent binding18 = this.mBindingComponent.b();
            TextView textView8 = this.hlTvRefresh;
            String str7 = (String) runtimeValue;
            Boolean bool8 = null;
            binding18.setViewTags(textView8, "2", str7, null, bool, bool8, bool8, bool8, integer);
            this.hlTvReport.setTag((Object) 64);
            ViewBindingComponent binding19 = this.mBindingComponent.b();
            TextView textView9 = this.hlTvReport;
            String str8 = (String) runtimeValue;
            Boolean bool9 = null;
            binding19.setViewTags(textView9, "8", str8, null, bool, bool9, bool9, bool9, integer);
            this.hlTvShelf.setTag((Object) 1);
            // The last button, hlTvShelf, gets tag 1 and the string "0" in a single chained call.
            this.mBindingComponent.b().setViewTags(this.hlTvShelf, "0", runtimeValue, null, bool, bool, bool, bool, integer);
        }
    }
}
