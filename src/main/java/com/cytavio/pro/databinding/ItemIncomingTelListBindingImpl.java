/*
 * Binds the description and dialTime of an IncomingTelItemModelDB to two text views, and the desc
 * string plus the click listener to a third. The model is observed in slot 0, so property changes
 * on it set bit 0x1 and trigger a rebind. The listener and desc set bits 0x2 and 0x4, but only
 * through their setters. executeBindings copies and clears the bits under the lock, then updates
 * only the views whose bits, or the full-refresh bit 0x8, are set.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemIncomingTelListBindingImpl extends ItemIncomingTelListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id without a binding, so no id map is needed and all four views are found by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ItemIncomingTelListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIncomingTelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setModel fills with
        // updateRegistration(0, ...).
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which every mask in executeBindings includes.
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
        // Ids 3, 13 and 56 map to the three setters. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.incoming.IncomingTelItemModelDB) variable);
        }
        else if (56 == variableId) {
            setDesc((java.lang.String) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(com.cytavio.pro.ui.page.incoming.IncomingTelItemModelDB Model) {
        // Replaces the observation in slot 0 with the new model, so later changes on it reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDesc(String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.cytavio.pro.ui.page.incoming.IncomingTelItemModelDB) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.cytavio.pro.ui.page.incoming.IncomingTelItemModelDB Model, int fieldId) {
        // Only field id 0 marks the model dirty and returns true to request a rebind.
        // Notifications for any other field id are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.cytavio.pro.ui.page.incoming.IncomingTelItemModelDB model = mModel;
        java.lang.String desc = mDesc;
        java.lang.String modelDialTime = null;
        java.lang.String modelDescription = null;

        // Mask 0x9 means a model change or a full refresh. A null model leaves both strings null,
        // which clears both text views.
        if ((dirtyFlags & 0x9L) != 0) {


                if (model != null) {
                    // read model.dialTime
                    modelDialTime = model.dialTime;
                    // read model.description
                    modelDescription = model.description;
                }
        }
        // Masks 0xa and 0xc cover the listener and desc, each combined with the full-refresh bit.
        // Both target the view at index 3, which carries the click handler and the desc text.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, desc);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDialTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): desc
        flag 3 (0x8L): null
    flag mapping end*/
}
