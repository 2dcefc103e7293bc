/*
 * Declares view handles for the layout_buy_coupons_process_dialog layout, along with a click
 * listener and a string model that can be bound to it. Instances come from the static inflate and
 * bind methods. Each of these asks DataBindingUtil to inflate or bind that layout and casts the
 * result to this type. The overloads that take no DataBindingComponent fill in the default one.
 * The subclass supplies the setters and the rules for when values are applied.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.dalretec.doctor.widget.ShapeTextView;

public abstract class LayoutBuyCouponsProcessDialogBinding extends ViewDataBinding {
    public final LinearLayout dialogMainLay;
    public final ImageView ivIcon;
    /**
     * The implementation assigns the listener to this view only, even though the layout has other
     * views.
     */
    public final ShapeTextView tvFail;
    public final TextView tvNote;
    /**
     * Shared between the getters here and the subclass setters; both stay null until assigned.
     */
    protected View.OnClickListener mListener;
    protected String mModel;

    /**
     * The views arrive already resolved from the inflated tree, and the shown subclass passes zero
     * observable fields.
     */
    protected LayoutBuyCouponsProcessDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout dialogMainLay, ImageView ivIcon, ShapeTextView tvFail, TextView tvNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMainLay = dialogMainLay;
        this.ivIcon = ivIcon;
        this.tvFail = tvFail;
        this.tvNote = tvNote;
    }

    /**
     * Left abstract so the implementation can flag the change and request a rebind alongside
     * storing it.
     */
    public abstract void setListener(View.OnClickListener listener);

    public View.OnClickListener getListener() {
        return mListener;
    }

    public String getModel() {
        return mModel;
    }

    /**
     * Storing is the only effect in the shown implementation, so views never reflect this value.
     */
    public abstract void setModel(String model);

    /**
     * With attachToRoot false, root still supplies layout parameters but the tree is not added to
     * it.
     */
    public static LayoutBuyCouponsProcessDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBuyCouponsProcessDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutBuyCouponsProcessDialogBinding)DataBindingUtil.<LayoutBuyCouponsProcessDialogBinding>inflate(inflater, R.layout.layout_buy_coupons_process_dialog, root, attachToRoot, bindingComponent);
    }
    public static LayoutBuyCouponsProcessDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent, so the returned tree is detached and must be added to a container by the
     * caller.
     */
    public static LayoutBuyCouponsProcessDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (LayoutBuyCouponsProcessDialogBinding)DataBindingUtil.<LayoutBuyCouponsProcessDialogBinding>inflate(inflater, R.layout.layout_buy_coupons_process_dialog, null, false, bindingComponent);
    }
    public static LayoutBuyCouponsProcessDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works only on a view inflated from the process dialog layout, because the result is cast to
     * this type.
     */
    public static LayoutBuyCouponsProcessDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        return (LayoutBuyCouponsProcessDialogBinding)bind(bindingComponent, view, R.layout.layout_buy_coupons_process_dialog);
    }
}
