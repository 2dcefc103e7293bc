/*
 * Abstract binding for the activity_employee_manage layout: it exposes nine views as public final
 * fields, holds a click-listener variable, and offers static inflate and bind factories through
 * DataBindingUtil. The concrete subclass maps the bound views to these fields and decides which
 * views receive the listener. A caller gets an instance from inflate or bind and supplies the
 * listener through the abstract setListener.
 */
package com.cytavio.pro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cytavio.pro.R;

public abstract class ActivityEmployeeManageBinding extends android.databinding.ViewDataBinding {

    /**
     * The listener handed to the bound views; the subclass's setListener stores it, and
     * getListener reads it back.
     */
    protected View.OnClickListener mListener;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    /**
     * The layout's root LinearLayout, exposed here as an ordinary view field.
     */
    @NonNull
    public final android.widget.LinearLayout llEmployeeManager;
    @NonNull
    public final RadioButton rbLeftButton;
    @NonNull
    public final RadioButton rbRightButton;
    @NonNull
    public final RadioGroup rgRadioGroup;
    @NonNull
    public final TabLayout tabLayoutDaily;
    @NonNull
    public final TabLayout tabLayoutWeek;

    protected ActivityEmployeeManageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout contentLayout
            , ImageView ivBack
            , ImageView ivShare
            , android.widget.LinearLayout llEmployeeManager
            , RadioButton rbLeftButton
            , RadioButton rbRightButton
            , RadioGroup rgRadioGroup
            , TabLayout tabLayoutDaily
            , TabLayout tabLayoutWeek
    ) {
        // localFieldCount comes from the subclass, which passes 0 because this layout registers
        // nothing observable.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llEmployeeManager = llEmployeeManager;
        this.rbLeftButton = rbLeftButton;
        this.rbRightButton = rbRightButton;
        this.rgRadioGroup = rgRadioGroup;
        this.tabLayoutDaily = tabLayoutDaily;
        this.tabLayoutWeek = tabLayoutWeek;
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @NonNull
    public static ActivityEmployeeManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent so the caller needs no custom component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmployeeManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEmployeeManageBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_employee_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEmployeeManageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmployeeManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the caller must add the returned root view to a
        // container itself.
        return (ActivityEmployeeManageBinding) android.databinding.DataBindingUtil.<ActivityEmployeeManageBinding>inflate(inflater, R.layout.activity_employee_manage, null, false, bindingComponent);
    }

    public static ActivityEmployeeManageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmployeeManageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches a binding to a view already inflated from activity_employee_manage instead of
        // inflating a new one.
        return (ActivityEmployeeManageBinding) bind(bindingComponent, view, R.layout.activity_employee_manage);
    }
}
