/*
 * Typed binding for layout_statistic_info that holds one EvaluateStatisticInfoModelDB model and
 * exposes no view fields. The setter is left to a subclass, and getModel returns the last value
 * stored. The static inflate and bind overloads pass R.layout.layout_statistic_info to
 * DataBindingUtil or ViewDataBinding.bind and cast the result. When no component is given, they
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateStatisticInfoModelDB;

public abstract class LayoutStatisticInfoBinding extends ViewDataBinding {
    protected EvaluateStatisticInfoModelDB mModel;
    protected LayoutStatisticInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model and schedule the layout's text views to be refreshed from
     * it.
     */
    public abstract void setModel(EvaluateStatisticInfoModelDB model);
    public EvaluateStatisticInfoModelDB getModel() {
        return mModel;
    }
    public static LayoutStatisticInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutStatisticInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // When attachToRoot is true the inflated view is added to root; the binding is returned
        // either way.
        return (LayoutStatisticInfoBinding)DataBindingUtil.<LayoutStatisticInfoBinding>inflate(inflater, R.layout.layout_statistic_info, root, attachToRoot, component);
    }
    public static LayoutStatisticInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutStatisticInfoBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // With no parent, the XML root's layout params are not applied, and the caller attaches
        // getRoot() itself.
        return (LayoutStatisticInfoBinding)DataBindingUtil.<LayoutStatisticInfoBinding>inflate(inflater, R.layout.layout_statistic_info, null, false, component);
    }
    public static LayoutStatisticInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutStatisticInfoBinding bind(View view, DataBindingComponent component) {
        return (LayoutStatisticInfoBinding)bind(component, view, R.layout.layout_statistic_info);
    }
}
