/*
 * Pushes one HouseInfo2 and one click listener onto the views of a house list row, and onto a
 * nested button-list binding that receives the data's button state and the same listener. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes a snapshot of those bits and rewrites only the groups of views that the bits cover. Bit
 * 0x1 marks a change in the nested binding, 0x2 the listener, 0x4 the data and 0x8 a full
 * invalidate. The nested binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one.
 */
package com.github.elrivia.house_list.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.github.elrivia.house_list.BindingVariable;
import com.github.elrivia.house_list.res.LayoutIds;
import com.github.elrivia.house_list.res.ViewIds;
import com.dalretec.doctor.house_list.domain.house.HouseButtons;
import com.dalretec.doctor.house_list.domain.house.HouseInfo2;
import com.dalretec.doctor.image.fresco.DRImageView;
import com.dalretec.doctor.lib_ui_utils.tag.ViewBindingComponent;

public class HlRecyclerItemHouseDefaultBindingImpl extends HlRecyclerItemHouseDefaultBinding { 

    /**
     * 18 is the number of slots that mapBindings fills, indices 0 to 17. Index 14 holds the
     * included button-list layout, and indices 15 to 17 are views that have ids but no bound
     * expressions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"hl_include_house_item_btn_list"}, new int[]{14}, new int[]{LayoutIds.hl_include_house_item_btn_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.hl_ll_house_name_with_label, 15);
        sViewsWithIds.put(ViewIds.hl_tv_potential_users, 16);
        sViewsWithIds.put(ViewIds.iv_arrow2, 17);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public HlRecyclerItemHouseDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HlRecyclerItemHouseDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the included button-list binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (HlIncludeHouseItemBtnListBinding) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (DRImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        // Fails early when no binding component is supplied, because executeBindings dereferences
        // mBindingComponent for image and tag work.
        ensureBindingComponentIsNotNull(ViewBindingComponent.class);
        // Clears the tags that the layout carried on bound views once mapBindings has located
        // them.
        this.clContent.setTag(null);
        this.hlAgentPubUser.setTag(null);
        this.hlIvHouseCheckStatus.setTag(null);
        this.hlIvHousePic.setTag(null);
        this.hlTvHouseBrowseCount.setTag(null);
        this.hlTvHouseCertifiedStatus.setTag(null);
        this.hlTvHouseDescription.setTag(null);
        this.hlTvHouseDisplayTime.setTag(null);
        this.hlTvHouseLabel.setTag(null);
        this.hlTvHouseName.setTag(null);
        this.hlTvHousePerPrice.setTag(null);
        this.hlTvHousePropertyType.setTag(null);
        this.hlTvHouseTotalPrice.setTag(null);
        this.hlTvHouseType.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view reflects the initial null data and null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment rather than an OR. 0x8 alone is enough because both the data mask
        // 0xc and the listener mask 0xa include it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested layout is invalidated as well, so its views are rebound in the same pass.
        hlIncludeBtnList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so callers that wait for bindings cover
        // both layouts.
        if (hlIncludeBtnList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than listener and data, which tells the caller
        // that this layout has no such variable.
        boolean variableSet = true;
        if (BindingVariable.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (BindingVariable.data == variableId) {
            setData((HouseInfo2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        // The field is written before the dirty bit is set. executeBindings reads mListener only
        // after taking the flags, so it sees this value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariable.listener);
        super.requestRebind();
    }

    @Override
    public void setData(HouseInfo2 Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 rebinds every data-driven view on the next executeBindings, but it leaves
            // the listeners and the tag setup untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariable.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested layout observes the same lifecycle as this row.
        hlIncludeBtnList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHlIncludeBtnList((HlIncludeHouseItemBtnListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BindingVariable._all) marks bit 0x1. Other field ids return
     * false, so no rebind is requested for them.
     */
    private boolean onChangeHlIncludeBtnList(HlIncludeHouseItemBtnListBinding HlIncludeBtnList, int fieldId) {
        if (fieldId == BindingVariable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during binding
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.dalretec.doctor.house_list.domain.house.HouseInfo2 data = mData;
        // These defaults are what null data produces. Every text becomes null, the display time
        // becomes INVISIBLE, the other optional views and the description become GONE, and the
        // button list receives null.
        boolean dataDisplayTimeVisible = false;
        boolean dataCheckStatusVisible = false;
        boolean dataPropertyTypeVisible = false;
        boolean dataAgentPubUserVisible = false;
        boolean dataCertifiedStatusVisible = false;
        boolean dataLabelVisible = false;
        boolean dataDescriptionEmpty = false;
        java.lang.String dataHouseName = null;
        int dataCheckStatus = 0;
        java.lang.String dataHousePic = null;
        boolean dataLabelEnabled = false;
        java.lang.String dataPerPrice = null;
        HouseButtons dataButtons = null;
        java.lang.String dataHouseType = null;
        boolean dataCertifiedStatusEnabled = false;
        java.lang.String dataBrowseCount = null;
        java.lang.String dataTotalPrice = null;
        java.lang.String dataDescription = null;
        java.lang.String dataAgentPubUser = null;
        int displayTimeVisibility = 0;
        int checkStatusVisibility = 0;
        int propertyTypeVisibility = 0;
        int agentPubUserVisibility = 0;
        int certifiedStatusVisibility = 0;
        int labelVisibility = 0;
        int descriptionVisibility = 0;
        // Any data bit or full-invalidate bit (0x4 or 0x8) recomputes every data-derived value.
        // For example, flags 0x4 pass this test, while 0x2 alone skips the whole block.
        if ((dirtyFlags & 0xcL) != 0) {
            if(data != null) {
                dataDisplayTimeVisible = data.isPurchased();
                dataCheckStatusVisible = data.isNotRemoved();
                dataPropertyTypeVisible = data.isPrimaryKind();
                dataHouseName = data.getShortTitle();
                dataCheckStatus = data.getStatusIcon();
                dataHousePic = data.getHousePic();
                dataAgentPubUserVisible = data.isApproved();
                dataLabelEnabled = data.isVerifiedValid();
                dataPerPrice = data.formatUnitPrice();
                dataCertifiedStatusVisible = data.isListed();
                dataButtons = data.getButtonState();
                dataHouseType = data.formatArea();
                dataCertifiedStatusEnabled = data.isSpecialListing();
                dataBrowseCount = data.formatBrowseCount();
                dataTotalPrice = data.formatPrice();
                dataDescription = data.describeAttributes();
                dataAgentPubUser = data.getOwnerFullName();
                dataLabelVisible = data.hasHouseFlag();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataDisplayTimeVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataCheckStatusVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataPropertyTypeVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataAgentPubUserVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataCertifiedStatusVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataLabelVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The display time uses INVISIBLE, so it keeps its space in the layout, while the
            // other optional views use GONE and collapse.
            displayTimeVisibility = dataDisplayTimeVisible ? View.VISIBLE : View.INVISIBLE;
            checkStatusVisibility = dataCheckStatusVisible ? View.VISIBLE : View.GONE;
            propertyTypeVisibility = dataPropertyTypeVisible ? View.VISIBLE : View.GONE;
            agentPubUserVisibility = dataAgentPubUserVisible ? View.VISIBLE : View.GONE;
            certifiedStatusVisibility = dataCertifiedStatusVisible ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty treats both null and "" as empty, so a missing description hides
            // the description view.
            dataDescriptionEmpty = TextUtils.isEmpty(dataDescription);
            labelVisibility = dataLabelVisible ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0xcL) != 0) {
                if(dataDescriptionEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            descriptionVisibility = dataDescriptionEmpty ? View.GONE : View.VISIBLE;
        }

        // Tag setup runs only on a full invalidate (0x8). It therefore happens on the first bind
        // and after invalidateAll, but not on plain data or listener changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clContent.setTag(1024);
            ViewBindingComponent viewComponent = mBindingComponent.b();
            viewComponent.setViewTags(this.clContent, "12", (java.lang.String)null, null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Integer)null);
            this.hlTvHouseCertifiedStatus.setTag(2048);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hlAgentPubUser, dataAgentPubUser);
            this.hlAgentPubUser.setVisibility(agentPubUserVisibility);
            // Hands the button state to the nested binding, which applies it when
            // executeBindingsOn runs at the end of this method.
            this.hlIncludeBtnList.setData(dataButtons);
            this.hlIvHouseCheckStatus.setVisibility(checkStatusVisibility);
            mBindingComponent.a().setImageDrawableById(this.hlIvHouseCheckStatus, dataCheckStatus);
            mBindingComponent.a().displayHouseImage(this.hlIvHousePic, dataHousePic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hlTvHouseBrowseCount, dataBrowseCount);
            // The browse count shares the agent name's visibility, so both follow isApproved.
            this.hlTvHouseBrowseCount.setVisibility(agentPubUserVisibility);
            this.hlTvHouseCertifiedStatus.setEnabled(dataCertifiedStatusEnabled);
            this.hlTvHouseCertifiedStatus.setVisibility(certifiedStatusVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hlTvHouseDescription, dataDescription);
            this.hlTvHouseDescription.setVisibility(descriptionVisibility);
            this.hlTvHouseDisplayTime.setVisibility(displayTimeVisibility);
            this.hlTvHouseLabel.setEnabled(dataLabelEnabled);
            this.hlTvHouseLabel.setVisibility(labelVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hlTvHouseName, dataHouseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hlTvHousePerPrice, dataPerPrice);
            this.hlTvHousePropertyType.setVisibility(propertyTypeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hlTvHouseTotalPrice, dataTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hlTvHouseType, dataHouseType);
        }
        // Runs for a listener change or a full invalidate (0x2 or 0x8). Flags of 0x4 from setData
        // alone leave both click listeners as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            this.hlIncludeBtnList.setListener(listener);
            this.hlTvHouseCertifiedStatus.setOnClickListener(listener);
        }
        // The nested binding runs last, so it binds with the button state and listener that were
        // just given to it.
        executeBindingsOn(hlIncludeBtnList);
    }
}
