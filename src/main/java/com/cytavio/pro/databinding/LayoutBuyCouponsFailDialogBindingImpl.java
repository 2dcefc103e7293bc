/*
 * Concrete binding for the fail dialog: it places the inflated views into numbered slots and moves
 * the click listener onto tvFail. A long bit mask records pending work. Bit 0x1 is set when the
 * listener changes, and bit 0x4 is set by invalidateAll. The listener setter and invalidateAll
 * then request a rebind. executeBindings later snapshots and clears the mask under the instance
 * lock, then applies the listener if either bit was set. The string model is stored but never
 * reaches a view.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavio.pro.R;

public class LayoutBuyCouponsFailDialogBindingImpl extends LayoutBuyCouponsFailDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by view id; slot 0 is the root and slot 1 is tvFail, which
        // mapBindings places without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_main_lay, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_note, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public LayoutBuyCouponsFailDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, tvFail and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBuyCouponsFailDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: index 1 must be the ShapeTextView, since it is passed in the tvFail
        // position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dalretec.doctor.widget.ShapeTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the two views mapBindings placed without an id get their tags cleared; the
        // id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.tvFail.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones initial mask with 0x4 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops any pending listener bit; the 0x5 mask
                // still covers both bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask, including the bare invalidate bit, counts as pending.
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
        // Id 3 matches the id passed to notifyPropertyChanged in setListener; any other id except
        // 13 returns false so the caller knows this layout has no such variable.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            // A value that is not a String fails the cast with ClassCastException.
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
            // Setting the same listener again still marks it dirty and triggers a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(String Model) {
        // Marks no bit and requests no rebind, so changing the model never triggers
        // executeBindings.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under one lock means a setter that runs after the snapshot
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: a fresh binding holds 0x4; calling setListener first makes it 0x5; 0x5 & 0x5 is
        // nonzero, so tvFail gets the listener, or null if none was set.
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
