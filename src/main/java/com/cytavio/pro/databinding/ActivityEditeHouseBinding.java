/*
 * Abstract binding for the activity_edite_house layout: it holds the included title bar
 * (titleLay), the save button and the model variable. Its static inflate and bind methods let
 * callers obtain the concrete subclass through DataBindingUtil. Subclasses supply setModel, which
 * also decides how model changes reach the views.
 */
package com.cytavio.pro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.publish.PublishHouseModelDB;

public abstract class ActivityEditeHouseBinding extends android.databinding.ViewDataBinding {

    /**
     * Backing field read by getModel; it is written only through the subclass's setModel.
     */
    protected PublishHouseModelDB mModel;
    @NonNull
    public final TitleBackRedBgLayBinding titleLay;
    @NonNull
    public final com.dalretec.doctor.widget.ShapeTextView tvSave;

    protected ActivityEditeHouseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TitleBackRedBgLayBinding titleLay
            , com.dalretec.doctor.widget.ShapeTextView tvSave
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleLay = titleLay;
        // Registers titleLay as a child binding, so it is tied to this binding's rebind cycle.
        setContainedBinding(this.titleLay);
        this.tvSave = tvSave;
    }

    @Nullable
    public PublishHouseModelDB getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable PublishHouseModelDB Model);

    @NonNull
    public static ActivityEditeHouseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller passes none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditeHouseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEditeHouseBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_edite_house, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditeHouseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditeHouseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root gets no layout
        // params from a container and must be attached by the caller.
        return (ActivityEditeHouseBinding) android.databinding.DataBindingUtil.<ActivityEditeHouseBinding>inflate(inflater, R.layout.activity_edite_house, null, false, bindingComponent);
    }

    public static ActivityEditeHouseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditeHouseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view instead of inflating a new one; the view must be the root
        // of activity_edite_house for the cast to hold.
        return (ActivityEditeHouseBinding) bind(bindingComponent, view, R.layout.activity_edite_house);
    }
}
