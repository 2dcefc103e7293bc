/*
 * Typed binding for the layout_title_db title bar. It exposes the back icon, the middle and right
 * containers and their text views. It also holds a click listener, middle and right strings, and a
 * flag that hides the left icon. The setters are abstract and implemented by a subclass; each
 * getter returns its stored field. The static inflate and bind overloads resolve
 * R.layout.layout_title_db through DataBindingUtil or ViewDataBinding.bind and cast the result,
 * using DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;

public abstract class LayoutTitleDbBinding extends ViewDataBinding {
    public final ImageView ivBack;
    /**
     * The setters do not touch llMiddle or llRight; they are exposed so callers can change them
     * directly.
     */
    public final LinearLayout llMiddle;
    public final LinearLayout llRight;
    public final TextView tvMiddle;
    public final TextView tvRight;
    protected View.OnClickListener mListener;
    protected String mMiddle;
    protected String mRight;

    protected LayoutTitleDbBinding(DataBindingComponent _bindingComponent, View _root,
                                   int _localFieldCount, ImageView ivBack, LinearLayout llMiddle
            , LinearLayout llRight, TextView tvMiddle, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llMiddle = llMiddle;
        this.llRight = llRight;
        this.tvMiddle = tvMiddle;
        this.tvRight = tvRight;
    }

    /**
     * Implementations store the listener for the middle and right texts and schedule a rebind.
     */
    public abstract void setListener(View.OnClickListener listener);

    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setMiddle(String middle);

    public String getMiddle() {
        return mMiddle;
    }

    public abstract void setRight(String right);

    public String getRight() {
        return mRight;
    }

    /**
     * True hides the back icon with GONE, so it takes no space; false shows it.
     */
    public abstract void setLeftIconInvisible(boolean leftIconInvisible);

    public boolean getLeftIconInvisible() {
        return mLeftIconInvisible;
    }

    /**
     * Defaults to false, so the back icon is visible until the flag is set.
     */
    protected boolean mLeftIconInvisible;

    public static LayoutTitleDbBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With attachToRoot true the view is added to root; the binding is returned either way.
        return (LayoutTitleDbBinding) DataBindingUtil.<LayoutTitleDbBinding>inflate(inflater, R.layout.layout_title_db, root, attachToRoot, component);
    }

    public static LayoutTitleDbBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleDbBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Returns an unattached view; the caller adds getRoot() to a parent.
        return (LayoutTitleDbBinding) DataBindingUtil.<LayoutTitleDbBinding>inflate(inflater, R.layout.layout_title_db, null, false, component);
    }

    public static LayoutTitleDbBinding bind(View view,
                                            DataBindingComponent component) {
        // The cast assumes the view was inflated from layout_title_db.
        return (LayoutTitleDbBinding) bind(component, view, R.layout.layout_title_db);
    }

    public static LayoutTitleDbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleDbBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
