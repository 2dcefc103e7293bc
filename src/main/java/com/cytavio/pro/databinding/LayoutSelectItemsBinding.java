/*
 * Typed binding for a layout with three icon views and a single-select container, plus two
 * variables: a click listener and a model string. The subclass constructor passes the views in.
 * The static inflate and bind overloads all reach DataBindingUtil with this layout's resource id
 * and cast the result to this type.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.view.SingleSelectLinearLayout;

public abstract class LayoutSelectItemsBinding extends ViewDataBinding {
    public final ImageView ivAll;
    public final ImageView ivIncome;
    public final ImageView ivPay;
    public final SingleSelectLinearLayout singleSelectLayout;
    /**
     * One shared listener. The subclass attaches this single instance to all three icons, so the
     * handler must tell them apart by the View it receives.
     */
    protected View.OnClickListener mListener;
    /**
     * Plain string stored by setModel and returned by getModel.
     */
    protected String mModel;

    protected LayoutSelectItemsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAll
        , ImageView ivIncome
        , ImageView ivPay
        , SingleSelectLinearLayout singleSelectLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAll = ivAll;
        this.ivIncome = ivIncome;
        this.ivPay = ivPay;
        this.singleSelectLayout = singleSelectLayout;
    }

    /**
     * Implementations flag the change so the next binding pass re-registers the listener on the
     * icons.
     */
    public abstract void setListener(View.OnClickListener Listener);

    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setModel(String Model);

    public String getModel() {
        return mModel;
    }

    public static LayoutSelectItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSelectItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutSelectItemsBinding)DataBindingUtil.inflate(inflater, R.layout.layout_select_items, root, attachToRoot, bindingComponent);
    }
    public static LayoutSelectItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSelectItemsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must add the returned root view itself.
        return (LayoutSelectItemsBinding)DataBindingUtil.inflate(inflater, R.layout.layout_select_items, null, false, bindingComponent);
    }
    public static LayoutSelectItemsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSelectItemsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (LayoutSelectItemsBinding)bind(bindingComponent, view, R.layout.layout_select_items);
    }
}
