/*
 * Gives typed access to the view_load_more_default_view layout. It exposes the footer message
 * TextView and a RecyclerFooterDTO data variable whose setter a subclass supplies. Overloads
 * without a component use DataBindingUtil's default component, and those without a parent inflate
 * detached with attachToRoot false. bind casts the binding built for an already inflated view.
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
import com.dalretec.doctor.lib_ui_utils.fix_container.impl.RecyclerFooterDTO;

public abstract class ViewLoadMoreDefaultViewBinding extends ViewDataBinding {

    /**
     * Footer text view, assigned once from the subclass constructor.
     */
    public final TextView idTextViewFooterMessage;
    /**
     * Last footer object passed to setData. It may be null; the subclass then shows no message and
     * keeps the footer visible.
     */
    protected RecyclerFooterDTO mData;

    protected ViewLoadMoreDefaultViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView idTextViewFooterMessage) {
        super(bindingComponent, root, localFieldCount);
        this.idTextViewFooterMessage = idTextViewFooterMessage;
    }

    public abstract void setData(RecyclerFooterDTO data);

    public RecyclerFooterDTO getData() {
        return mData;
    }

    public static ViewLoadMoreDefaultViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both overloads share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoadMoreDefaultViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewLoadMoreDefaultViewBinding>inflate(inflater, LibResources.LayoutRes.view_load_more_default_view, root, attachToRoot, bindingComponent);
    }

    public static ViewLoadMoreDefaultViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoadMoreDefaultViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewLoadMoreDefaultViewBinding>inflate(inflater, LibResources.LayoutRes.view_load_more_default_view, null, false, bindingComponent);
    }

    public static ViewLoadMoreDefaultViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoadMoreDefaultViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Passes this layout's id, so the binding that is built matches this class before the
        // cast.
        return (ViewLoadMoreDefaultViewBinding) bind(bindingComponent, view, LibResources.LayoutRes.view_load_more_default_view);
    }
}
