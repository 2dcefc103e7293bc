/*
 * Declares the typed binding for the fragment_main_manager_new layout. It exposes the content
 * LinearLayout and the mask view as final fields, and it keeps two data variables, a click
 * listener and a header model, whose setters the subclass implements. Static inflate and bind
 * overloads resolve the layout through DataBindingUtil, using the default DataBindingComponent
 * when none is given.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.main.manager.MainManagerFragmentHeaderModelDB;

public abstract class FragmentMainManagerNewBinding extends ViewDataBinding {
    public final LinearLayout llContent;

    public final View mask;

    /**
     * Last listener given to setHeaderListener; the subclass passes it to the included header
     * binding.
     */
    protected View.OnClickListener mHeaderListener;

    /**
     * Last model given to setHeaderModel; the subclass observes it and passes it to the included
     * header binding.
     */
    protected MainManagerFragmentHeaderModelDB mHeaderModel;

    protected FragmentMainManagerNewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContent, View mask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.mask = mask;
    }
    public abstract void setHeaderListener(View.OnClickListener headerListener);

    public View.OnClickListener getHeaderListener() {
        return mHeaderListener;
    }

    public abstract void setHeaderModel(MainManagerFragmentHeaderModelDB headerModel);

    public MainManagerFragmentHeaderModelDB getHeaderModel() {
        return mHeaderModel;
    }

    public static FragmentMainManagerNewBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainManagerNewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainManagerNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_main_manager_new, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainManagerNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainManagerNewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and false, the root comes back detached.
        return (FragmentMainManagerNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_main_manager_new, null, false, bindingComponent);
    }
    public static FragmentMainManagerNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainManagerNewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainManagerNewBinding)bind(bindingComponent, view, R.layout.fragment_main_manager_new);
    }
}
