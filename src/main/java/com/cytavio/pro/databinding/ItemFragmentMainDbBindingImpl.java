/*
 * Fills one summary card from a ManagerSummaryModel: a title, an icon or a left-top block, four
 * count/name cells with optional bottom texts, and three numeric badges. The setters store the
 * listener or model, set a dirty bit and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and pushes only the affected values to the views. Bit 0x1 marks
 * the listener, 0x2 the model and 0x4 a full refresh, so the model branch tests 0x6 and the
 * listener branch tests 0x5. All view references come from one mapBindings pass over 26 indexed
 * views, made at construction.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databingding.Databinder;
import com.cytavio.pro.ui.page.home.main.manager.ManagerSummaryModel;
import com.cytavio.pro.util.StringUtils;

public class ItemFragmentMainDbBindingImpl extends ItemFragmentMainDbBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view at index 25 has an id but no binding expression, so it is found by that id
        // rather than by a binding tag. It reaches the superclass as the seventh view argument
        // and, unlike the other views, gets no setTag(null) below.
        sViewsWithIds.put(R.id.layout_second_left_top, 25);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with bindings but no id are held by their index in the bindings array: 13, 19 and 8
     * are the middle, right and left badge texts, 14 is the frame that follows hasThirdContent,
     * and 20 is the container whose visibility follows fifthText.
     */
    private final android.widget.TextView mboundView13;
    private final android.widget.FrameLayout mboundView14;
    private final android.widget.TextView mboundView19;
    private final android.widget.LinearLayout mboundView20;
    private final android.widget.TextView mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the 26 views of the inflated root once and hands the array to the private constructor.
     */
    public ItemFragmentMainDbBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemFragmentMainDbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable object is registered. Each cast
        // must match the view type at its index, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that were used to find each view during mapping.
        this.ivIcon.setTag(null);
        this.layoutLeft.setTag(null);
        this.layoutLeftTop.setTag(null);
        this.layoutMiddle.setTag(null);
        this.layoutRight.setTag(null);
        this.layoutSecondLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLeftBottom.setTag(null);
        this.tvLeftTopCount.setTag(null);
        this.tvLeftTopName.setTag(null);
        this.tvMiddleBottom.setTag(null);
        this.tvMiddleTopCount.setTag(null);
        this.tvMiddleTopName.setTag(null);
        this.tvRightBottom.setTag(null);
        this.tvRightTopCount.setTag(null);
        this.tvRightTopName.setTag(null);
        this.tvSecondLeftBottom.setTag(null);
        this.tvSecondLeftTopCount.setTag(null);
        this.tvSecondLeftTopName.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-refresh bit 0x4, which both
                // executeBindings masks include, so the next pass rewrites the listeners and every
                // model value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.home.main.manager.ManagerSummaryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is set under the lock before notifying, so the next pass reapplies the click
            // handlers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(com.cytavio.pro.ui.page.home.main.manager.ManagerSummaryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is the only trigger for re-reading the model, because the model is not
            // observed. Changes made to its fields later reach the views only after another
            // setModel or invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable field was registered that could mark this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets fresh bits for the next rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        ManagerSummaryModel model = mModel;
        SpannableString modelTitle = null;
        String modelLeftTopCount = null;
        String modelLeftTopName = null;
        SpannableString modelLeftBottom = null;
        String modelMiddleTopCount = null;
        String modelMiddleTopName = null;
        SpannableString modelMiddleBottom = null;
        String modelRightTopCount = null;
        String modelRightTopName = null;
        SpannableString modelRightBottom = null;
        String modelSecondLeftTopCount = null;
        String modelSecondLeftTopName = null;
        String modelSecondLeftBottom = null;
        int modelIconRes = 0;
        int modelLeftBadgeCount = 0;
        int modelMiddleBadgeCount = 0;
        int modelRightBadgeCount = 0;
        boolean modelIsMiddleFrameVisible = false;
        boolean modelIsLeftBadgeVisible = false;
        boolean modelIsMiddleBadgeVisible = false;
        boolean modelIsRightBadgeVisible = false;
        boolean modelIconResNotZero = false;
        boolean modelIconResIsZero = false;
        boolean modelLeftBadgeCountOver999 = false;
        boolean modelMiddleBadgeCountOver999 = false;
        boolean modelRightBadgeCountOver999 = false;
        boolean modelLeftBottomIsNull = false;
        boolean modelMiddleBottomIsNull = false;
        boolean modelRightBottomIsNull = false;
        boolean modelSecondLeftBottomIsEmpty = false;
        int layoutLeftTopVisibility = 0;
        int ivIconVisibility = 0;
        int middleFrameVisibility = 0;
        int leftBadgeVisibility = 0;
        int middleBadgeVisibility = 0;
        int rightBadgeVisibility = 0;
        int leftBottomVisibility = 0;
        int middleBottomVisibility = 0;
        int rightBottomVisibility = 0;
        int secondLeftBottomVisibility = 0;
        String leftBadgeCountString = null;
        String middleBadgeCountString = null;
        String rightBadgeCountString = null;
        String leftBadgeText = null;
        String middleBadgeText = null;
        String rightBadgeText = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model every value keeps its default. That hides the icon, the three
            // bottom texts and the badges, shows the left-top block, and makes the middle frame
            // invisible.
            if (model != null) {
                modelLeftTopCount = model.firstText;
                modelSecondLeftTopName = model.fourthSubText;
                modelMiddleTopName = model.secondSubText;
                // firstCount is passed to Databinder.setImageResource, and its zero test also
                // drives the choice between the icon and the left-top block.
                modelIconRes = model.firstCount;
                modelIsMiddleFrameVisible = model.hasThirdContent();
                modelLeftTopName = model.firstSubText;
                modelTitle = model.firstSpan;
                modelRightTopName = model.thirdSubText;
                modelMiddleBadgeCount = model.thirdCount;
                modelRightBottom = model.fourthSpan;
                modelRightBadgeCount = model.fourthCount;
                modelRightTopCount = model.thirdText;
                modelMiddleTopCount = model.secondText;
                modelMiddleBottom = model.thirdSpan;
                modelSecondLeftTopCount = model.fourthText;
                modelIsLeftBadgeVisible = model.hasSecondCount();
                modelIsRightBadgeVisible = model.hasFourthCount();
                modelSecondLeftBottom = model.fifthText;
                modelLeftBadgeCount = model.secondCount;
                modelLeftBottom = model.secondSpan;
                modelIsMiddleBadgeVisible = model.hasThirdCount();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Each branch records in a high bit of the local copy which side of its condition
                // was taken.
                if (modelIsMiddleFrameVisible) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelIsLeftBadgeVisible) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelIsRightBadgeVisible) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelIsMiddleBadgeVisible) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            modelIconResNotZero = modelIconRes != 0;
            modelIconResIsZero = modelIconRes == 0;
            // The middle frame uses INVISIBLE (4) rather than GONE (8), so it keeps its space in
            // the row when there is no third content.
            middleFrameVisibility = modelIsMiddleFrameVisible ? 0 : 4;
            modelMiddleBadgeCountOver999 = modelMiddleBadgeCount > 999;
            modelRightBottomIsNull = modelRightBottom == null;
            modelRightBadgeCountOver999 = modelRightBadgeCount > 999;
            modelMiddleBottomIsNull = modelMiddleBottom == null;
            leftBadgeVisibility = modelIsLeftBadgeVisible ? 0 : 8;
            rightBadgeVisibility = modelIsRightBadgeVisible ? 0 : 8;
            // StringUtils.isEmpty decides whether the container at index 20 is shown. The other
            // bottom texts are hidden only when null, so an empty span still leaves them visible.
            modelSecondLeftBottomIsEmpty = StringUtils.isEmpty(modelSecondLeftBottom);
            modelLeftBadgeCountOver999 = modelLeftBadgeCount > 999;
            modelLeftBottomIsNull = modelLeftBottom == null;
            middleBadgeVisibility = modelIsMiddleBadgeVisible ? 0 : 8;

            if ((dirtyFlags & 0x6L) != 0) {
                if (modelIconResNotZero) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelIconResIsZero) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelMiddleBadgeCountOver999) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelRightBottomIsNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelRightBadgeCountOver999) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelMiddleBottomIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelSecondLeftBottomIsEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Bit 0x800000 is set only for a left count of 999 or less, and that count is
                // turned into a string only when the bit is set. The middle and right badges use
                // 0x200000 and 0x2000000 the same way.
                if (modelLeftBadgeCountOver999) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelLeftBottomIsNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // The icon and the left-top block are exclusive: a nonzero firstCount shows ivIcon and
            // hides layoutLeftTop, and zero does the reverse.
            layoutLeftTopVisibility = modelIconResNotZero ? 8 : 0;
            ivIconVisibility = modelIconResIsZero ? 8 : 0;
            rightBottomVisibility = modelRightBottomIsNull ? 8 : 0;
            middleBottomVisibility = modelMiddleBottomIsNull ? 8 : 0;
            secondLeftBottomVisibility = modelSecondLeftBottomIsEmpty ? 8 : 0;
            leftBottomVisibility = modelLeftBottomIsNull ? 8 : 0;
        }
        // Worked example: a left count of 42 sets 0x800000 and yields "42". A count of 1500 sets
        // 0x1000000 instead, so the string stays null and the ellipsis is shown. A count of
        // exactly 999 still yields "999".
        if ((dirtyFlags & 0x800000L) != 0) {
            // read String.valueOf(model.leftBadgeCount)
            leftBadgeCountString = String.valueOf(modelLeftBadgeCount);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read String.valueOf(model.rightBadgeCount)
            rightBadgeCountString = String.valueOf(modelRightBadgeCount);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // read String.valueOf(model.middleBadgeCount)
            middleBadgeCountString = String.valueOf(modelMiddleBadgeCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // counts above 999 are shown as an ellipsis
            rightBadgeText = modelRightBadgeCountOver999 ? "\u00b7\u00b7\u00b7" : rightBadgeCountString;
            leftBadgeText = modelLeftBadgeCountOver999 ? "\u00b7\u00b7\u00b7" : leftBadgeCountString;
            middleBadgeText = modelMiddleBadgeCountOver999 ? "\u00b7\u00b7\u00b7" : middleBadgeCountString;
        }
        // Click handlers change only on a listener change or a full refresh. The same listener
        // goes to all four cells, and a null listener is passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.layoutLeft.setOnClickListener(listener);
            this.layoutMiddle.setOnClickListener(listener);
            this.layoutRight.setOnClickListener(listener);
            this.layoutSecondLeft.setOnClickListener(listener);
        }
        // Text and visibility are written together, so each badge and bottom view shows values
        // from the same model read. The visibility ints are View.VISIBLE (0), INVISIBLE (4) and
        // GONE (8).
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivIcon.setVisibility(ivIconVisibility);
            Databinder.setImageResource(this.ivIcon, modelIconRes);
            this.layoutLeftTop.setVisibility(layoutLeftTopVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, middleBadgeText);
            this.mboundView13.setVisibility(middleBadgeVisibility);
            this.mboundView14.setVisibility(middleFrameVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, rightBadgeText);
            this.mboundView19.setVisibility(rightBadgeVisibility);
            this.mboundView20.setVisibility(secondLeftBottomVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, leftBadgeText);
            this.mboundView8.setVisibility(leftBadgeVisibility);
            TextViewBindingAdapter.setText(this.tvLeftBottom, modelLeftBottom);
            this.tvLeftBottom.setVisibility(leftBottomVisibility);
            TextViewBindingAdapter.setText(this.tvLeftTopCount, modelLeftTopCount);
            TextViewBindingAdapter.setText(this.tvLeftTopName, modelLeftTopName);
            TextViewBindingAdapter.setText(this.tvMiddleBottom, modelMiddleBottom);
            this.tvMiddleBottom.setVisibility(middleBottomVisibility);
            TextViewBindingAdapter.setText(this.tvMiddleTopCount, modelMiddleTopCount);
            TextViewBindingAdapter.setText(this.tvMiddleTopName, modelMiddleTopName);
            TextViewBindingAdapter.setText(this.tvRightBottom, modelRightBottom);
            this.tvRightBottom.setVisibility(rightBottomVisibility);
            TextViewBindingAdapter.setText(this.tvRightTopCount, modelRightTopCount);
            TextViewBindingAdapter.setText(this.tvRightTopName, modelRightTopName);
            TextViewBindingAdapter.setText(this.tvSecondLeftBottom, modelSecondLeftBottom);
            TextViewBindingAdapter.setText(this.tvSecondLeftTopCount, modelSecondLeftTopCount);
            TextViewBindingAdapter.setText(this.tvSecondLeftTopName, modelSecondLeftTopName);
            TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
}
