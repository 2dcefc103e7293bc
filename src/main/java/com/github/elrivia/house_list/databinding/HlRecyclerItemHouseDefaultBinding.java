/*
 * Declares the typed binding for the hl_recycler_item_house_default layout. It holds public
 * references to the item's views, including the nested binding of an included button-list layout,
 * plus the two variables a concrete subclass binds: a HouseInfo2 record and a click listener.
 * Callers set these through the abstract setters and read them back through the getters, which
 * return whatever the subclass stored. The static inflate and bind overloads all go through
 * DataBindingUtil with LayoutIds.hl_recycler_item_house_default, supply the default binding
 * component when none is given, and cast the result to this type.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.elrivia.house_list.res.LayoutIds;
import com.dalretec.doctor.house_list.domain.house.HouseInfo2;
import com.dalretec.doctor.image.fresco.DRImageView;

public abstract class HlRecyclerItemHouseDefaultBinding extends ViewDataBinding {


    /**
     * Written by the subclass's setData and setListener; both stay null until set, and the getters
     * hand them back unchanged.
     */
    protected HouseInfo2 mData;
    protected View.OnClickListener mListener;

    public final android.support.constraint.ConstraintLayout clContent;

    public final android.widget.TextView hlAgentPubUser;
    
    /**
     * This is the binding of an included layout rather than a view, and the included layout's own
     * views are reached through it.
     */
    public final com.github.elrivia.house_list.databinding.HlIncludeHouseItemBtnListBinding hlIncludeBtnList;

    public final android.widget.ImageView hlIvHouseCheckStatus;
    
    public final DRImageView hlIvHousePic;

    public final android.widget.LinearLayout hlLlHouseNameWithLabel;

    public final android.widget.TextView hlTvHouseBrowseCount;

    public final android.widget.TextView hlTvHouseCertifiedStatus;


    public final android.widget.TextView hlTvHouseDescription;

    public final android.widget.TextView hlTvHouseDisplayTime;

    public final android.widget.TextView hlTvHouseLabel;

    public final android.widget.TextView hlTvHouseName;

    public final android.widget.TextView hlTvHousePerPrice;

    public final android.widget.TextView hlTvHousePropertyType;

    public final android.widget.TextView hlTvHouseTotalPrice;

    public final android.widget.TextView hlTvHouseType;

    public final android.widget.TextView hlTvPotentialUsers;
    
    public final android.widget.ImageView ivArrow2;


    /**
     * Called by the concrete subclass with the views it located in the inflated layout;
     * localFieldCount is the number of observable slots that subclass uses.
     */
    protected HlRecyclerItemHouseDefaultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout clContent
        , android.widget.TextView hlAgentPubUser
        , HlIncludeHouseItemBtnListBinding hlIncludeBtnList
        , android.widget.ImageView hlIvHouseCheckStatus
        , DRImageView hlIvHousePic
        , android.widget.LinearLayout hlLlHouseNameWithLabel
        , android.widget.TextView hlTvHouseBrowseCount
        , android.widget.TextView hlTvHouseCertifiedStatus
        , android.widget.TextView hlTvHouseDescription
        , android.widget.TextView hlTvHouseDisplayTime
        , android.widget.TextView hlTvHouseLabel
        , android.widget.TextView hlTvHouseName
        , android.widget.TextView hlTvHousePerPrice
        , android.widget.TextView hlTvHousePropertyType
        , android.widget.TextView hlTvHouseTotalPrice
        , android.widget.TextView hlTvHouseType
        , android.widget.TextView hlTvPotentialUsers
        , android.widget.ImageView ivArrow2
    ) {
        super( bindingComponent, root, localFieldCount);
        this.clContent = clContent;

        this.hlAgentPubUser = hlAgentPubUser;

        this.hlIncludeBtnList = hlIncludeBtnList;
		// setContainedBinding links the included binding to this one, so its rebind requests are
		// routed through this binding and it is executed along with this binding's pending
		// bindings.
		setContainedBinding(this.hlIncludeBtnList);

        this.hlIvHouseCheckStatus = hlIvHouseCheckStatus;

        this.hlIvHousePic = hlIvHousePic;

        this.hlLlHouseNameWithLabel = hlLlHouseNameWithLabel;

        this.hlTvHouseBrowseCount = hlTvHouseBrowseCount;

        this.hlTvHouseCertifiedStatus = hlTvHouseCertifiedStatus;


        this.hlTvHouseDescription = hlTvHouseDescription;

        this.hlTvHouseDisplayTime = hlTvHouseDisplayTime;

        this.hlTvHouseLabel = hlTvHouseLabel;

        this.hlTvHouseName = hlTvHouseName;

        this.hlTvHousePerPrice = hlTvHousePerPrice;

        this.hlTvHousePropertyType = hlTvHousePropertyType;

        this.hlTvHouseTotalPrice = hlTvHouseTotalPrice;

        this.hlTvHouseType = hlTvHouseType;

        this.hlTvPotentialUsers = hlTvPotentialUsers;

        this.ivArrow2 = ivArrow2;

    }

    public abstract void setData(HouseInfo2 data);
    public HouseInfo2 getData() {
        return mData;
    }

    public abstract void setListener(View.OnClickListener listener);
    public View.OnClickListener getListener() {
        return mListener;
    }




    /**
     * With attachToRoot false, the parent only supplies layout parameters and the item view is
     * left detached.
     */
    public static HlRecyclerItemHouseDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HlRecyclerItemHouseDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HlRecyclerItemHouseDefaultBinding)DataBindingUtil.inflate(inflater, LayoutIds.hl_recycler_item_house_default, root, attachToRoot, bindingComponent);
    }
    public static HlRecyclerItemHouseDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the item root gets no layout parameters from a container until it is added
     * to one.
     */
    public static HlRecyclerItemHouseDefaultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (HlRecyclerItemHouseDefaultBinding)DataBindingUtil.inflate(inflater, LayoutIds.hl_recycler_item_house_default, null, false, bindingComponent);
    }
    public static HlRecyclerItemHouseDefaultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated; the cast assumes the view came from
     * hl_recycler_item_house_default.
     */
    public static HlRecyclerItemHouseDefaultBinding bind(View view, DataBindingComponent bindingComponent) {
        return (HlRecyclerItemHouseDefaultBinding)bind(bindingComponent, view, LayoutIds.hl_recycler_item_house_default);
    }
}
