/*
 * Concrete binding for view_default_activity. The public constructor maps the root and the toolbar
 * into a two-slot array, and the private one hands the toolbar up and schedules a first rebind.
 * Dirty bits are tracked, but no expression reads the data variable, so executeBindings only
 * clears them and setData only stores the string.
 */
package com.dalretec.doctor.lib_ui_utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalretec.doctor.lib_ui_utils.BR;
import com.dalretec.doctor.lib_ui_utils.LibResources;

public class ViewDefaultActivityBindingImpl extends ViewDefaultActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar's view id to slot 1 of the bindings array; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LibResources.IdRes.view_id_toolbar, 1);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout boundView0;

    public ViewDefaultActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewDefaultActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the root has been mapped and stored.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, then asks for a rebind through
                // requestRebind.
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
        // Returns false for any variable id other than data, so callers can tell the layout has no
        // such variable.
        if (BR.data == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: no dirty bit is set and no rebind is requested.
     */
    public void setData(String Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all a pass does here, and it ends hasPendingBindings returning
            // true.
            mDirtyFlags = 0;
        }
    }
}
