/*
 * Typed binding for layout_title_db_down_arrow, a title bar with a back icon and middle and right
 * text views. It holds a click listener, middle and right strings, and two flags that control the
 * left icon and the right text. The setters are abstract and left to a subclass; each getter
 * returns the last stored field value. The static inflate and bind overloads give
 * R.layout.layout_title_db_down_arrow to DataBindingUtil or ViewDataBinding.bind and cast the
 * result, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavio.pro.R;

public abstract class LayoutTitleDbDownArrowBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvMiddle;
    public final TextView tvRight;
    protected View.OnClickListener mListener;
    protected String mMiddle;
    protected String mRight;

    protected LayoutTitleDbDownArrowBinding(DataBindingComponent _bindingComponent, View _root,
                                            int _localFieldCount, ImageView ivBack, TextView tvMiddle
            , TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvMiddle = tvMiddle;
        this.tvRight = tvRight;
    }

    public abstract void setListener(View.OnClickListener listener);

    public View.OnClickListener getListener() {
        // Null until a listener is stored.
        return mListener;
    }

    public abstract void setMiddle(String middle);

    public String getMiddle() {
        // Null until a middle string is stored.
        return mMiddle;
    }

    public abstract void setRight(String right);

    public String getRight() {
        // Null until a right string is stored.
        return mRight;
    }

    public abstract void setLeftIconInvisible(boolean leftIconInvisible);

    public boolean getLeftIconInvisible() {
        return mLeftIconInvisible;
    }

    /**
     * Defaults to false until a subclass stores a value.
     */
    protected boolean mLeftIconInvisible;
    public abstract void setRightTextInvisible(boolean rightTextInvisible);

    public boolean getRightTextInvisible() {
        return mRightTextInvisible;
    }

    /**
     * Defaults to false, like mLeftIconInvisible, until a subclass stores a value.
     */
    protected boolean mRightTextInvisible;

    public static LayoutTitleDbDownArrowBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return (LayoutTitleDbDownArrowBinding) DataBindingUtil.<LayoutTitleDbDownArrowBinding>inflate(inflater, R.layout.layout_title_db_down_arrow, root, attachToRoot, component);
    }

    public static LayoutTitleDbDownArrowBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleDbDownArrowBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // With no parent given, the caller must attach getRoot() itself, and the XML root's layout
        // params are not applied until then.
        return (LayoutTitleDbDownArrowBinding) DataBindingUtil.<LayoutTitleDbDownArrowBinding>inflate(inflater, R.layout.layout_title_db_down_arrow, null, false, component);
    }

    public static LayoutTitleDbDownArrowBinding bind(View view,
                                                     DataBindingComponent component) {
        // The cast assumes the view was inflated from layout_title_db_down_arrow.
        return (LayoutTitleDbDownArrowBinding) bind(component, view, R.layout.layout_title_db_down_arrow);
    }

    public static LayoutTitleDbDownArrowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleDbDownArrowBinding bind(View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
