package com.github.elrivia.house_list.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalretec.doctor.house_list.ui.view_model.UserRightViewModel;

/**
 * Typed access to layout hl_house_shelf: five variables and eight views. The subclass decides
 * which of the variables actually update views.
 */
public abstract class HlHouseShelfBinding extends ViewDataBinding {
    // variables
        @Nullable
        protected android.view.View.OnClickListener mListener;
        @Nullable
        protected java.lang.String mContent;
        @Nullable
        protected UserRightViewModel mModel;
        @Nullable
        protected java.lang.String mIdtNum;
        @Nullable
        protected java.lang.String mOptNum;
    
    /**
     * All eight views must be present in the layout; they are stored as given and exposed as
     * non-null finals.
     */
    protected HlHouseShelfBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , @NonNull com.dalretec.doctor.widget.ShapeTextView tvCancel
        , @NonNull android.widget.TextView tvContent
        , @NonNull com.dalretec.doctor.widget.ShapeTextView tvIdentity
        , @NonNull android.widget.TextView tvIdentitySelect
        , @NonNull com.dalretec.doctor.widget.ShapeTextView tvOpt
        , @NonNull android.widget.TextView tvOptSelect
        , @NonNull com.dalretec.doctor.widget.ShapeTextView tvSure
        , @NonNull android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvIdentity = tvIdentity;
        this.tvIdentitySelect = tvIdentitySelect;
        this.tvOpt = tvOpt;
        this.tvOptSelect = tvOptSelect;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
    
    /**
     * The listener is meant for all the clickable views of this layout together, not set per view.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
        @Nullable
        /**
     * Listener for click
     */
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    
    /**
     * Text for the content view. Whether the view is shown is decided from this value during
     * binding.
     */
    public abstract void setContent(@Nullable java.lang.String Content);
        @Nullable
        public java.lang.String getContent() {
        return mContent;
    }
    
    /**
     * The model supplies the counts and enabled states for the identity and option rows.
     */
    public abstract void setModel(@Nullable UserRightViewModel Model);
        /**
         * Returns the last stored model, or null before setModel is called.
         */
        @Nullable
        public UserRightViewModel getModel() {
        return mModel;
    }
    
    /**
     * The getter returns whatever was last stored, whether or not any view shows it.
     */
    public abstract void setIdtNum(@Nullable java.lang.String IdtNum);
        @Nullable
        public java.lang.String getIdtNum() {
        return mIdtNum;
    }
    
    public abstract void setOptNum(@Nullable java.lang.String OptNum);
        @Nullable
        public java.lang.String getOptNum() {
        return mOptNum;
    }
    
    @NonNull
    public final com.dalretec.doctor.widget.ShapeTextView tvCancel;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final com.dalretec.doctor.widget.ShapeTextView tvIdentity;
    @NonNull
    public final android.widget.TextView tvIdentitySelect;
    @NonNull
    public final com.dalretec.doctor.widget.ShapeTextView tvOpt;
    @NonNull
    public final android.widget.TextView tvOptSelect;
    @NonNull
    public final com.dalretec.doctor.widget.ShapeTextView tvSure;
    @NonNull
    public final android.widget.TextView tvTitle;
    
    /**
     * Inflates the view hierarchy represented by layout hl_house_shelf and
     * binds it.  This variant uses the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the new view hierarchy.
     * @param parent The ViewGroup that will receive the new view hierarchy.
     * @param attachToParent Whether the inflated hierarchy is attached to parent.
     */
    @NonNull
    public static HlHouseShelfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Relies on DataBindingUtil's default component, which may be null.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by layout hl_house_shelf and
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
    public static HlHouseShelfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // parent provides the root's layout params even when the view is not attached.
        return (HlHouseShelfBinding)android.databinding.DataBindingUtil.<HlHouseShelfBinding>inflate(inflater, com.github.elrivia.house_list.R.layout.hl_house_shelf, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view hierarchy represented by layout hl_house_shelf and
     * binds it.  This variant uses the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the new view hierarchy.
     */
    @NonNull
    public static HlHouseShelfBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by layout hl_house_shelf and
     * binds it.  This variant allows the binding component to be
     * specified.
     *
     * @param inflater The LayoutInflater used to inflate the new view hierarchy.
     * @param bindingComponent The binding component to use when creating the
     * bindings.
     */
    @NonNull
    public static HlHouseShelfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the root's layout params from the layout file are not applied here.
        return (HlHouseShelfBinding)android.databinding.DataBindingUtil.<HlHouseShelfBinding>inflate(inflater, com.github.elrivia.house_list.R.layout.hl_house_shelf, null, false, bindingComponent);
    }
    /**
     * Binds the given root view.  This variant uses the default binding
     * component.
     *
     * @param view The root View of the inflated layout.
     */
    @Nullable
    public static HlHouseShelfBinding bind(@NonNull android.view.View view) {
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
    public static HlHouseShelfBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of hl_house_shelf. The @Nullable result must be checked.
        return (HlHouseShelfBinding)bind(bindingComponent, view, com.github.elrivia.house_list.R.layout.hl_house_shelf);
    }

    
}
