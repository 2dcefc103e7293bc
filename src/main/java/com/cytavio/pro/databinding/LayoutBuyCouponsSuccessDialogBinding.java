/*
 * Exposes the views of the layout_buy_coupons_success_dialog layout together with a bindable click
 * listener and string model. All instances come from the static inflate or bind helpers. Each
 * helper inflates or binds that layout through DataBindingUtil and casts the result. Overloads
 * without an explicit component use DataBindingUtil's default one. The concrete subclass
 * implements the setters and controls when values move onto views.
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

public abstract class LayoutBuyCouponsSuccessDialogBinding extends ViewDataBinding {
    public final LinearLayout dialogMainLay;
    public final ImageView ivIcon;
    public final TextView tvNote;
    /**
     * The view the implementation wires to the listener; unlike the two other coupon dialogs, the
     * clickable view here is tvSure, not tvFail.
     */
    public final ShapeTextView tvSure;
    /**
     * Read through the getters below and written by the subclass setters; both start null.
     */
    protected View.OnClickListener mListener;
    protected String mModel;

    /**
     * Parameter order places tvNote before tvSure, so the subclass must pass its slots in that
     * order.
     */
    protected LayoutBuyCouponsSuccessDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayout dialogMainLay, ImageView ivIcon, TextView tvNote, ShapeTextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMainLay = dialogMainLay;
        this.ivIcon = ivIcon;
        this.tvNote = tvNote;
        this.tvSure = tvSure;
    }

    /**
     * Abstract so the implementation can record the change for the next rebind pass.
     */
    public abstract void setListener(View.OnClickListener listener);

    public View.OnClickListener getListener() {
        return mListener;
    }

    public String getModel() {
        return mModel;
    }

    /**
     * The shown implementation only stores the value, so getModel is the sole way to observe it.
     */
    public abstract void setModel(String model);

    /**
     * attachToRoot decides whether the inflated tree is added to root or only takes its layout
     * parameters.
     */
    public static LayoutBuyCouponsSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBuyCouponsSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutBuyCouponsSuccessDialogBinding)DataBindingUtil.<LayoutBuyCouponsSuccessDialogBinding>inflate(inflater, R.layout.layout_buy_coupons_success_dialog, root, attachToRoot, bindingComponent);
    }
    public static LayoutBuyCouponsSuccessDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the caller must add the returned view to a container itself.
     */
    public static LayoutBuyCouponsSuccessDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (LayoutBuyCouponsSuccessDialogBinding)DataBindingUtil.<LayoutBuyCouponsSuccessDialogBinding>inflate(inflater, R.layout.layout_buy_coupons_success_dialog, null, false, bindingComponent);
    }
    public static LayoutBuyCouponsSuccessDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only for a view inflated from the success dialog layout.
     */
    public static LayoutBuyCouponsSuccessDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        return (LayoutBuyCouponsSuccessDialogBinding)bind(bindingComponent, view, R.layout.layout_buy_coupons_success_dialog);
    }
}
