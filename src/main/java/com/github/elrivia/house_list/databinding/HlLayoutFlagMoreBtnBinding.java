/*
 * Holds typed references to nine TextViews of LayoutIds.hl_layout_flag_more_btn, together with the
 * same two bound values as the item button row: a HouseButtons object and one click listener.
 * Unlike the item row, it has no container LinearLayout field and no hlTvMore field. The inflate
 * and bind overloads create or attach the binding and default to DataBindingUtil's component when
 * none is passed. A concrete subclass implements setData and setListener to turn the stored values
 * into view state.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.github.elrivia.house_list.res.LayoutIds;
import com.dalretec.doctor.house_list.domain.house.HouseButtons;

public abstract class HlLayoutFlagMoreBtnBinding extends ViewDataBinding {
    /**
     * HouseButtons last passed to setData; it is null until set and is returned by getData.
     */
    protected HouseButtons mData;
    /**
     * Listener last passed to setListener; it is null until set and is returned by getListener.
     */
    protected View.OnClickListener mListener;
    public final TextView hlTvCertified;
    public final TextView hlTvCertifiedShow;
    public final TextView hlTvDeal;
    public final TextView hlTvDropDown;
    public final TextView hlTvEdit;
    public final TextView hlTvMass;
    public final TextView hlTvRefresh;
    public final TextView hlTvReport;
    public final TextView hlTvShelf;

    /**
     * The subclass supplies the nine views in this fixed parameter order, and each one is stored
     * in the field of the same name.
     */
    protected HlLayoutFlagMoreBtnBinding(DataBindingComponent $component$, View $root$, int $localFieldCount$, TextView hlTvCertified, TextView hlTvCertifiedShow, TextView hlTvDeal, TextView hlTvDropDown, TextView hlTvEdit, TextView hlTvMass, TextView hlTvRefresh, TextView hlTvReport, TextView hlTvShelf) {
        super($component$, $root$, $localFieldCount$);
        this.hlTvCertified = hlTvCertified;
        this.hlTvCertifiedShow = hlTvCertifiedShow;
        this.hlTvDeal = hlTvDeal;
        this.hlTvDropDown = hlTvDropDown;
        this.hlTvEdit = hlTvEdit;
        this.hlTvMass = hlTvMass;
        this.hlTvRefresh = hlTvRefresh;
        this.hlTvReport = hlTvReport;
        this.hlTvShelf = hlTvShelf;
    }

    public HouseButtons getData() {
        return this.mData;
    }

    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public static HlLayoutFlagMoreBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HlLayoutFlagMoreBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent $component$) {
        // Inflates and optionally attaches to root; the cast requires the layout id to produce
        // this binding type.
        return (HlLayoutFlagMoreBtnBinding) DataBindingUtil.inflate(inflater, LayoutIds.hl_layout_flag_more_btn, root, attachToRoot, $component$);
    }

    public static HlLayoutFlagMoreBtnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HlLayoutFlagMoreBtnBinding inflate(LayoutInflater inflater, DataBindingComponent $component$) {
        // Uses no parent and attachToRoot false, so the caller adds the returned root view itself.
        return (HlLayoutFlagMoreBtnBinding) DataBindingUtil.inflate(inflater, LayoutIds.hl_layout_flag_more_btn, null, false, $component$);
    }

    public static HlLayoutFlagMoreBtnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for an already inflated view of this layout, cast to this type.
     */
    public static HlLayoutFlagMoreBtnBinding bind(View view, DataBindingComponent $component$) {
        return (HlLayoutFlagMoreBtnBinding) bind($component$, view, LayoutIds.hl_layout_flag_more_btn);
    }

    /**
     * Abstract; how the stored HouseButtons affects the nine buttons is left to the implementing
     * class.
     */
    public abstract void setData(HouseButtons houseButtons);

    /**
     * Abstract; which of the nine buttons receive the listener is left to the implementing class.
     */
    public abstract void setListener(View.OnClickListener onClickListener);
}
