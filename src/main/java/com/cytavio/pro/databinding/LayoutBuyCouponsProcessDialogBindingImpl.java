/*
 * Binds the process dialog layout: it resolves the views into slots, then applies the click
 * listener to tvFail on each rebind pass. Pending work is kept as bits in one long. The listener
 * setter ORs in 0x1 and invalidateAll writes 0x4, and each then asks for a rebind. executeBindings
 * reads and zeroes the bits under the instance lock, and acts when 0x1 or 0x4 is present. It
 * differs from the fail dialog binding only in using a LinearLayout as its root view.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavio.pro.R;

public class LayoutBuyCouponsProcessDialogBindingImpl extends LayoutBuyCouponsProcessDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id table for slots 2 to 4; the root takes slot 0 and tvFail takes slot 1 without an id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_main_lay, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_note, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutBuyCouponsProcessDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots in total, matching indices 0 to 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBuyCouponsProcessDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast at index 1 must yield a ShapeTextView, as it fills the tvFail parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dalretec.doctor.widget.ShapeTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the root and tvFail, the two views not found by id.
        this.mboundView0.setTag(null);
        this.tvFail.setTag(null);
        setRootTag(root);
        // Because field initializers have already run, this overwrites the all-ones mask with 0x4
        // and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a pending 0x1 is dropped; this is harmless because
                // executeBindings tests 0x5 either way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any set bit, such as 0x4 alone right after construction.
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
        // The same ids route to the same setters as in the other coupon dialog bindings; any
        // unknown id reports false.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            // A non-String argument throws ClassCastException at this cast.
            setModel((String) variable);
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
            // The bit is set even if the new listener equals the old one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(String Model) {
        // Leaves the mask untouched and requests no rebind, so only getModel sees the change.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a concurrent setListener either lands in this
        // pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: if only setListener ran after a completed pass, the mask is 0x1 and 0x1 & 0x5 =
        // 0x1, so tvFail receives the new listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvFail.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
