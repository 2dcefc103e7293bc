/*
 * Binds the score-list detail screen: a root LinearLayout, an included title-bar binding (flTitle)
 * and a FrameLayout content area. Each setter stores a value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, pushes only
 * the changed values into flTitle, then runs flTitle's own pending bindings. invalidateAll sets
 * the one bit that every mask in executeBindings contains, so it forces all four title properties
 * to be pushed at once. Changes reported by the included binding arrive through onFieldChange as
 * local field 0.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytavio.pro.R;

public class ActivityDetailScoreListBindingImpl extends ActivityDetailScoreListBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Reserves 3 binding slots: the include declared under slot 0 lands in slot 1, and
        // fl_content, found only by id, takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_title_db_down_arrow"},
                new int[]{1},
                new int[]{R.layout.layout_title_db_down_arrow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetailScoreListBindingImpl(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 3-element array indexed by those
        // slot numbers; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityDetailScoreListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange maps to
        // flTitle.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (com.cytavio.pro.databinding.LayoutTitleDbDownArrowBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate the root view, so app code does not see a
        // binding tag on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone already matches every mask in executeBindings,
            // so the earlier bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        flTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included title also counts, because its values are pushed from
        // this binding.
        if (flTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Numeric variable ids route generic setVariable calls to the typed setters; an unknown id
        // returns false so the caller can tell the variable was not accepted.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (74 == variableId) {
            setRightTextInvisible((java.lang.Boolean) variable);
        } else if (6 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (13 == variableId) {
            setModel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@android.support.annotation.Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setRightTextInvisible(boolean RightTextInvisible) {
        this.mRightTextInvisible = RightTextInvisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setTitle(@android.support.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    public void setModel(@android.support.annotation.Nullable java.lang.String Model) {
        this.mModel = Model;
    }


    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle as this one.
        flTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlTitle((com.cytavio.pro.databinding.LayoutTitleDbDownArrowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlTitle(com.cytavio.pro.databinding.LayoutTitleDbDownArrowBinding FlTitle, int fieldId) {
        // Only field id 0, the whole child binding, marks flTitle dirty; any other id returns
        // false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear happen under one lock, so a setter running on another thread
        // between them cannot lose its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        boolean rightTextInvisible = mRightTextInvisible;
        java.lang.String title = mTitle;
        // Example: after setTitle alone mDirtyFlags is 0x8, so only the 0x28 test passes and only
        // setMiddle runs; after invalidateAll it is 0x20 and all four tests pass.
        if ((dirtyFlags & 0x22L) != 0) {
            flTitle.setListener(listener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            flTitle.setMiddle(title);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // A fixed right-hand label, applied only on full invalidation because no variable
            // feeds it.
            flTitle.setRight("完成");
        }
        if ((dirtyFlags & 0x24L) != 0) {
            flTitle.setRightTextInvisible(rightTextInvisible);
        }
        // Flushes the values just set on flTitle now instead of waiting for its own scheduled
        // rebind.
        executeBindingsOn(flTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flTitle
        flag 1 (0x2L): listener
        flag 2 (0x4L): rightTextInvisible
        flag 3 (0x8L): title
        flag 5 (0x20L): null
    flag mapping end*/
}
