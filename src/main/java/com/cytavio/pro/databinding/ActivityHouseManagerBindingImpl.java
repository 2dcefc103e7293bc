/*
 * Binds the house manager layout across three slots: the root LinearLayout, the included title
 * binding and the fl_content container. On a full invalidation (bit 0x4), executeBindings sets the
 * included title to fixed text and then runs that include. onChangeLlTitle can set bit 0x1, but
 * executeBindings tests only 0x4. That bit therefore makes hasPendingBindings true and leads to a
 * pass that writes no view. The model string is only stored.
 */
package com.cytavio.pro.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavio.pro.R;

public class ActivityHouseManagerBindingImpl extends ActivityHouseManagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, holds the title include in slot 1.
        sIncludes.setIncludes(0, new String[]{"title_back_red_bg_lay"}, new int[]{1}, new int[]{R.layout.title_back_red_bg_lay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityHouseManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHouseManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which onFieldChange maps to the title binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (TitleBackRedBgLayBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        // Also marks the include dirty, because it keeps its own flags.
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 is the only variable accepted. Other ids return false.
        if (13 == variableId) {
            setModel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(String Model) {
        // No dirty bit and no rebind request, so no view changes.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include uses the same lifecycle.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((TitleBackRedBgLayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(TitleBackRedBgLayBinding LlTitle, int fieldId) {
        // Only field id 0, the change-everything id, sets bit 0x1. Other ids return false.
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

        // True only after invalidateAll, since no other path sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llTitle.setTitle("同小区房源");
        }
        executeBindingsOn(llTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
