/*
 * Gives typed access to the views of the evaluation result layout and to four bound values: a
 * click listener, a start-visible flag, a title and a subscription status. Callers get an instance
 * from the inflate or bind factories. These pass the activity_evaluate_result layout to
 * DataBindingUtil and cast the result to this type. The view fields are set once in the
 * constructor. The four values live in protected fields that a concrete subclass writes in its
 * setters and that the getters here read back.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.HouseResourceDescriptionLayout;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view.EvaluateReferenceLayout;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view.EvaluateStatisticsInfoLayout;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view.EvaluateTrendLayout;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view.RabbitEvaluateLayout;

public abstract class ActivityEvaluateResultBinding extends ViewDataBinding {
    /**
     * dealCycle and rabbitEvaluate share the RabbitEvaluateLayout type but are two separate views
     * of the layout.
     */
    public final RabbitEvaluateLayout dealCycle;

    public final HouseResourceDescriptionLayout houseDescription;

    public final AppCompatImageView ivShare;

    public final AppCompatImageView ivSubscription;

    public final ScrollView layoutDataUi;

    public final EvaluateTrendLayout layoutPriceTrend;

    public final EvaluateStatisticsInfoLayout layoutStatisticInfo;

    public final RabbitEvaluateLayout rabbitEvaluate;

    public final EvaluateReferenceLayout refrenceLayout;

    public final TextView txtTitle;

    /**
     * Written only by the subclass setter, so getListener returns null until a listener has been
     * set.
     */
    protected View.OnClickListener mListener;

    protected boolean mStartVisible;

    protected String mTitle;

    protected boolean mSubscriptionStatus;

    /**
     * localFieldCount goes straight to the base class. Each view argument is stored as is in its
     * final field, so a subclass must pass the views in exactly this parameter order.
     */
    protected ActivityEvaluateResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RabbitEvaluateLayout dealCycle, HouseResourceDescriptionLayout houseDescription, AppCompatImageView ivShare, AppCompatImageView ivSubscription, ScrollView layoutDataUi, EvaluateTrendLayout layoutPriceTrend, EvaluateStatisticsInfoLayout layoutStatisticInfo, RabbitEvaluateLayout rabbitEvaluate, EvaluateReferenceLayout refrenceLayout, TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.dealCycle = dealCycle;
        this.houseDescription = houseDescription;
        this.ivShare = ivShare;
        this.ivSubscription = ivSubscription;
        this.layoutDataUi = layoutDataUi;
        this.layoutPriceTrend = layoutPriceTrend;
        this.layoutStatisticInfo = layoutStatisticInfo;
        this.rabbitEvaluate = rabbitEvaluate;
        this.refrenceLayout = refrenceLayout;
        this.txtTitle = txtTitle;
    }

    public abstract void setListener(View.OnClickListener listener);

    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setStartVisible(boolean startVisible);

    public boolean getStartVisible() {
        return mStartVisible;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubscriptionStatus(boolean subscriptionStatus);

    public boolean getSubscriptionStatus() {
        return mSubscriptionStatus;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the inflated layout is added
     * to root, as LayoutInflater does.
     */
    public static ActivityEvaluateResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEvaluateResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEvaluateResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_evaluate_result, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the binding's root view to
     * a hierarchy itself.
     */
    public static ActivityEvaluateResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEvaluateResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ActivityEvaluateResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_evaluate_result, null, false, bindingComponent);
    }

    /**
     * The view is expected to come from the activity_evaluate_result layout, the layout id passed
     * to the base bind.
     */
    public static ActivityEvaluateResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEvaluateResultBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ActivityEvaluateResultBinding)bind(bindingComponent, view, R.layout.activity_evaluate_result);
    }
}
