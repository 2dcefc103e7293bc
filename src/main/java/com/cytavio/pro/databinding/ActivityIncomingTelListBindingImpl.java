/*
 * Resolves four views from the inflated tree and keeps the included title binding in slot 1. On
 * each rebind it pushes a fixed title text into the included binding's middle property.
 * Invalidation, pending-binding checks and the lifecycle owner all cascade to the included
 * binding, so both refresh together. There are no variables and no observed fields, and the only
 * dirty bit is set by invalidateAll.
 */
package com.cytavio.pro.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityIncomingTelListBindingImpl extends ActivityIncomingTelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: index 0 is the root LinearLayout, index 1 the included title layout,
        // and 2 and 3 the id-bearing views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_db"},
            new int[] {1},
            new int[] {com.cytavio.pro.R.layout.layout_title_db});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cytavio.pro.R.id.tab_incoming_tel, 2);
        sViewsWithIds.put(com.cytavio.pro.R.id.fl_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.cytavio.pro.databinding.LayoutTitleDbBinding mboundView0;

    public ActivityIncomingTelListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a four-entry array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIncomingTelListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which matches onFieldChange never handling any
        // field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[2]
            );
        this.mboundView0 = (com.cytavio.pro.databinding.LayoutTitleDbBinding) bindings[1];
        // Registers the included binding as contained in this one, so the two are linked as
        // container and child.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here and then set by setRootTag, which stores this binding on
        // the root view for later bind() lookups.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first rebind writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this binding tracks.
                mDirtyFlags = 0x1L;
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
        // Reports pending work even when this binding is clean if the title binding still has
        // unapplied changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag raised while bindings execute starts
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.mboundView0.setMiddle("被来电");
        }
        // Runs the included binding's own pending bindings after middle is set, so the new text
        // reaches its views in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView0.middle = "被来电"
    flag mapping end
    */
}
