/*
 * Declares the typed handle for the waiting-opening layout, which holds a title-visibility flag
 * and a model string but exposes no view fields. The setters are abstract and are implemented by
 * the concrete subclass, while the getters return the protected fields. Every inflate and bind
 * overload resolves to the layout_waiting_opening resource, using DataBindingUtil's default
 * component when none is given.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.cytavio.pro.R;

public abstract class LayoutWaitingOpeningBinding extends ViewDataBinding {
    /**
     * Read by the subclass to show or hide the included title bar; false until a setter runs.
     */
    protected boolean mHasTitle;
    /**
     * Held for getModel; nothing in this class binds it to a view.
     */
    protected String mModel;

    protected LayoutWaitingOpeningBinding(android.databinding.DataBindingComponent _bindingComponent,
 android.view.View _root, int _localFieldCount
) {
        // The subclass passes no child views because the layout's only bound child is an included
        // binding, which the subclass holds itself.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHasTitle(boolean hasTitle);
    public boolean getHasTitle() {
        return mHasTitle;
    }
    public abstract void setModel(String model);
    public String getModel() {
        return mModel;
    }
    public static LayoutWaitingOpeningBinding inflate(android.view.LayoutInflater inflater,
 android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutWaitingOpeningBinding inflate(android.view.LayoutInflater inflater,
 android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return (LayoutWaitingOpeningBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_waiting_opening, root, attachToRoot, bindingComponent);
    }
    public static LayoutWaitingOpeningBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutWaitingOpeningBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is detached.
        return (LayoutWaitingOpeningBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_waiting_opening, null, false, bindingComponent);
    }
    public static LayoutWaitingOpeningBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutWaitingOpeningBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The cast succeeds only if view was inflated from layout_waiting_opening.
        return (LayoutWaitingOpeningBinding)bind(bindingComponent, view, R.layout.layout_waiting_opening);
    }
}
