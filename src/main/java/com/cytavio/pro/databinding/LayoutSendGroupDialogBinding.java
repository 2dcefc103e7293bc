/*
 * Typed binding for the layout_send_group_dialog layout. It exposes the cancel and confirm text
 * views and holds a click listener and a SpannableString model, whose setters are left to a
 * subclass. The static inflate and bind methods pass the layout id to DataBindingUtil or
 * ViewDataBinding.bind and cast the result back to this type. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.pro.R;

public abstract class LayoutSendGroupDialogBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvConfirm;
    /**
     * Returned by getListener as last stored, and null until a listener is set.
     */
    protected View.OnClickListener mListener;
    protected SpannableString mModel;
    protected LayoutSendGroupDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
    /**
     * Implementations store the listener at once and mark it for the next rebind, so getListener
     * already returns the new value before the views are updated.
     */
    public abstract void setListener(View.OnClickListener listener);
    public View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setModel(SpannableString model);
    public SpannableString getModel() {
        return mModel;
    }
    public static LayoutSendGroupDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params and the view is returned
     * unattached.
     */
    public static LayoutSendGroupDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (LayoutSendGroupDialogBinding)DataBindingUtil.<LayoutSendGroupDialogBinding>inflate(inflater, R.layout.layout_send_group_dialog, root, attachToRoot, component);
    }
    public static LayoutSendGroupDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSendGroupDialogBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to
        // a parent itself.
        return (LayoutSendGroupDialogBinding)DataBindingUtil.<LayoutSendGroupDialogBinding>inflate(inflater, R.layout.layout_send_group_dialog, null, false, component);
    }
    public static LayoutSendGroupDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSendGroupDialogBinding bind(View view, DataBindingComponent component) {
        // The cast assumes the view was inflated from layout_send_group_dialog.
        return (LayoutSendGroupDialogBinding)bind(component, view, R.layout.layout_send_group_dialog);
    }
}
