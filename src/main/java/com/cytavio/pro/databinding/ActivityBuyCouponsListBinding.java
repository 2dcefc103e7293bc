/*
 * Base binding type for the activity_buy_coupons_list layout. It exposes the flContent container
 * and holds listener and model variables. Every static inflate and bind factory ends in
 * DataBindingUtil with that layout id. The concrete subclass supplies the setters and the binding
 * logic.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cytavio.pro.R;

public abstract class ActivityBuyCouponsListBinding extends ViewDataBinding {
    public final FrameLayout flContent;
    /**
     * These are set only through the abstract setters, and the getters return whatever the
     * subclass stored.
     */
    protected View.OnClickListener mListener;
    protected String mModel;

    protected ActivityBuyCouponsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
    }

    public abstract void setListener(View.OnClickListener listener);

    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setModel(String model);

    public String getModel() {
        return mModel;
    }

    public static ActivityBuyCouponsListBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. To use another component,
        // pass it through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyCouponsListBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBuyCouponsListBinding>inflate(inflater, R.layout.activity_buy_coupons_list
                , root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a view hierarchy.
     */
    public static ActivityBuyCouponsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyCouponsListBinding inflate(LayoutInflater inflater, DataBindingComponent
            bindingComponent) {
        return DataBindingUtil.<ActivityBuyCouponsListBinding>inflate(inflater, R.layout.activity_buy_coupons_list
                , null, false, bindingComponent);
    }

    public static ActivityBuyCouponsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyCouponsListBinding bind(View view, DataBindingComponent
            bindingComponent) {
        // The layout id is passed along with the view, so the view must be the root inflated from
        // activity_buy_coupons_list.
        return (ActivityBuyCouponsListBinding) bind(bindingComponent, view, R.layout.activity_buy_coupons_list);
    }
}
