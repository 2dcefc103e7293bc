/*
 * Implements the buy-coupons dialog binding with a single variable, a click listener shared by
 * ivWeixinSelector, ivZhifubaoSelector and tvConfirm. setListener sets bit 0x1 and requests a
 * rebind. invalidateAll sets 0x2, which also triggers the drawable sizing of two TextViews.
 * executeBindings takes and clears the bits under the lock and applies the listener and sizing
 * updates by mask.
 */
package com.cytavio.pro.databinding;

import android.view.View;

import com.cytavio.pro.R;

public class LayoutBuyCouponsDialogBindingImpl extends LayoutBuyCouponsDialogBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * single_select_layout is found by its id and stored in slot 6, the last of the seven slots
     * passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.single_select_layout, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBuyCouponsDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBuyCouponsDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 and 3 TextViews, 2 ivZhifubaoSelector, 4 ivWeixinSelector, 5
        // tvConfirm, 6 singleSelectLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.cytavio.pro.ui.view.SingleSelectLinearLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        this.ivWeixinSelector.setTag(null);
        this.ivZhifubaoSelector.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It both rebinds the listener (mask 0x3) and runs the
                // drawable sizing (mask 0x2).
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted. Any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
        android.view.View.OnClickListener Listener = mListener;
        // 0x3 is the listener bit 0x1 | the full bit 0x2. The same listener object receives clicks
        // from all three views, so it has to tell them apart by the View it is passed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivWeixinSelector.setOnClickListener(Listener);
            this.ivZhifubaoSelector.setOnClickListener(Listener);
            this.tvConfirm.setOnClickListener(Listener);
        }
        // drawable size is only applied on the initial bind
        if ((dirtyFlags & 0x2L) != 0) {
                // Both TextViews receive the same string argument, "25".
                com.cytavio.pro.databingding.Databinder.setTextViewDrawableSize(this.mboundView1, "25");
                com.cytavio.pro.databingding.Databinder.setTextViewDrawableSize(this.mboundView3, "25");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
