package com.github.elrivia.house_list.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalretec.doctor.house_list.ui.controller.MainController;

/**
 * Typed access to the views and variables of layout hl_activity_on_shelf. Change tracking and view
 * updates are left to the subclass.
 */
public abstract class HlActivityOnShelfBinding extends ViewDataBinding {
    // variables
        @Nullable
        protected MainController mData;
        @Nullable
        protected android.view.View.OnClickListener mListener;
    
    /**
     * Views arrive already located and cast, so none may be null. localFieldCount tells the base
     * class how many observable fields the subclass registers.
     */
    protected HlActivityOnShelfBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , @NonNull android.support.constraint.ConstraintLayout hlIdContent
        , @NonNull android.support.v7.widget.RecyclerView hlIdRecyclerView
        , @NonNull android.support.v7.widget.Toolbar hlToolbar
        , @NonNull com.dalretec.doctor.lib_ui_utils.fix_container.PTRLMRecyclerContainer idPtrFrame
        , @NonNull android.widget.ImageView ivBack
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hlIdContent = hlIdContent;
        this.hlIdRecyclerView = hlIdRecyclerView;
        this.hlToolbar = hlToolbar;
        this.idPtrFrame = idPtrFrame;
        this.ivBack = ivBack;
    }
    
    /**
     * The new controller reaches the views only when pending bindings execute, not during this
     * call.
     */
    public abstract void setData(@Nullable MainController Data);
        /**
         * Returns the last stored controller, or null before setData is called.
         */
        @Nullable
        public MainController getData() {
        return mData;
    }
    
    /**
     * As with data, the listener is attached to views only on the next binding pass.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
        @Nullable
        /**
     * the click listener
     */
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    
    @NonNull
    public final android.support.constraint.ConstraintLayout hlIdContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView hlIdRecyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar hlToolbar;
    @NonNull
    public final com.dalretec.doctor.lib_ui_utils.fix_container.PTRLMRecyclerContainer idPtrFrame;
    @NonNull
    public final android.widget.ImageView ivBack;
    
    /**
     * Inflates the view hierarchy represented by layout hl_activity_on_shelf and
     * binds it.  This variant uses the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the new view hierarchy.
     * @param parent The ViewGroup that will receive the new view hierarchy.
     * @param attachToParent Whether the inflated hierarchy is attached to parent.
     */
    @NonNull
    public static HlActivityOnShelfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component. HlActivityOnShelfBindingImpl rejects a null
        // component, so a default must be set for that class to accept it.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by layout hl_activity_on_shelf and
     * binds it.  This variant allows the binding component to be
     * specified.
     *
     * @param inflater The LayoutInflater used to inflate the new view hierarchy.
     * @param parent The ViewGroup that will receive the new view hierarchy.
     * @param attachToParent Whether the inflated hierarchy is attached to parent.
     * @param bindingComponent The binding component to use when creating the
     * bindings.
     */
    @NonNull
    public static HlActivityOnShelfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Even when attachToParent is false, parent still supplies the layout params for the
        // inflated root.
        return (HlActivityOnShelfBinding)android.databinding.DataBindingUtil.<HlActivityOnShelfBinding>inflate(inflater, com.github.elrivia.house_list.R.layout.hl_activity_on_shelf, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view hierarchy represented by layout hl_activity_on_shelf and
     * binds it.  This variant uses the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the new view hierarchy.
     */
    @NonNull
    public static HlActivityOnShelfBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the parent-less overload below, but with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by layout hl_activity_on_shelf and
     * binds it.  This variant allows the binding component to be
     * specified.
     *
     * @param inflater The LayoutInflater used to inflate the new view hierarchy.
     * @param bindingComponent The binding component to use when creating the
     * bindings.
     */
    @NonNull
    public static HlActivityOnShelfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout params from the layout file are not applied
        // until the caller adds it to a container.
        return (HlActivityOnShelfBinding)android.databinding.DataBindingUtil.<HlActivityOnShelfBinding>inflate(inflater, com.github.elrivia.house_list.R.layout.hl_activity_on_shelf, null, false, bindingComponent);
    }
    /**
     * Binds the given root view.  This variant uses the default binding
     * component.
     *
     * @param view The root View of the inflated layout.
     */
    @Nullable
    public static HlActivityOnShelfBinding bind(@NonNull android.view.View view) {
        // Uses the default component, with the same null concern as the inflate overloads.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view.  This variant allows the binding component
     * to be specified.
     *
     * @param view The root View of the inflated layout.
     * @param bindingComponent The binding component to use when creating the
     * bindings.
     */
    @Nullable
    public static HlActivityOnShelfBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects view to be the root of hl_activity_on_shelf. The result is @Nullable, so callers
        // must check it.
        return (HlActivityOnShelfBinding)bind(bindingComponent, view, com.github.elrivia.house_list.R.layout.hl_activity_on_shelf);
    }

    
}
