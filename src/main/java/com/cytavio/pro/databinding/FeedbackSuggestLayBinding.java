/*
 * Declares the typed view holder for feedback_suggest_lay, exposing the phone and suggestion text
 * fields and a protected FeedBackModel slot that a subclass fills through setFeedBackData. The
 * static inflate and bind methods all resolve to DataBindingUtil with that layout id. Overloads
 * that omit a DataBindingComponent use the library default.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.feedback.bean.FeedBackModel;
import com.dalretec.doctor.widget.ShapeEditText;

public abstract class FeedbackSuggestLayBinding extends ViewDataBinding {
    public final ShapeEditText edtPhone;
    public final ShapeEditText edtSuggest;
    protected FeedBackModel mFeedBackData;

    protected FeedbackSuggestLayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ShapeEditText edtPhone
            , ShapeEditText edtSuggest
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edtPhone = edtPhone;
        this.edtSuggest = edtSuggest;
    }

    public abstract void setFeedBackData(FeedBackModel feedBackData);

    /**
     * Returns the model held in mFeedBackData, which is null until a subclass stores one.
     */
    public FeedBackModel getFeedBackData() {
        return mFeedBackData;
    }

    public static FeedbackSuggestLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    public static FeedbackSuggestLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FeedbackSuggestLayBinding>inflate(inflater, R.layout.feedback_suggest_lay, root, attachToRoot, bindingComponent);
    }

    public static FeedbackSuggestLayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached (null root, attachToRoot false), so the caller must add getRoot() to a
     * parent itself.
     */
    public static FeedbackSuggestLayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FeedbackSuggestLayBinding>inflate(inflater, R.layout.feedback_suggest_lay, null, false, bindingComponent);
    }

    public static FeedbackSuggestLayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from feedback_suggest_lay. The cast matches the binding class
     * the library chooses for that layout id.
     */
    public static FeedbackSuggestLayBinding bind(View view, DataBindingComponent bindingComponent) {
        return (FeedbackSuggestLayBinding)bind(bindingComponent, view, R.layout.feedback_suggest_lay);
    }
}
