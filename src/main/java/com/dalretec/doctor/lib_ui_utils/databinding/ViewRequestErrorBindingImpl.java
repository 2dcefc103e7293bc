/*
 * Binds an ErrorInfo's message into the single TextView under a LinearLayout root. setData and
 * invalidateAll set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits, then writes the message text when either bit
 * is set.
 */
package com.dalretec.doctor.lib_ui_utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.doctor.lib_ui_utils.BindingIds;
import com.dalretec.doctor.lib_ui_utils.base.error.ErrorInfo;

public class ViewRequestErrorBindingImpl extends ViewRequestErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks new data and bit 0x2 marks a full invalidate; starting at -1 keeps
     * hasPendingBindings true before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ViewRequestErrorBindingImpl(
        DataBindingComponent bindingComponent,
        View root
    ) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                2,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private ViewRequestErrorBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (TextView) bindings[1]
        );
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags and calling invalidateAll make the first pass write the text even if
        // setData is never called; a null ErrorInfo then yields null text.
        mboundView0.setTag(null);
        tvNetwordRequest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(
        int variableId,
        Object variable
    ) {
        boolean _flag = false;
        // Only the data variable id is accepted; any other id returns false and changes nothing.
        if(BindingIds.dataId == variableId) {
            setData((ErrorInfo) variable);
            _flag = true;
        }
        return _flag;
    }

    @Override
    public void setData(ErrorInfo Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.dataId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a setData arriving during a bind
            // sets fresh bits and triggers another pass.
            mDirtyFlags = 0L;
        }

        ErrorInfo Data = this.mData;
        java.lang.String dataMessage = null;

        // Mask 0x3 matches either the data bit or the invalidate bit.
        if(((dirtyFlags & 0x3L) != 0)) {
            if(Data != null) dataMessage = Data.getMessage();
        }

        if(((dirtyFlags & 0x3L) != 0)) {
            TextViewBindingAdapter.setText(this.tvNetwordRequest, dataMessage);
        }
    }

    @Override
    protected boolean onFieldChange(
        int index,
        Object data,
        int what
    ) {
        return false;
    }
}
