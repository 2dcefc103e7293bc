/*
 * Exposes two container views of the layout_evaluate_house_description layout and one bindable
 * HouseDescriptionModelDB value. Callers obtain instances only through the static inflate or bind
 * helpers. Each helper routes through DataBindingUtil for that layout and casts the result to this
 * type. The overloads without a DataBindingComponent forward the default component. A concrete
 * subclass supplies setModel and how the model reaches the views.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.HouseDescriptionModelDB;

public abstract class LayoutEvaluateHouseDescriptionBinding extends ViewDataBinding {
    /**
     * Both containers are final handles fixed when the binding is constructed.
     */
    public final LinearLayout llHouseDescription;
    public final RelativeLayout rlHouseInfo;
    /**
     * Protected so that the subclass setter writes it and getModel reads it; null until setModel
     * runs.
     */
    protected HouseDescriptionModelDB mModel;

    /**
     * The views arrive already resolved from the inflated tree; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected LayoutEvaluateHouseDescriptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              LinearLayout llHouseDescription, RelativeLayout rlHouseInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHouseDescription = llHouseDescription;
        this.rlHouseInfo = rlHouseInfo;
    }

    public HouseDescriptionModelDB getModel() {
        return mModel;
    }

    /**
     * Left to the subclass, which decides whether a new model triggers a rebind.
     */
    public abstract void setModel(HouseDescriptionModelDB model);

    /**
     * When attachToRoot is false, root only supplies layout parameters and the tree stays
     * detached.
     */
    public static LayoutEvaluateHouseDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEvaluateHouseDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutEvaluateHouseDescriptionBinding)DataBindingUtil.<LayoutEvaluateHouseDescriptionBinding>inflate(inflater, R.layout.layout_evaluate_house_description, root, attachToRoot, bindingComponent);
    }
    public static LayoutEvaluateHouseDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent, so the caller must add the returned view to a container.
     */
    public static LayoutEvaluateHouseDescriptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (LayoutEvaluateHouseDescriptionBinding)DataBindingUtil.<LayoutEvaluateHouseDescriptionBinding>inflate(inflater, R.layout.layout_evaluate_house_description, null, false, bindingComponent);
    }
    public static LayoutEvaluateHouseDescriptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from the house-description layout; binding any other view
     * does not give this type.
     */
    public static LayoutEvaluateHouseDescriptionBinding bind(View view, DataBindingComponent bindingComponent) {
        return (LayoutEvaluateHouseDescriptionBinding)bind(bindingComponent, view, R.layout.layout_evaluate_house_description);
    }
}
