/*
 * Exposes the two text views of the layout_dialog_complete_info layout and one bindable click
 * listener; this layout has no model variable. Instances come from the static inflate and bind
 * helpers. Each helper goes through DataBindingUtil for that layout and casts to this type. The
 * overloads without a component forward DataBindingUtil's default one.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.pro.R;

public abstract class LayoutDialogCompleteInfoBinding extends ViewDataBinding {
    /**
     * Both views are passed the same listener by the implementation, so a listener must tell them
     * apart by the clicked view.
     */
    public final TextView tvCancel;
    public final TextView tvConfirm;
    /**
     * Written by the subclass setter and read back by getListener; null until set.
     */
    protected View.OnClickListener mListener;

    /**
     * Receives the two text views already located by the subclass; the shown subclass passes zero
     * observable fields.
     */
    protected LayoutDialogCompleteInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Abstract so the implementation can flag the change and schedule the rebind that applies it.
     */
    public abstract void setListener(View.OnClickListener listener);

    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root.
     */
    public static LayoutDialogCompleteInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDialogCompleteInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutDialogCompleteInfoBinding)DataBindingUtil.<LayoutDialogCompleteInfoBinding>inflate(inflater, R.layout.layout_dialog_complete_info, root, attachToRoot, bindingComponent);
    }
    public static LayoutDialogCompleteInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the result is detached.
     */
    public static LayoutDialogCompleteInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (LayoutDialogCompleteInfoBinding)DataBindingUtil.<LayoutDialogCompleteInfoBinding>inflate(inflater, R.layout.layout_dialog_complete_info, null, false, bindingComponent);
    }
    public static LayoutDialogCompleteInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Valid only for a view inflated from the complete-info layout, because of the cast.
     */
    public static LayoutDialogCompleteInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        return (LayoutDialogCompleteInfoBinding)bind(bindingComponent, view, R.layout.layout_dialog_complete_info);
    }
}
