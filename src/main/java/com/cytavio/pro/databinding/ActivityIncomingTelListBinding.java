/*
 * Exposes the content frame and tab strip of the activity_incoming_tel_list layout as typed view
 * fields. It offers static factories that either inflate that layout or attach to a view already
 * inflated from it, both through DataBindingUtil. Each overload without a component argument
 * forwards with DataBindingUtil's default component, so the overloads that take a component do the
 * real work.
 */
package com.cytavio.pro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ActivityIncomingTelListBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final TabLayout tabIncomingTel;

    /**
     * Views arrive already resolved by the concrete subclass; this constructor only stores them,
     * so each final field is set once.
     */
    protected ActivityIncomingTelListBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldId, FrameLayout flContent, TabLayout tabIncomingTel) {
        super(bindingComponent, root_, localFieldId);
        this.flContent = flContent;
        this.tabIncomingTel = tabIncomingTel;
    }

    public static ActivityIncomingTelListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomingTelListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityIncomingTelListBinding>inflate(inflater, com.cytavio.pro.R.layout.activity_incoming_tel_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityIncomingTelListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied;
     * use the four-argument form when a container is known.
     */
    public static ActivityIncomingTelListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityIncomingTelListBinding>inflate(inflater, com.cytavio.pro.R.layout.activity_incoming_tel_list, null, false, bindingComponent);
    }

    public static ActivityIncomingTelListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomingTelListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_incoming_tel_list, the layout id
        // passed here.
        return (ActivityIncomingTelListBinding) bind(bindingComponent, view, com.cytavio.pro.R.layout.activity_incoming_tel_list);
    }
}
