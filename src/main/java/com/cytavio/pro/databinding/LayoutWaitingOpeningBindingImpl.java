/*
 * Binds the waiting-opening layout, a LinearLayout that wraps an included title-bar binding for
 * layout_title_db. Only hasTitle changes views here: it shows or hides the root of the included
 * title. On a full refresh the parent also hides the child's left icon and gives it a fixed middle
 * text, then runs the child's pending bindings through executeBindingsOn. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the child, so the two bindings stay in
 * step.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavio.pro.R;

public class LayoutWaitingOpeningBindingImpl extends LayoutWaitingOpeningBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two view slots: the view at index 0 includes one layout, layout_title_db, whose binding
        // is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_title_db"}, new int[]{1}, new int[]{R.layout.layout_title_db});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    /**
     * Binding of the included title bar from slot 1, registered as a contained binding so that
     * this binding drives it.
     */
    private final LayoutTitleDbBinding mboundView0;
    private final LinearLayout mboundView01;

    public LayoutWaitingOpeningBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutWaitingOpeningBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LayoutTitleDbBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Slot 0 holds the root LinearLayout.
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The child is invalidated as well, so both bindings
                // rebind together.
                mDirtyFlags = 0x4L;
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
        // Also reports pending when only the included title has dirty bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A null Boolean for the title flag fails when it is unboxed.
        if (13 == variableId) {
            setModel((String) variable);
        }
        else if (33 == variableId) {
            setHasTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(String model) {
        // Only stores the value; it sets no dirty bit and sends no notification, so this call
        // alone does not trigger a rebind.
        this.mModel = model;
    }
    public void setHasTitle(boolean hasTitle) {
        this.mHasTitle = hasTitle;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 visibility mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as its parent.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed in one locked step, so bits set during this pass survive into the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasTitle = mHasTitle;
        int hasTitleVISIBLEViewGONE = 0;
        // A fixed literal, independent of mModel, that becomes the child's middle text.
        java.lang.String modelEstimate = "估价";

        // Example: after setHasTitle(false) the flags are 0x2, so the included title root becomes
        // GONE. 0x2 & 0x4 is zero, so the child's icon and text are not reset.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(hasTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            hasTitleVISIBLEViewGONE = ((hasTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.getRoot().setVisibility(hasTitleVISIBLEViewGONE);
        }
        // Runs only on a full refresh from the constructor or invalidateAll. The child's setters
        // mark the child dirty, and that work is carried out by the call below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setLeftIconInvisible(true);
            this.mboundView0.setMiddle(modelEstimate);
        }
        // Runs the child's pending bindings after the parent has changed its values, so those
        // values appear in the same pass.
        executeBindingsOn(mboundView0);
    }
}
