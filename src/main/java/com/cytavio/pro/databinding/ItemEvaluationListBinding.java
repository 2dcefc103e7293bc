/*
 * Declares the typed binding for an evaluation row. It exposes two LinearLayouts and two TextViews
 * from the item_evaluation_list layout as public fields, and holds the row's click listener and
 * EvaluationItemModelDB. Static factories inflate the layout or bind an existing view. Overloads
 * lacking a DataBindingComponent pass DataBindingUtil's default to the overload that takes one,
 * which casts DataBindingUtil's result to this type. Both setters are abstract, so applying the
 * listener and model to views belongs to a subclass; the getters only return the stored fields.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.evaluation.EvaluationItemModelDB;

public abstract class ItemEvaluationListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from views the subclass passes in, so callers can reach
     * them without findViewById.
     */
    public final LinearLayout llEvaluate;
    public final LinearLayout llTel;
    public final TextView tvDialStatus;
    public final TextView tvMyEvaluation;
    /**
     * Holds whatever the subclass setter last stored, including null.
     */
    protected View.OnClickListener mListener;
    protected EvaluationItemModelDB mModel;

    protected ItemEvaluationListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout llEvaluate, LinearLayout llTel, TextView tvDialStatus, TextView tvMyEvaluation) {
        // The superclass receives the number of observable slots the subclass reserves.
        super(bindingComponent, root, localFieldCount);
        this.llEvaluate = llEvaluate;
        this.llTel = llTel;
        this.tvDialStatus = tvDialStatus;
        this.tvMyEvaluation = tvMyEvaluation;
    }

    public abstract void setListener(View.OnClickListener listener);

    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setModel(EvaluationItemModelDB model);

    public EvaluationItemModelDB getModel() {
        return mModel;
    }

    public static ItemEvaluationListBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEvaluationListBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true also adds the row to root; false only borrows root for layout
        // parameters.
        return (ItemEvaluationListBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_evaluation_list, root, attachToRoot, bindingComponent);
    }

    public static ItemEvaluationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEvaluationListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent returns a detached row.
        return (ItemEvaluationListBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_evaluation_list, null, false, bindingComponent);
    }

    public static ItemEvaluationListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEvaluationListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout instead of creating a new one.
        return (ItemEvaluationListBinding)bind(bindingComponent, view, R.layout.item_evaluation_list);
    }
}
