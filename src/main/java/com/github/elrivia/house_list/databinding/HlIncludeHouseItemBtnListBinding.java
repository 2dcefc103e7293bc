/*
 * Holds typed references to the views of one house item's button row, a LinearLayout and ten
 * TextViews, and exposes two bound values: a HouseButtons object and a click listener. The static
 * inflate and bind overloads create or attach the binding for
 * LayoutIds.hl_include_house_item_btn_list, and use DataBindingUtil's default component when none
 * is passed. A concrete subclass implements setData and setListener and turns the stored values
 * into view state.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.elrivia.house_list.res.LayoutIds;
import com.dalretec.doctor.house_list.domain.house.HouseButtons;

public abstract class HlIncludeHouseItemBtnListBinding extends ViewDataBinding {
    /**
     * HouseButtons last passed to setData; it is null until set and is read back by getData and
     * during binding.
     */
    protected HouseButtons mData;
    /**
     * Listener last passed to setListener; the implementation attaches this one object to all ten
     * TextViews.
     */
    protected View.OnClickListener mListener;
    public final LinearLayout hlIdContent;
    public final TextView hlTvCertified;
    public final TextView hlTvCertifiedShow;
    public final TextView hlTvDeal;
    public final TextView hlTvDropDown;
    public final TextView hlTvEdit;
    public final TextView hlTvMass;
    public final TextView hlTvMore;
    public final TextView hlTvRefresh;
    public final TextView hlTvReport;
    public final TextView hlTvShelf;

    /**
     * Receives views already located by the subclass; each argument is assigned to the field of
     * the same name, so callers must pass them in exactly this parameter order.
     */
    protected HlIncludeHouseItemBtnListBinding(DataBindingComponent $component$, View $root$, int $localFieldCount$, LinearLayout hlIdContent, TextView hlTvCertified, TextView hlTvCertifiedShow, TextView hlTvDeal, TextView hlTvDropDown, TextView hlTvEdit, TextView hlTvMass, TextView hlTvMore, TextView hlTvRefresh, TextView hlTvReport, TextView hlTvShelf) {
        super($component$, $root$, $localFieldCount$);
        this.hlIdContent = hlIdContent;
        this.hlTvCertified = hlTvCertified;
        this.hlTvCertifiedShow = hlTvCertifiedShow;
        this.hlTvDeal = hlTvDeal;
        this.hlTvDropDown = hlTvDropDown;
        this.hlTvEdit = hlTvEdit;
        this.hlTvMass = hlTvMass;
        this.hlTvMore = hlTvMore;
        this.hlTvRefresh = hlTvRefresh;
        this.hlTvReport = hlTvReport;
        this.hlTvShelf = hlTvShelf;
    }

    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public HouseButtons getData() {
        return this.mData;
    }

    /**
     * Inflates the row layout and optionally attaches it to root; the result is cast, so the
     * layout id must produce this binding type.
     */
    public static HlIncludeHouseItemBtnListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (HlIncludeHouseItemBtnListBinding) DataBindingUtil.inflate(inflater, LayoutIds.hl_include_house_item_btn_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HlIncludeHouseItemBtnListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent $component$) {
        return (HlIncludeHouseItemBtnListBinding) DataBindingUtil.inflate(inflater, LayoutIds.hl_include_house_item_btn_list, root, attachToRoot, $component$);
    }

    public static HlIncludeHouseItemBtnListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    public static HlIncludeHouseItemBtnListBinding inflate(LayoutInflater inflater, DataBindingComponent $component$) {
        return (HlIncludeHouseItemBtnListBinding) DataBindingUtil.inflate(inflater, LayoutIds.hl_include_house_item_btn_list, null, false, $component$);
    }

    public static HlIncludeHouseItemBtnListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout, cast to this type.
     */
    public static HlIncludeHouseItemBtnListBinding bind(View view, DataBindingComponent $component$) {
        return (HlIncludeHouseItemBtnListBinding) bind($component$, view, LayoutIds.hl_include_house_item_btn_list);
    }

    /**
     * Implementations store the value and schedule a rebind that recomputes which buttons are
     * visible.
     */
    public abstract void setData(HouseButtons houseButtons);

    /**
     * Implementations store the listener; on rebind it becomes the click handler of every button
     * in the row.
     */
    public abstract void setListener(View.OnClickListener onClickListener);
}
