/*
 * Declares the typed view fields of the activity_integral_sign_detail layout and the observable
 * model slot mSignData that the concrete binding reads. Callers get an instance through the
 * inflate or bind factories, then hand a model to setSignData. The subclass stores the model,
 * marks it dirty and later copies its current sign-in values and the first three bonus levels into
 * these views. Fields are final and assigned once in the constructor from views the subclass has
 * already resolved. The overloads without a component forward with DataBindingUtil's default
 * component.
 */
package com.cytavio.pro.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavio.pro.ui.page.task.integral.IntegralSignDetailModel;
import com.cytavio.pro.ui.widget.DonutProgress;
import com.cytavio.pro.ui.widget.WrapScrollView;
import com.squareup.timessquare.CalendarPickerView;

public abstract class ActivityIntegralSignDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds the model last passed to setSignData. When it is null, the subclass hides the content
     * block and the three level rows, writes "0" for the day count and clears the tip.
     */
    @Bindable
    protected IntegralSignDetailModel mSignData;

    @NonNull
    public final CalendarPickerView calendarView;

    @NonNull
    public final ImageView imgCircleOne;

    @NonNull
    public final ImageView imgCircleThree;

    @NonNull
    public final ImageView imgCircleTwo;

    /**
     * Receives the current showProgress value, with animation, whenever the current sign data is
     * rebound.
     */
    @NonNull
    public final DonutProgress progressDate;

    @NonNull
    public final WrapScrollView scrollView;

    /**
     * Shows toRewardDays, or an empty string when that value is null or empty.
     */
    @NonNull
    public final TextView txtExtraTip;

    @NonNull
    public final TextView txtSignDay;

    /**
     * The One, Two and Three tips show the level days and points of bonus list entries 0, 1 and 2
     * respectively; the integral fields hold the points.
     */
    @NonNull
    public final TextView txtTipSignDayOne;

    @NonNull
    public final TextView txtTipSignDayThree;

    @NonNull
    public final TextView txtTipSignDayTwo;

    @NonNull
    public final TextView txtTipSignIntegralOne;

    @NonNull
    public final TextView txtTipSignIntegralThree;

    @NonNull
    public final TextView txtTipSignIntegralTwo;

    /**
     * Views are supplied by the subclass from its binding array; none is looked up here.
     */
    protected ActivityIntegralSignDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldId, CalendarPickerView calendarView, ImageView imgCircleOne, ImageView imgCircleThree, ImageView imgCircleTwo, DonutProgress progressDate, WrapScrollView scrollView, TextView txtExtraTip, TextView txtSignDay, TextView txtTipSignDayOne, TextView txtTipSignDayThree, TextView txtTipSignDayTwo, TextView txtTipSignIntegralOne, TextView txtTipSignIntegralThree, TextView txtTipSignIntegralTwo) {
        super(bindingComponent, root_, localFieldId);
        this.calendarView = calendarView;
        this.imgCircleOne = imgCircleOne;
        this.imgCircleThree = imgCircleThree;
        this.imgCircleTwo = imgCircleTwo;
        this.progressDate = progressDate;
        this.scrollView = scrollView;
        this.txtExtraTip = txtExtraTip;
        this.txtSignDay = txtSignDay;
        this.txtTipSignDayOne = txtTipSignDayOne;
        this.txtTipSignDayThree = txtTipSignDayThree;
        this.txtTipSignDayTwo = txtTipSignDayTwo;
        this.txtTipSignIntegralOne = txtTipSignIntegralOne;
        this.txtTipSignIntegralThree = txtTipSignIntegralThree;
        this.txtTipSignIntegralTwo = txtTipSignIntegralTwo;
    }

    /**
     * Implemented by the concrete binding, which also registers the model for change callbacks and
     * schedules a rebind.
     */
    public abstract void setSignData(@Nullable IntegralSignDetailModel signData);
    @Nullable
    public IntegralSignDetailModel getSignData() {
        // Returns the stored reference as is. Edits made through it reach the views only when the
        // model reports a whole-object change or setSignData is called again.
        return mSignData;
    }

    public static ActivityIntegralSignDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIntegralSignDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityIntegralSignDetailBinding>inflate(inflater, com.cytavio.pro.R.layout.activity_integral_sign_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityIntegralSignDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIntegralSignDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply.
        return android.databinding.DataBindingUtil.<ActivityIntegralSignDetailBinding>inflate(inflater, com.cytavio.pro.R.layout.activity_integral_sign_detail, null, false, bindingComponent);
    }

    public static ActivityIntegralSignDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIntegralSignDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_integral_sign_detail.
        return (ActivityIntegralSignDetailBinding) bind(bindingComponent, view, com.cytavio.pro.R.layout.activity_integral_sign_detail);
    }

}
