/*
 * Concrete binding for the employee-manage screen: it maps the inflated views into the base class
 * fields and sets one click listener on both the back and share image views. setListener records a
 * dirty bit and requests a rebind. executeBindings takes the bits under the lock and reapplies the
 * listener when it changed or after a full invalidation. No observable objects are registered, so
 * field changes never trigger a rebind.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytavio.pro.R;

public class ActivityEmployeeManageBindingImpl extends ActivityEmployeeManageBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 3-8; slots 0-2 are the tagged root and the two image
        // views.
        sViewsWithIds.put(R.id.rg_radio_group, 3);
        sViewsWithIds.put(R.id.rb_left_button, 4);
        sViewsWithIds.put(R.id.rb_right_button, 5);
        sViewsWithIds.put(R.id.tab_layout_daily, 6);
        sViewsWithIds.put(R.id.tab_layout_week, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
    }

    public ActivityEmployeeManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Nine slots, indices 0-8, match the tagged and id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityEmployeeManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, because nothing observable is bound.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[3]
                , (android.support.design.widget.TabLayout) bindings[6]
                , (android.support.design.widget.TabLayout) bindings[7]
        );
        // Clears the binding tags only on the three views that carry them.
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.llEmployeeManager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidation bit; the 0x3 mask in executeBindings includes it, so the
            // listener is applied again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@android.support.annotation.Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered observables there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Example: setListener(null) leaves dirtyFlags at 0x1, the mask matches, and both image
        // views get a null listener, which removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(listener);
            this.ivShare.setOnClickListener(listener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
