/*
 * Concrete binding that wires one click listener to the close and sure text views. A call to
 * setListener or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock and, if either bit was set, assigns
 * the current listener to both views.
 */
package com.cytavio.pro.databinding;

import android.view.View;

import com.cytavio.pro.R;

public class DialogDisagreeProtocolBindingImpl extends DialogDisagreeProtocolBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bindings get slots 3 to 5 in the array mapBindings fills; slots 0
        // to 2 hold the root frame and the two clickable views.
        sViewsWithIds.put(R.id.dialog_bg, 3);
        sViewsWithIds.put(R.id.dialog_main_lay, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }
    private final android.widget.FrameLayout mboundView0;

    public DialogDisagreeProtocolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the size of that array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDisagreeProtocolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that marked these views for binding, so the views carry no leftover tag.
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough, because executeBindings treats
                // it like a listener change.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the listener's variable id; any other id leaves the binding unchanged and returns
        // false.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // 0x3 covers both the listener bit and the full-invalidate bit, so a null listener is
        // applied too and removes any earlier click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvClose.setOnClickListener(listener);
            this.tvSure.setOnClickListener(listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
