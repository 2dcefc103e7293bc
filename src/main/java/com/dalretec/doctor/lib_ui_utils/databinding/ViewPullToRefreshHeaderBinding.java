/*
 * Gives typed access to the view_pull_to_refresh_header layout. It exposes the root
 * ConstraintLayout plus the hint text, the arrow image and the progress bar. It declares two
 * variables, a boolean isLoadingShown and a RecyclerPlaceholder data, whose setters a subclass
 * supplies. The static inflate and bind overloads default to DataBindingUtil's default component
 * and inflate detached when no parent is given. All four view fields are final and set once from
 * the subclass constructor.
 */
package com.dalretec.doctor.lib_ui_utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalretec.doctor.lib_ui_utils.LibResources;
import com.dalretec.doctor.lib_ui_utils.fix_container.impl.RecyclerPlaceholder;

public abstract class ViewPullToRefreshHeaderBinding extends ViewDataBinding {

    /**
     * Holds the root view of the layout, which is slot 0 of the mapped bindings.
     */
    public final ConstraintLayout linearLayout;
    /**
     * Arrow image, found by its id.
     */
    public final ImageView viewIdTvHeaderArrow;
    public final TextView viewIdTvHeaderHint;
    public final ProgressBar viewIdTvHeaderProgressbar;
    /**
     * Value of the isLoadingShown variable; false until a setter changes it.
     */
    protected boolean mIsLoadingShown;
    /**
     * Value of the data variable; null until set.
     */
    protected RecyclerPlaceholder mData;

    protected ViewPullToRefreshHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout linearLayout
            , ImageView viewIdTvHeaderArrow
            , TextView viewIdTvHeaderHint
            , ProgressBar viewIdTvHeaderProgressbar) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.viewIdTvHeaderArrow = viewIdTvHeaderArrow;
        this.viewIdTvHeaderHint = viewIdTvHeaderHint;
        this.viewIdTvHeaderProgressbar = viewIdTvHeaderProgressbar;
    }

    /**
     * Implemented by the subclass, which also receives this value when it arrives through
     * setVariable.
     */
    public abstract void setIsLoadingShown(boolean isLoadingShown);

    public boolean getIsLoadingShown() {
        return mIsLoadingShown;
    }

    public abstract void setData(RecyclerPlaceholder data);

    public RecyclerPlaceholder getData() {
        return mData;
    }

    public static ViewPullToRefreshHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPullToRefreshHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates view_pull_to_refresh_header under root, adding it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ViewPullToRefreshHeaderBinding>inflate(inflater, LibResources.LayoutRes.view_pull_to_refresh_header, root, attachToRoot, bindingComponent);
    }

    public static ViewPullToRefreshHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPullToRefreshHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so no parent layout params are applied and the caller
        // attaches the view.
        return DataBindingUtil.<ViewPullToRefreshHeaderBinding>inflate(inflater, LibResources.LayoutRes.view_pull_to_refresh_header, null, false, bindingComponent);
    }

    public static ViewPullToRefreshHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPullToRefreshHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Casts the binding built for this layout's id.
        return (ViewPullToRefreshHeaderBinding) bind(bindingComponent, view, LibResources.LayoutRes.view_pull_to_refresh_header);
    }
}
