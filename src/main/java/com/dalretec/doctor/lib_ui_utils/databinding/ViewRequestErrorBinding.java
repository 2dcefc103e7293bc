/*
 * Gives typed access to the view_request_error layout, with the same shape as the network error
 * binding: one exposed TextView and an ErrorInfo data variable whose setter a subclass implements.
 * Static inflate overloads without a component use DataBindingUtil's default one, and parentless
 * inflation returns a detached root. bind casts the binding built for an existing view of this
 * layout.
 */
package com.dalretec.doctor.lib_ui_utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.doctor.lib_ui_utils.LibResources;
import com.dalretec.doctor.lib_ui_utils.base.error.ErrorInfo;

public abstract class ViewRequestErrorBinding extends ViewDataBinding {

    /**
     * Text view for the layout's message, assigned once by the subclass constructor.
     */
    public final TextView tvNetwordRequest;
    /**
     * Last ErrorInfo given to setData; null until one is set.
     */
    protected ErrorInfo mData;

    protected ViewRequestErrorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvNetwordRequest) {
        super(bindingComponent, root, localFieldCount);
        this.tvNetwordRequest = tvNetwordRequest;
    }

    public abstract void setData(ErrorInfo data);

    public ErrorInfo getData() {
        return mData;
    }

    public static ViewRequestErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRequestErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewRequestErrorBinding>inflate(inflater, LibResources.LayoutRes.view_request_error, root, attachToRoot, bindingComponent);
    }

    public static ViewRequestErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRequestErrorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attach, so the returned root is detached.
        return DataBindingUtil.<ViewRequestErrorBinding>inflate(inflater, LibResources.LayoutRes.view_request_error, null, false, bindingComponent);
    }

    public static ViewRequestErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRequestErrorBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout id passed here selects which binding is built before the cast.
        return (ViewRequestErrorBinding) bind(bindingComponent, view, LibResources.LayoutRes.view_request_error);
    }
}
