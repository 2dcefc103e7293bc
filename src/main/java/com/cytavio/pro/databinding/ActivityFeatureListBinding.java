/*
 * Gives typed access to the feature list layout: a content FrameLayout plus a bound title string.
 * Instances come from the inflate and bind factories, which pass activity_feature_list to
 * DataBindingUtil and cast the result to this type. The concrete subclass implements setTitle and
 * writes mTitle, which getTitle reads back.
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

public abstract class ActivityFeatureListBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, from the view the subclass found for fl_content.
     */
    public final FrameLayout flContent;

    /**
     * Null until the subclass setter writes it.
     */
    protected String mTitle;

    /**
     * localFieldCount is handed unchanged to the base class.
     */
    protected ActivityFeatureListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout flContent) {
        super(bindingComponent, root, localFieldCount);
        this.flContent = flContent;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    /**
     * Delegates with the default binding component. With attachToRoot true the layout is added to
     * root.
     */
    public static ActivityFeatureListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeatureListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFeatureListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feature_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityFeatureListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller places the root view itself.
     */
    public static ActivityFeatureListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ActivityFeatureListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feature_list, null, false, bindingComponent);
    }

    public static ActivityFeatureListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from activity_feature_list, the layout id given to the base bind.
     */
    public static ActivityFeatureListBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ActivityFeatureListBinding)bind(bindingComponent, view, R.layout.activity_feature_list);
    }
}
