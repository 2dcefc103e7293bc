/*
 * Fills one recommended-house row from a RecommendItemModelDB and a click listener, using a
 * dirty-bit scheme: setModel sets 0x1, setListener 0x2 and invalidateAll 0x4, and executeBindings
 * consumes and clears them. When 0x1 or 0x4 is set it rereads the model and sets texts, the image
 * URL, and which of two alternative panels is visible for the recommend state and for the comment
 * state. When 0x2 or 0x4 is set it attaches the listener to the four action TextViews. A change
 * the registered model reports for all properties also sets 0x1.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.recommend.RecommendItemModelDB;

public class ItemRecommendHouseBindingImpl extends ItemRecommendHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unlike the published row, the swipe layout is found by its id and placed in slot 17 of
        // the 18-slot array. The other views come from binding tags.
        sViewsWithIds.put(R.id.swipe_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no id field and are kept by their slot in the bindings array: mboundViewN
     * is slot N.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemRecommendHouseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are 0 to 16 filled from tags, plus 17 for swipe_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemRecommendHouseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The swipe layout is mapped by id, and it is the one view passed up here that gets no
        // setTag(null) call below.
        super(bindingComponent, root, 1
            , (com.cytavio.pro.ui.view.DRSwipeLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddComment.setTag(null);
        this.tvDelete.setTag(null);
        this.tvModifyComment.setTag(null);
        this.tvRecommend.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4, so the first bind fills every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the listener and 13 is the model; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.recommend.RecommendItemModelDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Sets only bit 0x2, so the next bind reattaches the listener without rereading the model.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModel(@Nullable com.cytavio.pro.ui.page.recommend.RecommendItemModelDB Model) {
        // Registering the model in slot 0 lets onFieldChange receive its change events. The field
        // is stored afterwards, and bit 0x1 marks it for rereading.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RecommendItemModelDB) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.cytavio.pro.ui.page.recommend.RecommendItemModelDB Model, int fieldId) {
        // Only a change reported for all properties (BR._all) marks the row dirty and returns
        // true. A single-property change returns false, and no rebind happens.
        if (fieldId == com.cytavio.pro.BR._all) {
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
            // Snapshots and resets the flags under the lock, so bits set by concurrent setters are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLooking = null;
        java.lang.String modelShitingSpaceFloorInfo = null;
        java.lang.String modelAreaModelShitingSpaceFloorInfo = null;
        com.cytavio.pro.ui.page.recommend.RecommendItemModelDB model = null;
        java.lang.String modelTotalPrice = null;
        java.lang.String modelTagInfo = null;
        int modelIsRecommendViewVISIBLEViewGONE = 0;
        int modelIsRecommendViewGONEViewVISIBLE = 0;
        int modelIsHasCommentViewVISIBLEViewGONE = 0;
        java.lang.String modelComment = null;
        java.lang.String modelAreaModelShitingSpace = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String modelUnitPrice = null;
        java.lang.String modelShiting = null;
        java.lang.String modelPublishInfo = null;
        int modelIsHasCommentViewGONEViewVISIBLE = 0;
        java.lang.String modelUrl = null;
        java.lang.String modelName = null;
        java.lang.String modelArea = null;
        boolean modelIsRecommend1 = false;
        boolean modelIsHasComment = false;
        java.lang.String modelShitingSpace = null;
        java.lang.String modelFloorInfo = null;

        // The text for mboundView5 joins shiting, area and floorInfo with single spaces, e.g. "2",
        // "80", "5/20" gives "2 80 5/20". Each null part reads "null".
        if ((dirtyFlags & 0x5L) != 0) {

                    // read model
                    model = mModel;

                // With a null model, texts stay null and both flags are false. mboundView15 and
                // mboundView11 are then visible, while mboundView10 and mboundView13 are gone.
                if (model != null) {
                    // read model.looking
                    modelLooking = model.looking;
                    // read model.floorInfo
                    modelFloorInfo = model.floorInfo;
                    // read model.isRecommend
                    modelIsRecommend1 = model.isRecommend;
                    // read model.shiting
                    modelShiting = model.shiting;
                    // read model.publishInfo
                    modelPublishInfo = model.publishInfo;
                    // read model.isHasComment()
                    modelIsHasComment = model.isHasComment();
                    // read model.area
                    modelArea = model.area;
                    // read model.totalPrice
                    modelTotalPrice = model.totalPrice;
                    // read model.comment
                    modelComment = model.getComment();
                    // read model.unitPrice
                    modelUnitPrice = model.unitPrice;
                    // read model.url
                    modelUrl = model.url;
                    // read model.name
                    modelName = model.name;
                    // read model.tagInfo
                    modelTagInfo = model.tagInfo;
                }

                    if(modelIsRecommend1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }

                    if(modelIsHasComment) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                // read model.isRecommend ? View.VISIBLE : View.GONE
            modelIsRecommendViewVISIBLEViewGONE = ((modelIsRecommend1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isRecommend ? View.GONE : View.VISIBLE
            modelIsRecommendViewGONEViewVISIBLE = ((modelIsRecommend1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.shiting + (" ")
            modelShitingSpace = (modelShiting) + (" ");
                // read model.isHasComment() ? View.GONE : View.VISIBLE
            modelIsHasCommentViewGONEViewVISIBLE = ((modelIsHasComment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.isHasComment() ? View.VISIBLE : View.GONE
            modelIsHasCommentViewVISIBLEViewGONE = ((modelIsHasComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.shiting + (" ")) + (model.area)
            modelAreaModelShitingSpace = (modelShitingSpace) + (modelArea);
                // read ((model.shiting + (" ")) + (model.area)) + (" ")
            modelAreaModelShitingSpaceFloorInfo = (modelAreaModelShitingSpace) + (" ");
                // read (((model.shiting + (" ")) + (model.area)) + (" ")) + (model.floorInfo)
            modelShitingSpaceFloorInfo = (modelAreaModelShitingSpaceFloorInfo) + (modelFloorInfo);
        }
        // The panels come in pairs with opposite visibility, so exactly one view of each pair is
        // VISIBLE. mboundView10 shows when isRecommend is true and mboundView15 when it is false;
        // mboundView13 shows when isHasComment() is true and mboundView11 when it is false.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView10.setVisibility(modelIsRecommendViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(modelIsHasCommentViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(modelIsHasCommentViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(modelIsRecommendViewGONEViewVISIBLE);
            com.cytavio.pro.databingding.Databinder.setImageUrl(this.mboundView2, modelUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelShitingSpaceFloorInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelUnitPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelTagInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelPublishInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelLooking);
            // The same getComment() text goes on tvAddComment, tvModifyComment and tvRecommend.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddComment, modelComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvModifyComment, modelComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommend, modelComment);
        }
        // Runs on a listener change or full invalidation; swipeLayout itself is given no listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvAddComment.setOnClickListener(listener);
            this.tvDelete.setOnClickListener(listener);
            this.tvModifyComment.setOnClickListener(listener);
            this.tvRecommend.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
