/*
 * Declares the binding type for the item_feature_list layout: it holds four view references plus
 * the listener and RecommendItemModelDB model, and leaves both setters to a subclass. Every static
 * inflate and bind overload ends in DataBindingUtil with R.layout.item_feature_list, using the
 * default component when none is given, and casts the result to this type.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.recommend.RecommendItemModelDB;

public abstract class ItemFeatureListBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView ivPic;
    public final android.widget.LinearLayout llCell;
    public final android.widget.RelativeLayout rlFrame;
    public final android.widget.TextView tvAppointInfo;
    /**
     * Protected so subclass setters can write them, while the getters below return the stored
     * values.
     */
    protected View.OnClickListener mListener;
    protected RecommendItemModelDB mModel;

    /**
     * localFieldCount tells the base class how many observation slots the subclass will register;
     * the views arrive already found, so this constructor only stores them.
     */
    protected ItemFeatureListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivPic
        , android.widget.LinearLayout llCell
        , android.widget.RelativeLayout rlFrame
        , android.widget.TextView tvAppointInfo
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPic = ivPic;
        this.llCell = llCell;
        this.rlFrame = rlFrame;
        this.tvAppointInfo = tvAppointInfo;
    }

    /**
     * Abstract, so the subclass decides whether a new listener sets a dirty bit or requests a
     * rebind.
     */
    public abstract void setListener(View.OnClickListener Listener);
    public View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setModel(RecommendItemModelDB Model);
    public RecommendItemModelDB getModel() {
        return mModel;
    }

    public static ItemFeatureListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, so a DataBindingComponent set app-wide on
        // DataBindingUtil applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeatureListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemFeatureListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_feature_list, root, attachToRoot, bindingComponent);
    }
    public static ItemFeatureListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeatureListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view gets no layout params
        // from a container and the caller must add it to one.
        return (ItemFeatureListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_feature_list, null, false, bindingComponent);
    }
    public static ItemFeatureListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeatureListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_feature_list, passing that layout id so the
        // matching binding is produced.
        return (ItemFeatureListBinding)bind(bindingComponent, view, R.layout.item_feature_list);
    }
}
