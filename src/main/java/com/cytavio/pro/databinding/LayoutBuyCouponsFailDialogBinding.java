/*
 * Holds typed handles to the views of the layout_buy_coupons_fail_dialog layout, plus two bindable
 * values: a click listener and a string model. Callers get an instance only through the static
 * inflate or bind factories. Each factory resolves the layout through DataBindingUtil and casts
 * the result. Overloads without a DataBindingComponent pass the default component. The concrete
 * subclass implements the two setters and decides when the stored values reach the views.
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

public abstract class LayoutBuyCouponsFailDialogBinding extends ViewDataBinding {
    public final LinearLayout dialogMainLay;
    public final ImageView ivIcon;
    /**
     * tvFail is the one view the concrete binding attaches the listener to; the other views are
     * exposed only for direct access by callers.
     */
    public final ShapeTextView tvFail;
    public final TextView tvNote;
    /**
     * Both values are protected so that subclass setters and the getters below share one field
     * each; both stay null until a setter runs.
     */
    protected View.OnClickListener mListener;
    protected String mModel;

    /**
     * The subclass passes in views it has already located in the inflated tree; _localFieldCount
     * is the number of observable fields to track, and the shown subclass passes 0.
     */
    protected LayoutBuyCouponsFailDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayout dialogMainLay, ImageView ivIcon, ShapeTextView tvFail, TextView tvNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMainLay = dialogMainLay;
        this.ivIcon = ivIcon;
        this.tvFail = tvFail;
        this.tvNote = tvNote;
    }

    /**
     * Abstract so that the implementation can mark the change pending and schedule a rebind, not
     * just store the value.
     */
    public abstract void setListener(View.OnClickListener listener);

    public View.OnClickListener getListener() {
        return mListener;
    }

    public String getModel() {
        return mModel;
    }

    /**
     * The implementation may store the value without changing any view, so reading it back through
     * getModel is the only guaranteed effect.
     */
    public abstract void setModel(String model);

    /**
     * When attachToRoot is true, the inflated tree is added to root; when false, root only
     * supplies layout parameters.
     */
    public static LayoutBuyCouponsFailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBuyCouponsFailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutBuyCouponsFailDialogBinding)DataBindingUtil.<LayoutBuyCouponsFailDialogBinding>inflate(inflater, R.layout.layout_buy_coupons_fail_dialog, root, attachToRoot, bindingComponent);
    }
    public static LayoutBuyCouponsFailDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned tree is detached and must be added to a
     * container by the caller.
     */
    public static LayoutBuyCouponsFailDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (LayoutBuyCouponsFailDialogBinding)DataBindingUtil.<LayoutBuyCouponsFailDialogBinding>inflate(inflater, R.layout.layout_buy_coupons_fail_dialog, null, false, bindingComponent);
    }
    public static LayoutBuyCouponsFailDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from this layout; binding a view from another layout
     * does not yield this type.
     */
    public static LayoutBuyCouponsFailDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        return (LayoutBuyCouponsFailDialogBinding)bind(bindingComponent, view, R.layout.layout_buy_coupons_fail_dialog);
    }
}
