/*
 * Declares the binding for the rabbit evaluate layout, which carries a single
 * RabbitEvaluateModelDB variable and exposes no views. The concrete subclass implements setModel,
 * and getModel returns the mModel field, which subclass setModel implementations are expected to
 * store. The static inflate and bind methods create a new view or attach to an existing one, and
 * fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.RabbitEvaluateModelDB;

public abstract class LayoutRabbitEvaluateBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setModel; it stays null until a model is set.
     */
    protected RabbitEvaluateModelDB mModel;

    protected LayoutRabbitEvaluateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(RabbitEvaluateModelDB model);
    public RabbitEvaluateModelDB getModel() {
        return mModel;
    }

    public static LayoutRabbitEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRabbitEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutRabbitEvaluateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.layout_rabbit_evaluate, root, attachToRoot, bindingComponent);
    }
    public static LayoutRabbitEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates the view with no parent and without attaching it, leaving placement to the caller.
     */
    public static LayoutRabbitEvaluateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (LayoutRabbitEvaluateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.layout_rabbit_evaluate, null, false, bindingComponent);
    }
    public static LayoutRabbitEvaluateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from layout_rabbit_evaluate.
     */
    public static LayoutRabbitEvaluateBinding bind(View view, DataBindingComponent bindingComponent) {
        return (LayoutRabbitEvaluateBinding)bind(bindingComponent, view, com.cytavio.pro.R.layout.layout_rabbit_evaluate);
    }
}
