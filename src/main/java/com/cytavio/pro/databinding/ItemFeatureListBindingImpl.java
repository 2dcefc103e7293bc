/*
 * Implements the feature list row binding: setModel records a dirty bit and requests a rebind, and
 * executeBindings then copies ten public fields from the model and writes them to one image view
 * and seven text views. Bit 0x1 marks a new or wholly changed model and 0x4 a full refresh;
 * because both blocks check the same mask 0x5, any pending change rewrites every view.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.view.View;

import com.cytavio.pro.R;

public class ItemFeatureListBindingImpl extends ItemFeatureListBinding {

    /**
     * sViewsWithIds maps R.id.ll_cell to slot 9, so that view is found by its id rather than by a
     * binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_cell, 9);
    }
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;

    public ItemFeatureListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 8 come from binding tags and 9 from the id lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFeatureListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rlFrame and slot 9 becomes llCell, matching the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        // llCell gets no setTag(null) because it was found by id and carries no binding tag.
        this.ivPic.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        this.rlFrame.setTag(null);
        this.tvAppointInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x5 check, so a full refresh and a model change take the
                // same path.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 13 are the only ones handled; other ids return false, and a value of the wrong
        // type fails the cast.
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

    public void setListener(android.view.View.OnClickListener Listener) {
        // Only stores the reference for getListener; no dirty bit is set and no rebind is
        // requested.
        this.mListener = Listener;
    }
    public void setModel(com.cytavio.pro.ui.page.recommend.RecommendItemModelDB Model) {
        // Observation slot 0 follows the current model so its change callbacks reach
        // onFieldChange.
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
                return onChangeModel((com.cytavio.pro.ui.page.recommend.RecommendItemModelDB) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.cytavio.pro.ui.page.recommend.RecommendItemModelDB Model, int fieldId) {
        // Only id 0, the whole-model notification, marks the row dirty; a change reported for a
        // single property id returns false and causes no rebind, so such changes show only after
        // setModel, invalidateAll or a whole-model notification.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock keeps a change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelShitingModelAreaModelFloorInfo = null;
        java.lang.String modelUrl = null;
        com.cytavio.pro.ui.page.recommend.RecommendItemModelDB model = mModel;
        java.lang.String modelPublishInfo = null;
        java.lang.String modelUnitPrice = null;
        SpannableString modelAppointInfo = null;
        java.lang.String modelTotalPrice = null;
        java.lang.String modelFloorInfo = null;
        java.lang.String modelArea = null;
        java.lang.String modelShiting = null;
        java.lang.String modelTagInfo = null;

        // Example: shiting "3", area "90" and floorInfo "5" join to "3 90 5"; any null part shows
        // as the text null.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every local stays null, so each text view is set to null and
                // setImageUrl receives a null url.
                if (model != null) {
                    // read model.floorInfo
                    modelFloorInfo = model.floorInfo;
                    // read model.appointInfo
                    modelAppointInfo = model.appointInfo;
                    // read model.shiting
                    modelShiting = model.shiting;
                    // read model.publishInfo
                    modelPublishInfo = model.publishInfo;
                    // read model.area
                    modelArea = model.area;
                    // read model.totalPrice
                    modelTotalPrice = model.totalPrice;
                    // read model.unitPrice
                    modelUnitPrice = model.unitPrice;
                    // read model.url
                    modelUrl = model.url;
                    // read model.name
                    modelName = model.name;
                    // read model.tagInfo
                    modelTagInfo = model.tagInfo;
                }


                // read (model.shiting) + (" ") + (model.area) + (" ") + (model.floorInfo)
                modelShitingModelAreaModelFloorInfo = (((((modelShiting) + (" "))) + (modelArea)) + (" ")) + (modelFloorInfo);
        }
        // Same mask as the read block, so the values written are always the ones just read.
        if ((dirtyFlags & 0x5L) != 0) {

            // Unlike the text views, the image goes through the app's Databinder.setImageUrl,
            // which receives ivPic and the url.
            com.cytavio.pro.databingding.Databinder.setImageUrl(this.ivPic, modelUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelShitingModelAreaModelFloorInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelUnitPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTagInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelPublishInfo);
            // tvAppointInfo receives a SpannableString, so any spans set on it by the model are
            // passed through with the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppointInfo, modelAppointInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
