/*
 * Gives typed access to the feedback layout: a FeedBackSelectLay view plus three bound values, a
 * ClickPresenter, a FeedBackModel and a title. The inflate and bind factories pass
 * activity_feedback to DataBindingUtil and cast the result to this type. A concrete subclass
 * implements the three setters and writes the protected fields that the getters return.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.feedback.bean.FeedBackModel;
import com.cytavio.pro.ui.page.feedback.presenter.ClickPresenter;
import com.cytavio.pro.ui.page.feedback.widget.FeedBackSelectLay;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor.
     */
    public final FeedBackSelectLay feedbackSelectLay;

    /**
     * This field and the two below stay null until the matching subclass setter writes them.
     */
    protected ClickPresenter mClickPresenter;

    protected FeedBackModel mFeedBackData;

    protected String mTitle;

    /**
     * localFieldCount goes unchanged to the base class, and the view is stored as given.
     */
    protected ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FeedBackSelectLay feedbackSelectLay) {
        super(bindingComponent, root, localFieldCount);
        this.feedbackSelectLay = feedbackSelectLay;
    }

    public abstract void setClickPresenter(ClickPresenter clickPresenter);

    public ClickPresenter getClickPresenter() {
        return mClickPresenter;
    }

    public abstract void setFeedBackData(FeedBackModel feedBackData);

    public FeedBackModel getFeedBackData() {
        return mFeedBackData;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the layout is added to root.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFeedbackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment, so the caller adds the root view to a hierarchy itself.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ActivityFeedbackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feedback, null, false, bindingComponent);
    }

    public static ActivityFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from activity_feedback, the layout id handed to the base bind.
     */
    public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
    }
}
