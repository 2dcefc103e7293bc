/*
 * Base binding type for the activity_detail_score_list layout. It exposes a flContent container
 * and an included down-arrow title binding. It also holds four variables: a right-text visibility
 * switch, a click listener, a title and a model string. All static inflate and bind overloads hand
 * the activity_detail_score_list layout id to DataBindingUtil, and subclasses implement the four
 * setters.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cytavio.pro.R;

public abstract class ActivityDetailScoreListBinding extends ViewDataBinding {
    public final FrameLayout flContent;
    public final LayoutTitleDbDownArrowBinding flTitle;
    /**
     * As a plain boolean field, this reads false until setRightTextInvisible stores a value.
     */
    protected boolean mRightTextInvisible;
    protected View.OnClickListener mListener;
    protected String mTitle;
    protected String mModel;

    protected ActivityDetailScoreListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flContent, LayoutTitleDbDownArrowBinding flTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.flTitle = flTitle;
        // Registering the title as a contained binding here, in the base constructor, sends the
        // title's rebind requests through this binding.
        setContainedBinding(this.flTitle);
    }

    public abstract void setRightTextInvisible(boolean rightTextInvisible);

    public boolean getRightTextInvisible() {
        return mRightTextInvisible;
    }

    public abstract void setListener(View.OnClickListener listener);

    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setModel(String model);

    public String getModel() {
        return mModel;
    }

    public static ActivityDetailScoreListBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDetailScoreListBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDetailScoreListBinding>inflate(inflater, R.layout.activity_detail_score_list
                , root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default DataBindingComponent and inflates with no parent, so the caller attaches
     * the returned root.
     */
    public static ActivityDetailScoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDetailScoreListBinding inflate(LayoutInflater inflater, DataBindingComponent
            bindingComponent) {
        return DataBindingUtil.<ActivityDetailScoreListBinding>inflate(inflater, R.layout.activity_detail_score_list
                , null, false, bindingComponent);
    }

    public static ActivityDetailScoreListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDetailScoreListBinding bind(View view, DataBindingComponent
            bindingComponent) {
        // The view should be the root inflated from activity_detail_score_list, because that
        // layout id is passed along for the lookup.
        return (ActivityDetailScoreListBinding) bind(bindingComponent, view, R.layout.activity_detail_score_list);
    }
}
