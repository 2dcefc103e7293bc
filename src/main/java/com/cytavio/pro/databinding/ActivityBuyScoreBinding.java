/*
 * Base binding type for the activity_buy_score layout. It exposes the two payment selector images,
 * the single-select layout and the confirm button, and holds a click listener and a score string
 * as binding variables. All static inflate and bind overloads resolve to DataBindingUtil with the
 * activity_buy_score layout id. The subclass implements the setters, which also flag the change
 * and schedule a rebind.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.view.SingleSelectLinearLayout;

public abstract class ActivityBuyScoreBinding extends ViewDataBinding {
    public final ImageView ivWeixinSelector;
    public final ImageView ivZhifubaoSelector;
    public final SingleSelectLinearLayout singleSelectLayout;
    public final Button tvConfirm;
    protected View.OnClickListener mListener;
    /**
     * Holds the raw text from the input field; the subclass turns it into a number only while
     * binding.
     */
    protected String mScore;

    protected ActivityBuyScoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView ivWeixinSelector, ImageView ivZhifubaoSelector, SingleSelectLinearLayout singleSelectLayout
            , Button tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWeixinSelector = ivWeixinSelector;
        this.ivZhifubaoSelector = ivZhifubaoSelector;
        this.singleSelectLayout = singleSelectLayout;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setListener(View.OnClickListener listener);

    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setScore(String score);

    public String getScore() {
        return mScore;
    }

    public static ActivityBuyScoreBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        // Delegates with the default DataBindingComponent that DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyScoreBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBuyScoreBinding>inflate(inflater, R.layout.activity_buy_score, root
                , attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
     */
    public static ActivityBuyScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyScoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBuyScoreBinding>inflate(inflater, R.layout.activity_buy_score, null, false
                , bindingComponent);
    }

    public static ActivityBuyScoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id goes along with the view, so the view must be the root inflated from
     * activity_buy_score.
     */
    public static ActivityBuyScoreBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ActivityBuyScoreBinding) bind(bindingComponent, view, R.layout.activity_buy_score);
    }
}
