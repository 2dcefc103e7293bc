/*
 * Declares the typed binding for a score detail row. It holds the DetailScoreItemModelDB shown in
 * the row and offers static factories that inflate the item_detail_score_list layout or bind an
 * already inflated view. Overloads without a DataBindingComponent fall back to DataBindingUtil's
 * default and delegate to their sibling, which casts DataBindingUtil's result to this type. There
 * are no public view fields and no listener, and setModel is abstract, so the subclass decides how
 * the model reaches the views.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.score.detail.DetailScoreItemModelDB;

public abstract class ItemDetailScoreListBinding extends ViewDataBinding {
    /**
     * Returned by getModel; the subclass assigns it in setModel before scheduling a rebind.
     */
    protected DetailScoreItemModelDB mModel;

    protected ItemDetailScoreListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(DetailScoreItemModelDB model);

    public DetailScoreItemModelDB getModel() {
        return mModel;
    }

    /**
     * attachToRoot true adds the inflated row to root; false only uses root for layout parameters.
     */
    public static ItemDetailScoreListBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDetailScoreListBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDetailScoreListBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_detail_score_list, root, attachToRoot, bindingComponent);
    }

    public static ItemDetailScoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDetailScoreListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the returned root is detached and gets no parent layout params.
        return (ItemDetailScoreListBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_detail_score_list, null, false, bindingComponent);
    }

    public static ItemDetailScoreListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDetailScoreListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return (ItemDetailScoreListBinding)bind(bindingComponent, view, R.layout.item_detail_score_list);
    }
}
