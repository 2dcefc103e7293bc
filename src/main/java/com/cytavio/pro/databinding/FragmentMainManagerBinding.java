/*
 * Declares the typed binding for the fragment_main_manager layout, exposing the manager header and
 * body views as final fields and holding no data variables. Every static inflate and bind overload
 * resolves that layout through DataBindingUtil and casts to this type. Overloads that take no
 * component use the default DataBindingComponent.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.main.manager.ManagerBodyLayout;
import com.cytavio.pro.ui.page.home.main.manager.ManagerHeaderLayout;

public abstract class FragmentMainManagerBinding extends ViewDataBinding {
    public final ManagerBodyLayout managerBody;

    public final ManagerHeaderLayout managerHeader;

    /**
     * Receives the two views already located and cast by the subclass; the local field count tells
     * the base class how many observed fields to track.
     */
    protected FragmentMainManagerBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ManagerBodyLayout managerBody, ManagerHeaderLayout managerHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.managerBody = managerBody;
        this.managerHeader = managerHeader;
    }
    public static FragmentMainManagerBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainManagerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainManagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_main_manager, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the returned root view is detached and takes no
     * layout parameters from a parent.
     */
    public static FragmentMainManagerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainManagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_main_manager, null, false, bindingComponent);
    }
    public static FragmentMainManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view tree already inflated from fragment_main_manager.
     */
    public static FragmentMainManagerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainManagerBinding)bind(bindingComponent, view, R.layout.fragment_main_manager);
    }
}
