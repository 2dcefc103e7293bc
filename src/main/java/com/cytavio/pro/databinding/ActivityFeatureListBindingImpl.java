/*
 * Concrete binding for the feature list layout, which includes a nested layout_title_db binding at
 * its root. The title uses dirty bit 0x1 and full invalidation uses 0x2. executeBindings forwards
 * the title to the nested binding's setMiddle and then runs that binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the nested binding, so
 * the two stay in step.
 */
package com.cytavio.pro.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cytavio.pro.R;

public class ActivityFeatureListBindingImpl extends ActivityFeatureListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root LinearLayout, 1 for the included title layout placed under
        // root index 0, and 2 for fl_content.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_title_db"},
            new int[] {1}, new int[] {R.layout.layout_title_db});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
    }
    private final LayoutTitleDbBinding layoutTitleDb;
    private final LinearLayout boundLayout;

    public ActivityFeatureListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFeatureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            );
        this.layoutTitleDb = (LayoutTitleDbBinding) bindings[1];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.layoutTitleDb);
        this.boundLayout = (LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh also rewrites the title bar's
        // own values.
        layoutTitleDb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (layoutTitleDb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding follows the same lifecycle.
        this.layoutTitleDb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x3 covers the title bit 0x1 and the invalidate-all bit 0x2. After setTitle alone the
        // mask is 0x1 and setMiddle runs. After invalidateAll it is 0x2, and the current title is
        // passed again even if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutTitleDb.setMiddle(title);
        }
        // Runs even when no bit is set here, so changes made directly on the nested binding are
        // also applied in this pass.
        executeBindingsOn(layoutTitleDb);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
