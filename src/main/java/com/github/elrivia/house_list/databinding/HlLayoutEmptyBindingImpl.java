/*
 * Concrete binding for the empty-state layout: it keeps a reference to the root LinearLayout and
 * tracks pending work in mDirtyFlags, guarded by synchronizing on the binding itself. Bit 2 marks
 * a full rebind requested by invalidateAll. executeBindings clears the flags without changing any
 * view, and setData only stores the text.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.github.elrivia.house_list.BindingVariable;

public class HlLayoutEmptyBindingImpl extends HlLayoutEmptyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view of the layout, taken from slot 0 of a one-element mapBindings array.
     */
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public HlLayoutEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HlLayoutEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is ever set, so hasPendingBindings stays true until the next
            // executeBindings clears it.
            this.mDirtyFlags = 2;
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
        // Any id other than data returns false and leaves the binding unchanged; a non-String
        // value fails at the cast.
        boolean variableSet = true;
        if (BindingVariable.data == variableId) {
            setData((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(String Data) {
        // Sets no dirty bit and requests no rebind, so this call does not change what
        // hasPendingBindings reports.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and reset under the lock; the read value is not used further.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
