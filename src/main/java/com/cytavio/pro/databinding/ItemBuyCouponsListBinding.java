/*
 * Declares the typed binding for the coupon purchase list item. It exposes the dial TextView
 * publicly and holds the row's click listener and BuyCouponsItemModel. Static factories inflate
 * the item_buy_coupons_list layout or bind a view already inflated from it. Each overload without
 * a DataBindingComponent passes DataBindingUtil's default component to its sibling, which calls
 * DataBindingUtil and casts the result to this type. Both setters are abstract, so pushing the
 * model and listener into views happens in a subclass; the getters only return the protected
 * fields.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.purchase.coupons.BuyCouponsItemModel;

public abstract class ItemBuyCouponsListBinding extends ViewDataBinding {
    public final TextView tvDial;
    /**
     * Written by the subclass setter and read both by getListener and the subclass's binding pass;
     * may be null.
     */
    protected View.OnClickListener mListener;
    protected BuyCouponsItemModel mModel;

    protected ItemBuyCouponsListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvDial) {
        super(bindingComponent, root, localFieldCount);
        this.tvDial = tvDial;
    }

    public abstract void setListener(View.OnClickListener listener);

    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setModel(BuyCouponsItemModel model);

    public BuyCouponsItemModel getModel() {
        return mModel;
    }

    public static ItemBuyCouponsListBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBuyCouponsListBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the binding built for this layout derives from this class.
        return (ItemBuyCouponsListBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_buy_coupons_list, root, attachToRoot, bindingComponent);
    }

    public static ItemBuyCouponsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBuyCouponsListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached row that gets no layout params
        // from a parent.
        return (ItemBuyCouponsListBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_buy_coupons_list, null, false, bindingComponent);
    }

    public static ItemBuyCouponsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBuyCouponsListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of creating one; the layout id
        // selects which binding class is built.
        return (ItemBuyCouponsListBinding)bind(bindingComponent, view, R.layout.item_buy_coupons_list);
    }
}
