/*
 * Implements the evaluation card binding. It keeps the CardView root and five TextViews and fills
 * them with the model's estate name, record id, house description, potential customer text and
 * update date text. setModel stores the model, sets bit 0x1 of mDirtyFlags under this object's
 * lock and requests a rebind. executeBindings takes and clears the flags and, when 0x1 or the
 * refresh bit 0x2 is set, reads the model once and sets all five texts. No observable slots are
 * registered, so new text comes only from setModel or invalidateAll, not from later changes inside
 * the model.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemEvaluateListBindingImpl extends ItemEvaluateListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    public ItemEvaluateListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 6 views by index; index 0 is the CardView root and 1 to 5 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEvaluateListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the model is held as a plain reference and never registered for
        // change events.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only accepted variable; any other id returns false.
        if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.home.evaluation.evaluate.HouseDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cytavio.pro.ui.page.home.evaluation.evaluate.HouseDetailModel Model) {
        // No updateRegistration call here, so edits made to this model after binding show only
        // once setModel or invalidateAll runs again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots no field change can arrive, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps bits that a later setModel sets for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelUpdateDateText = null;
        java.lang.String modelDescribeHouse = null;
        java.lang.String modelRecordId = null;
        com.cytavio.pro.ui.page.home.evaluation.evaluate.HouseDetailModel Model = mModel;
        java.lang.String modelPotentialCustomerText = null;
        java.lang.String modelEstateName = null;

        // Mask 0x3 joins a model change and a full refresh. Example: after setModel the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the getters below run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all five strings null, and null is what each TextView
                // receives.
                if (Model != null) {
                    // read Model.describeHouse()
                    modelDescribeHouse = Model.describeHouse();
                    // read Model.recordId
                    modelRecordId = Model.getRecordId();
                    // read Model.updateDateText
                    modelUpdateDateText = Model.getUpdateDateText();
                    // read Model.estateName
                    modelEstateName = Model.getEstateName();
                    // read Model.potentialCustomerText
                    modelPotentialCustomerText = Model.getPotentialCustomerText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelEstateName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelRecordId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDescribeHouse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPotentialCustomerText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelUpdateDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
