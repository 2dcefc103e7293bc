/*
 * Concrete binding for the pull-to-refresh header. The public constructor maps the root and three
 * views found by id into a four-slot array, and the private one hands them to the base class in
 * the order it expects. Both variable setters only store their values, and executeBindings only
 * clears the dirty flags, so the variables have no effect on the views.
 */
package com.dalretec.doctor.lib_ui_utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalretec.doctor.lib_ui_utils.BR;
import com.dalretec.doctor.lib_ui_utils.LibResources;
import com.dalretec.doctor.lib_ui_utils.fix_container.impl.RecyclerPlaceholder;

public class ViewPullToRefreshHeaderBindingImpl extends ViewPullToRefreshHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 1 to 3; slot 0 is the root, passed up as linearLayout.
        sViewsWithIds.put(LibResources.IdRes.view_id_tv_header_hint, 1);
        sViewsWithIds.put(LibResources.IdRes.view_id_tv_header_arrow, 2);
        sViewsWithIds.put(LibResources.IdRes.view_id_tv_header_progressbar, 3);
    }
    /**
     * Every bit set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewPullToRefreshHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPullToRefreshHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the arrow is slot 2 and the hint slot 1, so
        // each cast must follow sViewsWithIds, not position.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clears the root's binding tag after mapping; the other three views were found by id.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which hasPendingBindings reports as pending until
                // executeBindings resets them.
                mDirtyFlags = 0x4L;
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
        if (BR.isLoadingShown == variableId) {
            // Unboxes the Object; a null passed for isLoadingShown throws NullPointerException
            // here.
            setIsLoadingShown((boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((RecyclerPlaceholder) variable);
        }
        else {
            variableSet = false;
        }
            // True only for the isLoadingShown and data ids.
            return variableSet;
    }

    public void setIsLoadingShown(boolean IsLoadingShown) {
        // Stores only; no dirty bit or rebind follows.
        this.mIsLoadingShown = IsLoadingShown;
    }

    public void setData(RecyclerPlaceholder Data) {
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
            // Nothing reads the variables, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
