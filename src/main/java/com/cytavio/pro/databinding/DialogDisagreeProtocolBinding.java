/*
 * Typed binding for the dialog_disagree_protocol layout. It exposes the dialog's views as final
 * fields and holds one click-listener variable, whose setter a subclass supplies. Callers get an
 * instance through the static inflate or bind overloads, which all end in DataBindingUtil with the
 * layout id and use the default binding component when none is passed. The subclass then applies
 * the listener to the views.
 */
package com.cytavio.pro.databinding;

import com.cytavio.pro.R;

public abstract class DialogDisagreeProtocolBinding extends android.databinding.ViewDataBinding {
    public final android.view.View dialogBg;
    public final android.widget.LinearLayout dialogMainLay;
    public final android.widget.TextView tvClose;
    public final android.widget.TextView tvSure;
    public final android.widget.TextView tvTip;
    /**
     * Written by the subclass's setListener; getListener only reads it back, so it is null until a
     * listener is set.
     */
    protected android.view.View.OnClickListener mListener;

    /**
     * The view arguments arrive already looked up from the inflated layout; _localFieldCount is
     * passed to the base class unchanged.
     */
    protected DialogDisagreeProtocolBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View dialogBg
        , android.widget.LinearLayout dialogMainLay
        , android.widget.TextView tvClose
        , android.widget.TextView tvSure
        , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBg = dialogBg;
        this.dialogMainLay = dialogMainLay;
        this.tvClose = tvClose;
        this.tvSure = tvSure;
        this.tvTip = tvTip;
    }
    public abstract void setListener(android.view.View.OnClickListener Listener);
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public static DialogDisagreeProtocolBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogDisagreeProtocolBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogDisagreeProtocolBinding)android.databinding.DataBindingUtil.<DialogDisagreeProtocolBinding>inflate(inflater, R.layout.dialog_disagree_protocol, root, attachToRoot, bindingComponent);
    }
    public static DialogDisagreeProtocolBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent (root null, attachToRoot false), so the caller must add the
     * returned binding's root view itself.
     */
    public static DialogDisagreeProtocolBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogDisagreeProtocolBinding)android.databinding.DataBindingUtil.<DialogDisagreeProtocolBinding>inflate(inflater, R.layout.dialog_disagree_protocol, null, false, bindingComponent);
    }
    public static DialogDisagreeProtocolBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from dialog_disagree_protocol instead of inflating a new one;
     * the layout id tells the base class which binding to build.
     */
    public static DialogDisagreeProtocolBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogDisagreeProtocolBinding)bind(bindingComponent, view, R.layout.dialog_disagree_protocol);
    }
}
