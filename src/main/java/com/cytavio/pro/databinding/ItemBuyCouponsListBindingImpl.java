/*
 * Implements the coupon row binding. It keeps the inflated views and writes the model's house
 * name, room info and buy time into three TextViews, and the listener onto tvDial. Setters and
 * model change events only OR bits into mDirtyFlags under this object's lock and request a rebind.
 * executeBindings later takes the flags, zeroes them and applies only the view updates whose bits
 * were set. The model is registered in observable slot 0, so its change events come back through
 * onFieldChange, while invalidateAll sets the bit that forces both update branches.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemBuyCouponsListBindingImpl extends ItemBuyCouponsListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ItemBuyCouponsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and collects the 5 bound views by index; with no included layouts
        // and no id map, both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBuyCouponsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the model; bindings[4] is the dial TextView handed
        // up to the base-class field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view, leaving the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDial.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row shows model data without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the all-ones start value; 0x4 matches
                // both masks 0x5 and 0x6, so every view is refreshed.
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
        // Id 3 routes to the listener and 13 to the model; any other id returns false so a caller
        // can tell the variable is not part of this layout.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.purchase.coupons.BuyCouponsItemModel) variable);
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
            // Bit 0x2 later makes executeBindings re-apply only the click listener, leaving the
            // three texts untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(com.cytavio.pro.ui.page.purchase.coupons.BuyCouponsItemModel Model) {
        // Moves observable slot 0 to the new model, so events from a replaced model stop reaching
        // this binding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id falls through to false.
                return onChangeModel((com.cytavio.pro.ui.page.purchase.coupons.BuyCouponsItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.cytavio.pro.ui.page.purchase.coupons.BuyCouponsItemModel Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty; other field ids return false and request no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block means a bit set by a setter after this point
            // starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;

        com.cytavio.pro.ui.page.purchase.coupons.BuyCouponsItemModel Model = mModel;
        java.lang.String modelBuyTime = null;
        java.lang.String modelRoomInfo = null;
        java.lang.String modelHouseName = null;

        // Mask 0x5 is a model change or full refresh. Example: after setModel the flags are 0x1;
        // 0x1 & 0x5 = 1, so the getters run, while 0x1 & 0x6 = 0, so the listener is not
        // re-applied.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all three strings stay null and null is what each TextView
                // receives.
                if (Model != null) {
                    // read model.buyTime
                    modelBuyTime = Model.getBuyTime();
                    // read model.roomInfo
                    modelRoomInfo = Model.getRoomInfo();
                    // read model.houseName
                    modelHouseName = Model.getHouseName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelHouseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelRoomInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelBuyTime);
        }
        // Mask 0x6 covers the listener bit and the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvDial.setOnClickListener(Listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
