/*
 * Implements the score detail row binding. It keeps five views from the inflated tree and writes
 * the model's operateDesc, consumeScore, tradeDate and remainingDesc fields into four TextViews.
 * setModel and change events from the registered model set bit 0x1 of mDirtyFlags under this
 * object's lock and request a rebind. executeBindings takes and clears the flags, reads the fields
 * directly and applies all four texts together. invalidateAll sets bit 0x2, which the same mask
 * 0x3 accepts, so a full refresh and a model change do the same work.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemDetailScoreListBindingImpl extends ItemDetailScoreListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public ItemDetailScoreListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 5 views by index from root: index 0 is the LinearLayout root and 1 to 4 are the
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailScoreListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used at index 0 by the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the texts stay unset by this binding until
        // something marks it dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2, the full-refresh bit.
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
        // Only id 13 is accepted; any other id returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.score.detail.DetailScoreItemModelDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cytavio.pro.ui.page.score.detail.DetailScoreItemModelDB Model) {
        // Rebinds observable slot 0 to the new model, dropping the registration on any previous
        // one.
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
                // Model events arrive on slot 0, the only slot this binding registers.
                return onChangeModel((com.cytavio.pro.ui.page.score.detail.DetailScoreItemModelDB) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.cytavio.pro.ui.page.score.detail.DetailScoreItemModelDB Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole model dirty; other ids return false, so they trigger no
            // rebind here.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps a concurrent setModel's bit for
            // the next pass.
            mDirtyFlags = 0;
        }

        com.cytavio.pro.ui.page.score.detail.DetailScoreItemModelDB Model = mModel;
        java.lang.String stringValueOfModelConsumeScore1 = null;
        java.lang.String modelTradeDate = null;
        java.lang.String modelRemainingDesc = null;
        java.lang.String modelOperateDesc = null;
        java.lang.String modelConsumeScore = null;

        // 0x3 accepts a model change (0x1) or a full refresh (0x2). Example: after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Model != null) {
                    // read Model.tradeDate
                    modelTradeDate = Model.tradeDate;
                    // read Model.consumeScore
                    modelConsumeScore = Model.consumeScore;
                    // read Model.remainingDesc
                    modelRemainingDesc = Model.remainingDesc;
                    // read Model.operateDesc
                    modelOperateDesc = Model.operateDesc;
                }


                // read ("") + (model.consumeScore)
                stringValueOfModelConsumeScore1 = ("") + (modelConsumeScore);
        }
        // Uses the same mask as the read block, so texts are set only when the values above were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOperateDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfModelConsumeScore1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTradeDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelRemainingDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
