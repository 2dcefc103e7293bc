/*
 * Concrete binding that copies the listener and the model onto the dialog's views. Each setter
 * stores its value, ORs one bit into mDirtyFlags under the object lock, notifies its property id
 * and requests a rebind. The bits are 0x1 for the listener and 0x2 for the model, and
 * invalidateAll sets 0x4. executeBindings later takes and clears the flags and pushes only the
 * groups whose bits are set.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LayoutSendGroupDialogBindingImpl extends LayoutSendGroupDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces
     * the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public LayoutSendGroupDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-element array: slot 0 is the root LinearLayout, 1 the text view
        // that shows the model, and 2 and 3 the cancel and confirm views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSendGroupDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        // The per-view tags are cleared once each view is held in a field, and the root gets this
        // binding's tag so a later bind can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the initial null listener and
        // model to the views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only ids 3 and 13 are accepted; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setListener((View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setModel((SpannableString) variable);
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
    public void setModel(SpannableString Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
        android.text.SpannableString model = mModel;
        // 0x6 is the model bit 0x2 plus the invalidate bit 0x4. For example, after only setModel,
        // dirtyFlags is 0x2, so just the text is rewritten and the listeners are not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, model);
        }
        // 0x5 is the listener bit 0x1 plus 0x4. Both buttons get the same listener instance, so a
        // click on either reaches the same callback.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvCancel.setOnClickListener(listener);
            this.tvConfirm.setOnClickListener(listener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }
}
