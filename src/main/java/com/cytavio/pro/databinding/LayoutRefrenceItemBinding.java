/*
 * Typed binding for the reference item layout, holding one EvaluateAgentInfo model that the
 * concrete subclass binds into its views. The static inflate and bind overloads all route through
 * DataBindingUtil with this layout's resource id and cast the result to this type.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateAgentInfo;

public abstract class LayoutRefrenceItemBinding extends ViewDataBinding {
    /**
     * Assigned through the subclass's setModel. It may be null, and the subclass then binds empty
     * values.
     */
    protected EvaluateAgentInfo mModel;

    protected LayoutRefrenceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model, flag it as changed and request a rebind.
     */
    public abstract void setModel(EvaluateAgentInfo Model);

    public EvaluateAgentInfo getModel() {
        return mModel;
    }

    public static LayoutRefrenceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRefrenceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root immediately; with false, root only
        // provides layout parameters.
        return (LayoutRefrenceItemBinding)DataBindingUtil.inflate(inflater, R.layout.layout_refrence_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutRefrenceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRefrenceItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach the returned root view itself.
        return (LayoutRefrenceItemBinding)DataBindingUtil.inflate(inflater, R.layout.layout_refrence_item, null, false, bindingComponent);
    }
    public static LayoutRefrenceItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRefrenceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binds to an existing view inflated from this layout instead of creating a new one.
        return (LayoutRefrenceItemBinding)bind(bindingComponent, view, R.layout.layout_refrence_item);
    }
}
