/*
 * Declares the comment-entry layout's EditText and publish TextView, plus two bindable variables:
 * a click listener and a comment string. It also provides inflate and bind factories for
 * layout_add_comment. The setters are abstract and the getters return the protected fields, so
 * what setting a value changes on screen is decided by the concrete subclass.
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
import android.widget.EditText;
import android.widget.TextView;

public abstract class LayoutAddCommentBinding extends ViewDataBinding {
    /**
     * etComment and tvPublish are assigned once in the constructor and stay final.
     */
    @NonNull
    public final EditText etComment;
    @NonNull
    public final TextView tvPublish;
    // variables
    @Bindable
    protected OnClickListener mListener;
    /**
     * getComment returns this field, which is null until something writes it.
     */
    @Bindable
    protected String mComment;

    protected LayoutAddCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etComment
        , TextView tvPublish
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.tvPublish = tvPublish;
    }
    public abstract void setListener(@Nullable OnClickListener listener);
    @Nullable
    public OnClickListener getListener() {
        return mListener;
    }

    public abstract void setComment(@Nullable String comment);
    @Nullable
    public String getComment() {
        return mComment;
    }

    @NonNull
    public static LayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component delegate with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAddCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.layout_add_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives an unattached root, so the caller must add
        // it to a parent.
        return (LayoutAddCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.layout_add_comment, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutAddCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from layout_add_comment; the cast relies on that layout
        // id.
        return (LayoutAddCommentBinding)bind(bindingComponent, view, com.cytavio.pro.R.layout.layout_add_comment);
    }
}
