/*
 * Shows an ErrorInfo's message in the single TextView of view_net_error. setData stores the
 * object, sets dirty bit 0x1 and requests a rebind; invalidateAll uses bit 0x2. executeBindings
 * reads the message only when either bit is set. No listener is registered on the ErrorInfo, so a
 * changed message appears only after setData or invalidateAll is called again.
 */
package com.dalretec.doctor.lib_ui_utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalretec.doctor.lib_ui_utils.BR;

public class ViewNetErrorBindingImpl extends ViewNetErrorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the text view is found through its binding tag, not by id.
        sViewsWithIds = null;
    }
    /**
     * All bits set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout boundView0;

    public ViewNetErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewNetErrorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so nothing inside ErrorInfo is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        // Clears the binding tags of both mapped views after they are stored.
        this.tvNetwordRequest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: the flags become 0x2, and 0x2 & 0x3 is nonzero, so the next pass
                // rewrites the text.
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
        // Any other variable id is rejected with false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((com.dalretec.doctor.lib_ui_utils.base.error.ErrorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.dalretec.doctor.lib_ui_utils.base.error.ErrorInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself; the layout update comes from the dirty bit and
        // requestRebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no property change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMessage = null;
        com.dalretec.doctor.lib_ui_utils.base.error.ErrorInfo Data = mData;

        // 0x3 covers a new ErrorInfo (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (Data != null) {
                    // read Data.message
                    dataMessage = Data.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null ErrorInfo, dataMessage stays null and null is passed as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetwordRequest, dataMessage);
        }
    }
}
