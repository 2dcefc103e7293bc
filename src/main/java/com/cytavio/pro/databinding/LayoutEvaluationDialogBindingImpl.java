/*
 * Binds the price dialog in both directions: myPrice is written into etPrice, and each edit in
 * etPrice is read back through an InverseBindingListener that calls setMyPrice. Each setter sets
 * its own dirty bit (priceInfo 0x1, listener 0x2, myPrice 0x4), and invalidateAll sets 0x8.
 * executeBindings snapshots the bits and updates only the views whose mask matches. The text
 * watcher that drives the write-back is attached only on a 0x8 pass, which the constructor
 * triggers through invalidateAll.
 */
package com.cytavio.pro.databinding;

import android.view.View;

public class LayoutEvaluationDialogBindingImpl extends LayoutEvaluationDialogBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids are needed; mapBindings finds all five views by their binding tags.
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout dialogFrame;
    private final android.widget.TextView priceInfoView;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPriceAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on every text change in etPrice. It reads the current text as a string and stores
        // it through setMyPrice, which sets 0x4 and schedules a rebind that writes the value back
        // to etPrice.
        @Override
        public void onChange() {
            // Inverse of myPrice
            //         is setMyPrice((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
            java.lang.String modelMMyPrice = mMyPrice;
            // this != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (LayoutEvaluationDialogBindingImpl.this) != (null);
            if (modelJavaLangObjectNull) {


                LayoutEvaluationDialogBindingImpl.this.setMyPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // runtime flags
    private long mDirtyFlags = -1L;

    public LayoutEvaluationDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEvaluationDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 2 to 4 became the base fields etPrice, tvCancel and tvOk. Slot 0 is the root
        // FrameLayout and slot 1 the price info text.
        this.etPrice.setTag(null);
        this.dialogFrame = (android.widget.FrameLayout) bindings[0];
        this.dialogFrame.setTag(null);
        this.priceInfoView = (android.widget.TextView) bindings[1];
        this.priceInfoView.setTag(null);
        this.tvCancel.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full pass, and every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Ids 65, 3 and 80 are the ones the matching setters notify. An unknown id returns false.
        if (65 == variableId) {
            setPriceInfo((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (80 == variableId) {
            setMyPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceInfo(java.lang.String PriceInfo) {
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMyPrice(java.lang.String MyPrice) {
        this.mMyPrice = MyPrice;
        synchronized(this) {
            // Set by the inverse listener too, so each keystroke leads to another binding pass for
            // etPrice.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during binding keep their bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceInfo = mPriceInfo;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String myPrice = mMyPrice;

        // 0xc means myPrice changed or a full pass is due. Example: setListener alone sets 0x2,
        // and 0x2 & 0xc is 0, so the text in etPrice is not rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, myPrice);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Installed only on a full pass, so the watcher is added once rather than on every
                // price change. Without it, edits never reach mMyPrice.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceAttrChanged);
        }
        // 0x9 means priceInfo changed or a full pass is due.
        if ((dirtyFlags & 0x9L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.priceInfoView, priceInfo);
        }
        // 0xa means a new listener or a full pass; the same listener is set on both buttons, and a
        // null listener removes their click handling.
        if ((dirtyFlags & 0xaL) != 0) {

                this.tvCancel.setOnClickListener(listener);
                this.tvOk.setOnClickListener(listener);
        }
    }
}
