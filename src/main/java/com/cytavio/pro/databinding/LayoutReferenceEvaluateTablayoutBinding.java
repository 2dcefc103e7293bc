/*
 * Declares the typed binding for the reference-evaluate tab layout: five views are exposed as
 * final public fields filled by the subclass constructor, and a single String title is held for
 * the subclass to bind. Callers get an instance through inflate or bind. Each of these delegates
 * to DataBindingUtil with this layout's resource id and casts the result, so the class the library
 * creates for the layout must extend this type.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;

public abstract class LayoutReferenceEvaluateTablayoutBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TabLayout tabLayout;
    public final TextView tvEmptyData;
    /**
     * Written by the subclass's setTitle. getTitle returns it exactly as last set, including null.
     */
    protected String mTitle;

    protected LayoutReferenceEvaluateTablayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , TabLayout tabLayout
        , TextView tvEmptyData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tabLayout = tabLayout;
        this.tvEmptyData = tvEmptyData;
    }

    /**
     * Implemented by the concrete subclass, which also flags the change and schedules a rebind so
     * the title reaches its view.
     */
    public abstract void setTitle(String Title);

    public String getTitle() {
        return mTitle;
    }

    public static LayoutReferenceEvaluateTablayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutReferenceEvaluateTablayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout parameters.
        return (LayoutReferenceEvaluateTablayoutBinding)DataBindingUtil.inflate(inflater, R.layout.layout_reference_evaluate_tablayout, root, attachToRoot, bindingComponent);
    }
    public static LayoutReferenceEvaluateTablayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutReferenceEvaluateTablayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters apply and the caller must attach
        // the returned root view itself.
        return (LayoutReferenceEvaluateTablayoutBinding)DataBindingUtil.inflate(inflater, R.layout.layout_reference_evaluate_tablayout, null, false, bindingComponent);
    }
    public static LayoutReferenceEvaluateTablayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutReferenceEvaluateTablayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (LayoutReferenceEvaluateTablayoutBinding)bind(bindingComponent, view, R.layout.layout_reference_evaluate_tablayout);
    }
}
