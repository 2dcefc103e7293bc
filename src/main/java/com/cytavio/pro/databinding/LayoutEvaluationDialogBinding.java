/*
 * Declares the binding contract for the price-entry dialog layout. It exposes the price EditText
 * and the cancel and OK text views, plus three bindable values: the entered price string, an info
 * string and one click listener. The setters are abstract, so the concrete binding decides how
 * changes reach the views; the getters return the protected fields those setters write. Static
 * factories inflate layout_evaluation_dialog or bind an existing view, and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class LayoutEvaluationDialogBinding extends ViewDataBinding {

    /**
     * Public so callers can read or focus the field directly; the concrete binding also keeps its
     * text in step with mMyPrice in both directions.
     */
    public final android.widget.EditText etPrice;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvOk;
    /**
     * Holds the price shown in etPrice; the concrete binding also writes the user's edits back
     * into this field.
     */
    protected String mMyPrice;
    protected String mPriceInfo;
    /**
     * A single listener serves both tvCancel and tvOk, so it has to check which view was clicked.
     */
    protected android.view.View.OnClickListener mListener;

    protected LayoutEvaluationDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText etPrice
        , android.widget.TextView tvCancel
        , android.widget.TextView tvOk
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etPrice = etPrice;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }
    public abstract void setMyPrice(String MyPrice);
    public String getMyPrice() {
        return mMyPrice;
    }
    public abstract void setPriceInfo(String PriceInfo);
    public String getPriceInfo() {
        return mPriceInfo;
    }
    public abstract void setListener(android.view.View.OnClickListener Listener);
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Overloads without a component delegate with DataBindingUtil.getDefaultComponent().
     */
    public static LayoutEvaluationDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEvaluationDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutEvaluationDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.layout_evaluation_dialog, root, attachToRoot, bindingComponent);
    }
    public static LayoutEvaluationDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false; the caller places the root view itself.
     */
    public static LayoutEvaluationDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutEvaluationDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.layout_evaluation_dialog, null, false, bindingComponent);
    }
    public static LayoutEvaluationDialogBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view that was inflated from layout_evaluation_dialog.
     */
    public static LayoutEvaluationDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutEvaluationDialogBinding)bind(bindingComponent, view, com.cytavio.pro.R.layout.layout_evaluation_dialog);
    }
}
