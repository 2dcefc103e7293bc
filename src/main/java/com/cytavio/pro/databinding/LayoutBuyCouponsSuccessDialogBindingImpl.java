/*
 * Binds the success dialog layout by resolving its views into slots and keeping tvSure's click
 * listener in step with the stored listener. One long mask tracks pending work. setListener sets
 * 0x1 and invalidateAll sets 0x4, and each requests a rebind. executeBindings swaps the mask to
 * zero under the lock and applies the listener when either bit was set. The model string is only
 * stored.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavio.pro.R;

public class LayoutBuyCouponsSuccessDialogBindingImpl extends LayoutBuyCouponsSuccessDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 map by id; slot 1, tvSure, and slot 0, the root, are placed by mapBindings
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_main_lay, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_note, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public LayoutBuyCouponsSuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, tvSure and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBuyCouponsSuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] goes last here because the parent constructor takes tvSure after tvNote;
        // swapping the casts would mismatch the view types.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dalretec.doctor.widget.ShapeTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and tvSure, the views without id entries, are the only ones whose tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x4, so the first pass runs and assigns
        // tvSure's listener even if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1, which is still covered because the rebind
                // test masks with 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, so a fresh instance reports pending work until its first
        // pass.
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
        // Ids 3 and 13 route to the two setters; any other id returns false.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            // Any value that is not a String fails this cast.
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
        // Setting the listener always marks it dirty, whether or not it changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(String Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps bits set by a later setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: the first pass sees 0x4, and 0x4 & 0x5 is nonzero, so tvSure gets mListener,
        // which is null if setListener was never called.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvSure.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
