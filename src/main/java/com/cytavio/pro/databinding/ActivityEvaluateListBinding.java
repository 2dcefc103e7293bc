/*
 * Abstract binding for the activity_evaluate_list layout: it exposes the flContent FrameLayout,
 * holds a String data variable with a getter, and provides static inflate and bind factories
 * through DataBindingUtil. The subclass implements setData and decides which views the string
 * updates.
 */
package com.cytavio.pro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavio.pro.R;

public abstract class ActivityEvaluateListBinding extends android.databinding.ViewDataBinding {

    /**
     * Backing field for getData; only the subclass's setData writes it.
     */
    protected String mData;
    @NonNull
    public final android.widget.FrameLayout flContent;

    protected ActivityEvaluateListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout flContent
    ) {
        super(bindingComponent, root, localFieldCount);
        // Keeps the FrameLayout that the subclass resolved from the inflated tree.
        this.flContent = flContent;
    }

    @Nullable
    public String getData() {
        return mData;
    }

    public abstract void setData(@Nullable String Data);

    @NonNull
    public static ActivityEvaluateListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvaluateListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEvaluateListBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_evaluate_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEvaluateListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvaluateListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must attach
        // the root.
        return (ActivityEvaluateListBinding) android.databinding.DataBindingUtil.<ActivityEvaluateListBinding>inflate(inflater, R.layout.activity_evaluate_list, null, false, bindingComponent);
    }

    public static ActivityEvaluateListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEvaluateListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_evaluate_list instead of inflating a new
        // one.
        return (ActivityEvaluateListBinding) bind(bindingComponent, view, R.layout.activity_evaluate_list);
    }
}
