/*
 * Concrete binding that wires one click listener onto the three icons of the select-items layout.
 * setListener sets bit 0x1 and invalidateAll sets bit 0x4 in mDirtyFlags, and each then requests a
 * rebind. executeBindings clears the flags and, when either bit is present, sets the current
 * listener on each icon, so a null listener removes their handlers.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.view.SingleSelectLinearLayout;

public class LayoutSelectItemsBindingImpl extends LayoutSelectItemsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id, at slot 4. Slots 1 to 3 are the icons and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.single_select_layout, 4);
    }
    // views
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so a pass is reported as pending until invalidateAll narrows the value
     * to 0x4.
     */
    private long mDirtyFlags = -1;

    public LayoutSelectItemsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutSelectItemsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the all icon is slot 1, pay is slot 2 and income is
        // slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (SingleSelectLinearLayout) bindings[4]
            );
        // Tags are cleared on the three icons, now held in superclass fields; the container keeps
        // its tag.
        this.ivAll.setTag(null);
        this.ivIncome.setTag(null);
        this.ivPay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the listener and id 13 the model; any other id returns false.
        if (3 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(String Model) {
        // Only the field is updated. No flag is set and no rebind is requested, and
        // executeBindings reads nothing from this value.
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x5 covers the listener bit 0x1 and the invalidate bit 0x4. For example,
        // setListener alone leaves 0x1, which passes the mask and re-registers the listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivAll.setOnClickListener(listener);
            this.ivIncome.setOnClickListener(listener);
            this.ivPay.setOnClickListener(listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
