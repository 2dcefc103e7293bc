/*
 * Declares the binding contract for the agent header layout. It holds seventeen public view
 * references, from the photo and switcher images to the name, level, count and status text views.
 * It also holds three bindable values: a click listener, a HeaderRightModel and a
 * MainAgentFragmentHeaderModelDB. The three setters are abstract, so how each value reaches the
 * views is left to the binding DataBindingUtil supplies for layout_fragment_agent_top_db; the
 * getters only return the protected fields. Static inflate and bind factories create instances and
 * use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class LayoutFragmentAgentTopDbBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, so callers can change these views
     * directly without looking them up.
     */
    public final android.view.View blankView;
    public final com.dalretec.doctor.image.fresco.DRImageView ivPhoto;
    public final android.widget.ImageView ivSwitcher;
    public final android.widget.LinearLayout llAgentInfo;
    public final android.widget.LinearLayout llDealCount;
    public final android.widget.LinearLayout llHosueSaleInfo;
    public final android.widget.LinearLayout llMainCell;
    public final android.widget.LinearLayout llScore;
    public final android.widget.TextView tvAgentName;
    public final android.widget.TextView tvCommunityCount;
    public final android.widget.TextView tvCommunityName;
    public final android.widget.TextView tvDealCount;
    public final android.widget.TextView tvDealStatus;
    public final android.widget.TextView tvIdentityNum;
    public final android.widget.TextView tvOptimizeNum;
    public final com.dalretec.doctor.widget.ShapeTextView tvRight;
    public final android.widget.TextView tvUserLevel;
    /**
     * Getters return whatever a setter last stored, or null before any call.
     */
    protected android.view.View.OnClickListener mListener;
    /**
     * Has its own setter, so it can be replaced and rebound separately from mModel.
     */
    protected com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel mRightModel;
    protected com.cytavio.pro.ui.page.home.main.manager.MainAgentFragmentHeaderModelDB mModel;

    /**
     * Receives views that are already located and typed, and only stores them; localFieldCount is
     * passed through to ViewDataBinding.
     */
    protected LayoutFragmentAgentTopDbBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View blankView
        , com.dalretec.doctor.image.fresco.DRImageView ivPhoto
        , android.widget.ImageView ivSwitcher
        , android.widget.LinearLayout llAgentInfo
        , android.widget.LinearLayout llDealCount
        , android.widget.LinearLayout llHosueSaleInfo
        , android.widget.LinearLayout llMainCell
        , android.widget.LinearLayout llScore
        , android.widget.TextView tvAgentName
        , android.widget.TextView tvCommunityCount
        , android.widget.TextView tvCommunityName
        , android.widget.TextView tvDealCount
        , android.widget.TextView tvDealStatus
        , android.widget.TextView tvIdentityNum
        , android.widget.TextView tvOptimizeNum
        , com.dalretec.doctor.widget.ShapeTextView tvRight
        , android.widget.TextView tvUserLevel
    ) {
        // The super call comes first because Java requires it before any field assignment.
        super(bindingComponent, root, localFieldCount);
        this.blankView = blankView;
        this.ivPhoto = ivPhoto;
        this.ivSwitcher = ivSwitcher;
        this.llAgentInfo = llAgentInfo;
        this.llDealCount = llDealCount;
        this.llHosueSaleInfo = llHosueSaleInfo;
        this.llMainCell = llMainCell;
        this.llScore = llScore;
        this.tvAgentName = tvAgentName;
        this.tvCommunityCount = tvCommunityCount;
        this.tvCommunityName = tvCommunityName;
        this.tvDealCount = tvDealCount;
        this.tvDealStatus = tvDealStatus;
        this.tvIdentityNum = tvIdentityNum;
        this.tvOptimizeNum = tvOptimizeNum;
        this.tvRight = tvRight;
        this.tvUserLevel = tvUserLevel;
    }
    /**
     * Abstract: storing the value in mListener and applying it to views is the subclass's job.
     */
    public abstract void setListener(android.view.View.OnClickListener Listener);
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Abstract like setListener; getRightModel simply reads mRightModel.
     */
    public abstract void setRightModel(com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel RightModel);
    public com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel getRightModel() {
        return mRightModel;
    }
    /**
     * Abstract; getModel returns the MainAgentFragmentHeaderModelDB held in mModel.
     */
    public abstract void setModel(com.cytavio.pro.ui.page.home.main.manager.MainAgentFragmentHeaderModelDB Model);
    public com.cytavio.pro.ui.page.home.main.manager.MainAgentFragmentHeaderModelDB getModel() {
        return mModel;
    }
    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the full
     * version.
     */
    public static LayoutFragmentAgentTopDbBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast works because DataBindingUtil returns the binding registered for
     * layout_fragment_agent_top_db.
     */
    public static LayoutFragmentAgentTopDbBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutFragmentAgentTopDbBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.layout_fragment_agent_top_db, root, attachToRoot, bindingComponent);
    }
    public static LayoutFragmentAgentTopDbBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the root itself.
     */
    public static LayoutFragmentAgentTopDbBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutFragmentAgentTopDbBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.layout_fragment_agent_top_db, null, false, bindingComponent);
    }
    public static LayoutFragmentAgentTopDbBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from layout_fragment_agent_top_db, since the binding is looked up by
     * that layout id.
     */
    public static LayoutFragmentAgentTopDbBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutFragmentAgentTopDbBinding)bind(bindingComponent, view, com.cytavio.pro.R.layout.layout_fragment_agent_top_db);
    }
}
