/*
 * Declares the views and variables of the main top header layout and hands them to a subclass that
 * fills the variables through the abstract setters. The constructor only stores view references
 * handed in by that subclass. The static inflate and bind methods all route through
 * DataBindingUtil and cast the result to this type. The overloads without a DataBindingComponent
 * use the default component.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutFragmentMainTopDbBinding extends android.databinding.ViewDataBinding {

    // views
    public final com.dalretec.doctor.image.fresco.DRImageView ivPhoto;
    /**
     * The views are final and assigned once in the constructor, so the same instances live as long
     * as the binding.
     */
    public final android.widget.ImageView ivSwitcher;
    public final android.widget.LinearLayout llAgentInfo;
    public final android.widget.LinearLayout llHosueSaleInfo;
    public final android.widget.LinearLayout llHouseManage;
    public final android.widget.LinearLayout llMainCell;
    public final android.widget.LinearLayout llMainPlate;
    public final android.widget.LinearLayout llScore;
    public final android.widget.TextView tvAgentName;
    public final android.widget.TextView tvCommunityCount;
    public final android.widget.TextView tvCommunityName;
    public final android.widget.TextView tvDealCount;
    public final android.widget.TextView tvDealStatus;
    public final android.widget.TextView tvHouseManager;
    public final android.widget.TextView tvIdentityNum;
    public final android.widget.TextView tvOptimizeNum;
    public final com.dalretec.doctor.widget.ShapeTextView tvRight;
    public final android.widget.TextView tvUserLevel;
    // variables
    protected android.view.View.OnClickListener mListener;
    /**
     * Filled by the subclass's setModel, and read back through getModel.
     */
    protected com.cytavio.pro.ui.page.home.main.manager.MainManagerFragmentHeaderModelDB mModel;
    protected com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel mRightModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass may register.
     */
    protected LayoutFragmentMainTopDbBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.dalretec.doctor.image.fresco.DRImageView ivPhoto
        , android.widget.ImageView ivSwitcher
        , android.widget.LinearLayout llAgentInfo
        , android.widget.LinearLayout llHosueSaleInfo
        , android.widget.LinearLayout llHouseManage
        , android.widget.LinearLayout llMainCell
        , android.widget.LinearLayout llMainPlate
        , android.widget.LinearLayout llScore
        , android.widget.TextView tvAgentName
        , android.widget.TextView tvCommunityCount
        , android.widget.TextView tvCommunityName
        , android.widget.TextView tvDealCount
        , android.widget.TextView tvDealStatus
        , android.widget.TextView tvHouseManager
        , android.widget.TextView tvIdentityNum
        , android.widget.TextView tvOptimizeNum
        , com.dalretec.doctor.widget.ShapeTextView tvRight
        , android.widget.TextView tvUserLevel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.ivSwitcher = ivSwitcher;
        this.llAgentInfo = llAgentInfo;
        this.llHosueSaleInfo = llHosueSaleInfo;
        this.llHouseManage = llHouseManage;
        this.llMainCell = llMainCell;
        this.llMainPlate = llMainPlate;
        this.llScore = llScore;
        this.tvAgentName = tvAgentName;
        this.tvCommunityCount = tvCommunityCount;
        this.tvCommunityName = tvCommunityName;
        this.tvDealCount = tvDealCount;
        this.tvDealStatus = tvDealStatus;
        this.tvHouseManager = tvHouseManager;
        this.tvIdentityNum = tvIdentityNum;
        this.tvOptimizeNum = tvOptimizeNum;
        this.tvRight = tvRight;
        this.tvUserLevel = tvUserLevel;
    }
    /**
     * The setter is abstract because marking dirty bits and rebinding belong to the subclass. The
     * getter only returns the stored field.
     */
    public abstract void setListener(android.view.View.OnClickListener Listener);
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Until setModel is called, getModel returns null.
     */
    public abstract void setModel(com.cytavio.pro.ui.page.home.main.manager.MainManagerFragmentHeaderModelDB Model);
    public com.cytavio.pro.ui.page.home.main.manager.MainManagerFragmentHeaderModelDB getModel() {
        return mModel;
    }
    public abstract void setRightModel(com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel RightModel);
    public com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel getRightModel() {
        return mRightModel;
    }
    public static LayoutFragmentMainTopDbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFragmentMainTopDbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (LayoutFragmentMainTopDbBinding)DataBindingUtil.inflate(inflater, com.cytavio.pro.R.layout.layout_fragment_main_top_db, root, attachToRoot, bindingComponent);
    }
    public static LayoutFragmentMainTopDbBinding inflate(LayoutInflater inflater) {
        // Uses the default component, like the other overloads that take no component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFragmentMainTopDbBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so no parent layout parameters apply and the caller must
        // add the view itself.
        return (LayoutFragmentMainTopDbBinding)DataBindingUtil.inflate(inflater, com.cytavio.pro.R.layout.layout_fragment_main_top_db, null, false, bindingComponent);
    }
    public static LayoutFragmentMainTopDbBinding bind(View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFragmentMainTopDbBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from layout_fragment_main_top_db, because the result is cast to
        // this type.
        return (LayoutFragmentMainTopDbBinding)bind(bindingComponent, view, com.cytavio.pro.R.layout.layout_fragment_main_top_db);
    }
}
