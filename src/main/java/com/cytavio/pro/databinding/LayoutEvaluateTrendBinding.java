/*
 * Declares the binding contract for the trend layout. It holds a public reference to the
 * DRPriceLineChart view, a bindable EvaluateTrendModelDB in mModel, and static factories that
 * inflate layout_evaluate_trend or bind an existing view. The setter is abstract, so the instance
 * DataBindingUtil returns for this layout supplies the rebind behaviour; getModel just returns the
 * field that setter writes.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class LayoutEvaluateTrendBinding extends ViewDataBinding {

    /**
     * The chart is public so callers can configure it in code; no model value is bound to it by
     * this layout's binding.
     */
    public final com.cytavio.pro.util.chart.DRPriceLineChart lineChart;
    protected com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateTrendModelDB mModel;

    protected LayoutEvaluateTrendBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.cytavio.pro.util.chart.DRPriceLineChart lineChart
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lineChart = lineChart;
    }
    public abstract void setModel(com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateTrendModelDB Model);
    public com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateTrendModelDB getModel() {
        return mModel;
    }
    /**
     * Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
     */
    public static LayoutEvaluateTrendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEvaluateTrendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutEvaluateTrendBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.layout_evaluate_trend, root, attachToRoot, bindingComponent);
    }
    public static LayoutEvaluateTrendBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller has to add the binding's root
     * to a view hierarchy itself.
     */
    public static LayoutEvaluateTrendBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutEvaluateTrendBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.layout_evaluate_trend, null, false, bindingComponent);
    }
    public static LayoutEvaluateTrendBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from layout_evaluate_trend; the cast assumes the view came
     * from that layout.
     */
    public static LayoutEvaluateTrendBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutEvaluateTrendBinding)bind(bindingComponent, view, com.cytavio.pro.R.layout.layout_evaluate_trend);
    }
}
