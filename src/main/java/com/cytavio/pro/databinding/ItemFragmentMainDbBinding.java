/*
 * Declares the binding type for the item_fragment_main_db layout: it keeps references to twenty
 * views (one ImageView, six LinearLayouts and thirteen TextViews) plus the listener and
 * ManagerSummaryModel model, and leaves both setters to a subclass. The static inflate and bind
 * overloads all reach DataBindingUtil with R.layout.item_fragment_main_db, taking the default
 * component when none is passed, and cast the result to this type.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.main.manager.ManagerSummaryModel;

public abstract class ItemFragmentMainDbBinding extends android.databinding.ViewDataBinding {

    /**
     * Public final fields let callers reach these views directly; each is set once in the
     * constructor and cannot be replaced later.
     */
    public final android.widget.ImageView ivIcon;
    public final android.widget.LinearLayout layoutLeft;
    public final android.widget.LinearLayout layoutLeftTop;
    public final android.widget.LinearLayout layoutMiddle;
    public final android.widget.LinearLayout layoutRight;
    public final android.widget.LinearLayout layoutSecondLeft;
    public final android.widget.LinearLayout layoutSecondLeftTop;
    public final android.widget.TextView tvLeftBottom;
    public final android.widget.TextView tvLeftTopCount;
    public final android.widget.TextView tvLeftTopName;
    public final android.widget.TextView tvMiddleBottom;
    public final android.widget.TextView tvMiddleTopCount;
    public final android.widget.TextView tvMiddleTopName;
    public final android.widget.TextView tvRightBottom;
    public final android.widget.TextView tvRightTopCount;
    public final android.widget.TextView tvRightTopName;
    public final android.widget.TextView tvSecondLeftBottom;
    public final android.widget.TextView tvSecondLeftTopCount;
    public final android.widget.TextView tvSecondLeftTopName;
    public final android.widget.TextView tvTitle;
    /**
     * Written by the subclass setters and read back by the getters below; both stay null until a
     * setter runs.
     */
    protected View.OnClickListener mListener;
    protected ManagerSummaryModel mModel;

    /**
     * The subclass finds the twenty views and passes them in the order of this parameter list;
     * swapping two arguments of the same type would still compile yet wire the wrong view to a
     * field.
     */
    protected ItemFragmentMainDbBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout layoutLeft
        , android.widget.LinearLayout layoutLeftTop
        , android.widget.LinearLayout layoutMiddle
        , android.widget.LinearLayout layoutRight
        , android.widget.LinearLayout layoutSecondLeft
        , android.widget.LinearLayout layoutSecondLeftTop
        , android.widget.TextView tvLeftBottom
        , android.widget.TextView tvLeftTopCount
        , android.widget.TextView tvLeftTopName
        , android.widget.TextView tvMiddleBottom
        , android.widget.TextView tvMiddleTopCount
        , android.widget.TextView tvMiddleTopName
        , android.widget.TextView tvRightBottom
        , android.widget.TextView tvRightTopCount
        , android.widget.TextView tvRightTopName
        , android.widget.TextView tvSecondLeftBottom
        , android.widget.TextView tvSecondLeftTopCount
        , android.widget.TextView tvSecondLeftTopName
        , android.widget.TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutLeft = layoutLeft;
        this.layoutLeftTop = layoutLeftTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutRight = layoutRight;
        this.layoutSecondLeft = layoutSecondLeft;
        this.layoutSecondLeftTop = layoutSecondLeftTop;
        this.tvLeftBottom = tvLeftBottom;
        this.tvLeftTopCount = tvLeftTopCount;
        this.tvLeftTopName = tvLeftTopName;
        this.tvMiddleBottom = tvMiddleBottom;
        this.tvMiddleTopCount = tvMiddleTopCount;
        this.tvMiddleTopName = tvMiddleTopName;
        this.tvRightBottom = tvRightBottom;
        this.tvRightTopCount = tvRightTopCount;
        this.tvRightTopName = tvRightTopName;
        this.tvSecondLeftBottom = tvSecondLeftBottom;
        this.tvSecondLeftTopCount = tvSecondLeftTopCount;
        this.tvSecondLeftTopName = tvSecondLeftTopName;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so how a new listener reaches the views is up to the subclass.
     */
    public abstract void setListener(View.OnClickListener Listener);
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Abstract as well; the subclass decides how the model is observed and which views it
     * refreshes.
     */
    public abstract void setModel(ManagerSummaryModel Model);
    public ManagerSummaryModel getModel() {
        return mModel;
    }

    /**
     * Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
     */
    public static ItemFragmentMainDbBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFragmentMainDbBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout params and, when attachToRoot is true, receives the new view, as
        // with LayoutInflater.
        return (ItemFragmentMainDbBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_fragment_main_db, root, attachToRoot, bindingComponent);
    }
    public static ItemFragmentMainDbBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates to the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFragmentMainDbBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false, so the caller must add the returned root view to a
        // container itself.
        return (ItemFragmentMainDbBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_fragment_main_db, null, false, bindingComponent);
    }
    public static ItemFragmentMainDbBinding bind(android.view.View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFragmentMainDbBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_fragment_main_db; the cast assumes that layout
        // id yields a binding of this type.
        return (ItemFragmentMainDbBinding)bind(bindingComponent, view, R.layout.item_fragment_main_db);
    }
}
