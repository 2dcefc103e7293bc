/*
 * Binds the super-brain layout, whose root LinearLayout holds an included title-with-share
 * binding, a TabLayout and a content FrameLayout. setTitle stores the string, sets a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock and forwards the
 * title to the included binding. On a full invalidate it also turns the included binding's share
 * option off. Invalidation, pending checks and lifecycle owner changes are passed on to the
 * included binding.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavio.pro.R;

public class ActivitySuperBrainBindingImpl extends ActivitySuperBrainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, which becomes llHouseManage, 1 the included title layout under
        // it, 2 and 3 the tab and content views found by their ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_title_share_db"}, new int[] {1}, new int[] {R.layout.layout_title_share_db});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
    }
    // views
    private final com.cytavio.pro.databinding.LayoutTitleShareDbBinding mboundView0;

    public ActivitySuperBrainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySuperBrainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.design.widget.TabLayout) bindings[2]
            );
        this.llHouseManage.setTag(null);
        // Although named like a plain view, this field holds the included title binding; it is
        // registered as a contained binding of this one.
        this.mboundView0 = (com.cytavio.pro.databinding.LayoutTitleShareDbBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the BR id of "title"
        if (6 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x3 covers a changed title and a full invalidate; setTitle alone gives 0x1, which passes
        // here but not the 0x2 test below, so showShare is written only once per invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setShowShare(false);
        }
        // Runs the included binding's pending updates now so the title set above is applied in
        // this pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
