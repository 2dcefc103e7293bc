/*
 * Declares the views and the two bindable variables of the item_recommend_house layout and offers
 * static ways to get an instance. The inflate overloads create the view tree, with or without a
 * parent, and the bind overloads attach to a view that already exists. The concrete subclass
 * supplies setListener and setModel, which store into the protected fields that the getters here
 * return.
 */
package com.cytavio.pro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.pro.ui.page.recommend.RecommendItemModelDB;
import com.cytavio.pro.ui.view.DRSwipeLayout;

public abstract class ItemRecommendHouseBinding extends ViewDataBinding {
    /**
     * View fields assigned once by the constructor from the subclass's bindings array and final
     * afterwards.
     */
    @NonNull
    public final DRSwipeLayout swipeLayout;
    @NonNull
    public final TextView tvAddComment;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvModifyComment;
    @NonNull
    public final TextView tvRecommend;
    // variables
    @Bindable
    protected OnClickListener mListener;
    /**
     * Written by the subclass setters; getModel and getListener just return these, and they are
     * null until set.
     */
    @Bindable
    protected RecommendItemModelDB mModel;

    protected ItemRecommendHouseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , DRSwipeLayout swipeLayout
        , TextView tvAddComment
        , TextView tvDelete
        , TextView tvModifyComment
        , TextView tvRecommend
        ) {
        // _localFieldCount is the number of observable slots; the subclass passes 1, for the
        // model.
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
        this.tvAddComment = tvAddComment;
        this.tvDelete = tvDelete;
        this.tvModifyComment = tvModifyComment;
        this.tvRecommend = tvRecommend;
    }
    public abstract void setListener(@Nullable OnClickListener listener);
    @Nullable
    public OnClickListener getListener() {
        return mListener;
    }

    public abstract void setModel(@Nullable RecommendItemModelDB model);
    @Nullable
    public RecommendItemModelDB getModel() {
        return mModel;
    }

    @NonNull
    public static ItemRecommendHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns the binding for item_recommend_house, which is
        // this type.
        return (ItemRecommendHouseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.item_recommend_house, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommendHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree, so the caller must add
        // getRoot() to a parent itself.
        return (ItemRecommendHouseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.item_recommend_house, null, false, bindingComponent);
    }
    @NonNull
    public static ItemRecommendHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from item_recommend_house, passing that layout id along
        // with the view.
        return (ItemRecommendHouseBinding)bind(bindingComponent, view, com.cytavio.pro.R.layout.item_recommend_house);
    }
}
