/*
 * Declares the typed binding for the hl_on_shelf_header layout: public references to its image
 * view and four text views, plus the model last passed to setData. Every static inflate and bind
 * overload resolves to DataBindingUtil with LayoutIds.hl_on_shelf_header, filling in the default
 * binding component when none is given, and casts the result to this type. The concrete subclass
 * supplies the view fields through the constructor and implements setData.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.elrivia.house_list.res.LayoutIds;
import com.dalretec.doctor.house_list.ui.view_model.OnShelfHeaderViewModel;

public abstract class HlOnShelfHeaderBinding extends ViewDataBinding {


    /**
     * Set by the subclass's setData; getData returns it and gives null until a model has been set.
     */
    protected OnShelfHeaderViewModel.OnShelfHeaderModel mData;

    public final android.widget.ImageView iv1;

    public final android.widget.TextView tv2;
    
    public final android.widget.TextView tv3;

    public final android.widget.TextView tv4;
    
    public final android.widget.TextView tv5;


    protected HlOnShelfHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iv1
        , android.widget.TextView tv2
        , android.widget.TextView tv3
        , android.widget.TextView tv4
        , android.widget.TextView tv5
    ) {
        super( bindingComponent, root, localFieldCount);
        this.iv1 = iv1;

        this.tv2 = tv2;

        this.tv3 = tv3;

        this.tv4 = tv4;

        this.tv5 = tv5;

    }

    public abstract void setData(OnShelfHeaderViewModel.OnShelfHeaderModel data);
    public OnShelfHeaderViewModel.OnShelfHeaderModel getData() {
        return mData;
    }




    /**
     * With attachToRoot false, the root only supplies layout parameters and the new view is not
     * added to it.
     */
    public static HlOnShelfHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HlOnShelfHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HlOnShelfHeaderBinding)DataBindingUtil.inflate(inflater, LayoutIds.hl_on_shelf_header, root, attachToRoot, bindingComponent);
    }
    public static HlOnShelfHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the inflated view gets no parent layout parameters and
     * stays detached.
     */
    public static HlOnShelfHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (HlOnShelfHeaderBinding)DataBindingUtil.inflate(inflater, LayoutIds.hl_on_shelf_header, null, false, bindingComponent);
    }
    public static HlOnShelfHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from hl_on_shelf_header; the cast assumes the view really comes
     * from that layout.
     */
    public static HlOnShelfHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        return (HlOnShelfHeaderBinding)bind(bindingComponent, view, LayoutIds.hl_on_shelf_header);
    }
}
