/*
 * Concrete binding for the on-shelf header that shows the model's optNum in tv3 and its certNum in
 * tv5. setData registers the model as an observable in local slot 0, so the model's property
 * notifications come back through onFieldChange and onChangeData. Those methods set per-property
 * dirty bits and return true so that a rebind is scheduled. executeBindings then snapshots the
 * bits under the lock and reads and writes only a property whose own bit, or the whole-model or
 * full-refresh bit, is set.
 */
package com.github.elrivia.house_list.databinding;

import android.view.View;

import com.github.elrivia.house_list.BindingVariable;
import com.github.elrivia.house_list.res.ViewIds;

public class HlOnShelfHeaderBindingImpl extends HlOnShelfHeaderBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id go to binding slots 3 to 5; slot 0 is the root, and slots 1 and 2 are
        // the two text views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_1, 3);
        sViewsWithIds.put(ViewIds.tv_2, 4);
        sViewsWithIds.put(ViewIds.tv_4, 5);
    }

    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the model was replaced, 0x2 that optNum changed, 0x4 that certNum changed and
     * 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public HlOnShelfHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HlOnShelfHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields out of order: 3 to iv1, 4 to tv2, 1 to tv3, 5 to tv4 and 2 to tv5. A
        // local field count of 1 reserves the single observable slot that setData uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and on the two expression views once they are
        // captured.
        this.mboundView0.setTag(null);
        this.tv3.setTag(null);
        this.tv5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BindingVariable.data == variableId) {
            setData((com.dalretec.doctor.house_list.ui.view_model.OnShelfHeaderViewModel.OnShelfHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.dalretec.doctor.house_list.ui.view_model.OnShelfHeaderViewModel.OnShelfHeaderModel Data) {
        // updateRegistration moves the change listener from the previous model to this one, so
        // notifications from a replaced model stop reaching this binding.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariable.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.dalretec.doctor.house_list.ui.view_model.OnShelfHeaderViewModel.OnShelfHeaderModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalretec.doctor.house_list.ui.view_model.OnShelfHeaderViewModel.OnShelfHeaderModel data = mData;
        java.lang.String dataCertNum = null;
        java.lang.String dataOptNum = null;

        // 0xd is model, certNum or full refresh, and 0xb is model, optNum or full refresh. A null
        // model leaves both strings null, so both views receive null text.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.certNum
                        dataCertNum = data.getCertNum();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    if (data != null) {
                        // read data.optNum
                        dataOptNum = data.getOptNum();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, dataOptNum);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, dataCertNum);
        }
    }
    private boolean onChangeData(com.dalretec.doctor.house_list.ui.view_model.OnShelfHeaderViewModel.OnShelfHeaderModel Data, int fieldId) {
        // For example, when the model notifies certNum, this method sets 0x4 and returns true. The
        // next pass finds 0x4 & 0xd nonzero and 0x4 & 0xb zero, so only tv5 is rewritten. _all
        // marks the whole model through 0x1 and refreshes both views, while any other field id
        // returns false and is ignored.
        if (fieldId == BindingVariable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariable.optNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariable.certNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
