/*
 * Declares the typed binding for an evaluation list card. It holds the HouseDetailModel shown on
 * the card and provides static factories that inflate item_evaluate_list or bind an existing view
 * of that layout. Each overload without a DataBindingComponent supplies DataBindingUtil's default
 * and delegates to the overload that takes one, which casts DataBindingUtil's result to this type.
 * setModel is abstract; getModel only returns what the subclass stored.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.HouseDetailModel;

public abstract class ItemEvaluateListBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass setModel and read in its binding pass.
     */
    protected HouseDetailModel mModel;

    protected ItemEvaluateListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(HouseDetailModel model);

    public HouseDetailModel getModel() {
        return mModel;
    }

    public static ItemEvaluateListBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEvaluateListBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the binding for this layout derives from this class.
        return (ItemEvaluateListBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_evaluate_list, root, attachToRoot, bindingComponent);
    }

    public static ItemEvaluateListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEvaluateListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row comes back detached and the caller attaches it.
        return (ItemEvaluateListBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_evaluate_list, null, false, bindingComponent);
    }

    public static ItemEvaluateListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEvaluateListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemEvaluateListBinding)bind(bindingComponent, view, R.layout.item_evaluate_list);
    }
}
