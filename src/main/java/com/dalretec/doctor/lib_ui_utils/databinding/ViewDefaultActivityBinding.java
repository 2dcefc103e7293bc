/*
 * Gives typed access to the view_default_activity layout. Static inflate and bind entry points
 * return an instance whose toolbar field and String data variable are filled in by a concrete
 * subclass. Overloads without a component fall back to DataBindingUtil's default component, and
 * those without a parent inflate detached.
 */
package com.dalretec.doctor.lib_ui_utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalretec.doctor.lib_ui_utils.LibResources;

public abstract class ViewDefaultActivityBinding extends ViewDataBinding {

    /**
     * Toolbar found in the layout by its id; final, and assigned once when the subclass
     * constructor passes it up.
     */
    public final Toolbar viewIdToolbar;
    /**
     * Current value of the data variable; only the subclass setter writes it, and getData returns
     * it as is.
     */
    protected String mData;

    protected ViewDefaultActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Toolbar viewIdToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.viewIdToolbar = viewIdToolbar;
    }

    public abstract void setData(String data);

    public String getData() {
        return mData;
    }

    public static ViewDefaultActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDefaultActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewDefaultActivityBinding>inflate(inflater, LibResources.LayoutRes.view_default_activity, root, attachToRoot, bindingComponent);
    }

    public static ViewDefaultActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    public static ViewDefaultActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewDefaultActivityBinding>inflate(inflater, LibResources.LayoutRes.view_default_activity, null, false, bindingComponent);
    }

    public static ViewDefaultActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDefaultActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Passes this layout's id, so the binding that is built matches the type the cast expects.
        return (ViewDefaultActivityBinding) bind(bindingComponent, view, LibResources.LayoutRes.view_default_activity);
    }
}
