/*
 * Declares the typed handle for a title bar with a back icon, a title TextView and a horizontal
 * divider view, with one bound value, the title string. setTitle is abstract and is implemented by
 * the concrete subclass; getTitle returns the protected field. Every inflate and bind overload
 * resolves to the title_back_red_bg_lay resource, using DataBindingUtil's default component when
 * none is given.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TitleBackRedBgLayBinding extends ViewDataBinding {
    /**
     * The subclass binds no value to the back icon; callers can use this field to attach behavior
     * such as a click listener.
     */
    public final ImageView ivBack;
    public final TextView txtTitle;
    /**
     * A plain View with no bound value, exposed so callers can reach it.
     */
    public final View viewHorizontal;
    /**
     * Source of the title text; null until setTitle runs.
     */
    protected String mTitle;

    protected TitleBackRedBgLayBinding(android.databinding.DataBindingComponent _bindingComponent,
 android.view.View _root, int _localFieldCount
, android.widget.ImageView ivBack
, android.widget.TextView txtTitle
, android.view.View viewHorizontal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.txtTitle = txtTitle;
        this.viewHorizontal = viewHorizontal;
    }
    public abstract void setTitle(String title);
    public String getTitle() {
        return mTitle;
    }
    public static TitleBackRedBgLayBinding inflate(android.view.LayoutInflater inflater,
 android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TitleBackRedBgLayBinding inflate(android.view.LayoutInflater inflater,
 android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return (TitleBackRedBgLayBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.title_back_red_bg_lay, root, attachToRoot, bindingComponent);
    }
    public static TitleBackRedBgLayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TitleBackRedBgLayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is detached.
        return (TitleBackRedBgLayBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.title_back_red_bg_lay, null, false, bindingComponent);
    }
    public static TitleBackRedBgLayBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TitleBackRedBgLayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The cast succeeds only if view was inflated from title_back_red_bg_lay.
        return (TitleBackRedBgLayBinding)bind(bindingComponent, view, com.cytavio.pro.R.layout.title_back_red_bg_lay);
    }
}
