/*
 * Keeps the footer in step with a RecyclerFooterDTO. setData registers a change listener on the
 * object in slot 0, and later property changes arrive through onFieldChange, which turns the
 * property id into a dirty bit. The bits are 0x1 for a new object, 0x2 for its empty property, 0x4
 * for its message and 0x8 for a full invalidation. executeBindings swaps the flags out under the
 * lock and updates only the views whose inputs changed: the message text, and the root's
 * visibility, which is GONE when the DTO reports empty.
 */
package com.dalretec.doctor.lib_ui_utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalretec.doctor.lib_ui_utils.BR;
import com.dalretec.doctor.lib_ui_utils.fix_container.impl.RecyclerFooterDTO;

public class ViewLoadMoreDefaultViewBindingImpl extends ViewLoadMoreDefaultViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the footer text view is found through its binding tag in the layout rather
        // than by id.
        sViewsWithIds = null;
    }
    /**
     * All bits set, so the binding reports pending work before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout boundView0;

    public ViewLoadMoreDefaultViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewLoadMoreDefaultViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed footer object.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on both mapped views once they are held in fields.
        this.idTextViewFooterMessage.setTag(null);
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks in executeBindings, so a full invalidation
                // refreshes both the text and the visibility.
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
        if (BR.data == variableId) {
            setData((RecyclerFooterDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(RecyclerFooterDTO Data) {
        // Moves the change listener from the old object to the new one before storing it; passing
        // null only drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // A new object may change everything, and 0x1 is in both the 0xd and 0xb masks.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its data variable changed; the view update itself
        // comes from the dirty bit and the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((RecyclerFooterDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(RecyclerFooterDTO Data, int fieldId) {
        // Returning true tells the base class a rebind is needed; unknown property ids return
        // false and cause none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.empty) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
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
        int BooleanSetViewGONEViewVISIBLEData = 0;
        boolean dataEmpty = false;
        com.dalretec.doctor.lib_ui_utils.fix_container.impl.RecyclerFooterDTO Data = mData;

        // 0xf is the union of all four input bits; when none is set, nothing is read from the DTO.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is data 0x1, message 0x4 and full 0x8 together.
            if ((dirtyFlags & 0xdL) != 0) {

                if (Data != null) {
                    // read Data.message
                    dataMessage = Data.getMessage();
                }
            }
            // 0xb is data 0x1, empty 0x2 and full 0x8 together.
            if ((dirtyFlags & 0xbL) != 0) {

                if (Data != null) {
                    // read Data.isEmpty()
                    dataEmpty = Data.isEmpty();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(dataEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read Data.isEmpty() ? View.GONE : View.VISIBLE
                BooleanSetViewGONEViewVISIBLEData = ((dataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: a message change sets 0x4. Since 0x4 & 0xd is 0x4, the text is set; since 0x4 &
        // 0xb is 0, the visibility is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when the DTO is null, because dataMessage keeps its initial value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTextViewFooterMessage, dataMessage);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Visibility is applied to the root, so an empty footer hides the whole view and not
            // just the text.
            this.boundView0.setVisibility(BooleanSetViewGONEViewVISIBLEData);
        }
    }
}
