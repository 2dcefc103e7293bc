/*
 * Declares the typed binding for the fragment_main layout: it exposes the header and body views as
 * final fields plus a String data variable. Every static inflate and bind overload resolves that
 * layout through DataBindingUtil and casts the result, and the overloads taking no component pass
 * the default DataBindingComponent.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.main.AgentHeaderLayout;
import com.cytavio.pro.ui.page.home.main.widget.AgentBodyLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
    public final AgentBodyLayout agentBodyLayout;

    public final AgentHeaderLayout agentHeaderLayout;

    /**
     * Holds the value last given to setData; storing it is left to the subclass.
     */
    protected String mData;

    protected FragmentMainBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AgentBodyLayout agentBodyLayout, AgentHeaderLayout agentHeaderLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentBodyLayout = agentBodyLayout;
        this.agentHeaderLayout = agentHeaderLayout;
    }
    public abstract void setData(String data);

    public String getData() {
        return mData;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the returned root is not attached to any view
     * group.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_main, null, false, bindingComponent);
    }
    public static FragmentMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view tree already inflated from fragment_main and casts the binding to this type.
     */
    public static FragmentMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainBinding)bind(bindingComponent, view, R.layout.fragment_main);
    }
}
