/*
 * Declares the typed binding for the hl_activity_main layout: final references to eleven of its
 * views, two bindable variables (data, a MainController, and a click listener) with abstract
 * setters, and static inflate and bind factories. Every factory resolves to
 * R.layout.hl_activity_main and casts the result. DataBinderMapperImpl produces an
 * HlActivityMainBindingImpl for that layout when the root's tag is "layout/hl_activity_main_0";
 * any other tag makes getDataBinder throw IllegalArgumentException.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalretec.doctor.house_list.ui.controller.MainController;
import com.dalretec.doctor.lib_ui_utils.fix_container.PTRLMRecyclerContainer;

public abstract class HlActivityMainBinding extends ViewDataBinding {
  public final ConstraintLayout hlIdContent;
  public final RecyclerView hlIdRecyclerView;
  public final RelativeLayout hlSwitch;
  public final Toolbar hlToolbar;
  public final PTRLMRecyclerContainer idPtrFrame;
  public final ImageView ivArrow;
  public final ImageView ivBack;
  public final LinearLayout llFiltrate;
  public final TextView tvPublic;
  public final TextView tvSwitch;
  public final View viewDiliver;
  /**
   * These backing fields are read back by getData and getListener; this class never assigns them
   * itself.
   */
  protected MainController mData;

  protected View.OnClickListener mListener;

  /**
   * The views are passed in positional order and stored as given. localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  protected HlActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ConstraintLayout hlIdContent
      , RecyclerView hlIdRecyclerView
      , RelativeLayout hlSwitch
      , Toolbar hlToolbar
      , PTRLMRecyclerContainer idPtrFrame
      , ImageView ivArrow
      , ImageView ivBack
      , LinearLayout llFiltrate
      , TextView tvPublic
      , TextView tvSwitch
      , View viewDiliver
      ) {
    super(bindingComponent, root, localFieldCount);
    this.hlIdContent = hlIdContent;
    this.hlIdRecyclerView = hlIdRecyclerView;
    this.hlSwitch = hlSwitch;
    this.hlToolbar = hlToolbar;
    this.idPtrFrame = idPtrFrame;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llFiltrate = llFiltrate;
    this.tvPublic = tvPublic;
    this.tvSwitch = tvSwitch;
    this.viewDiliver = viewDiliver;
  }
  public abstract void setData(MainController data);
  public MainController getData() {
    return mData;
  }

  public abstract void setListener(View.OnClickListener listener);
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The overloads without a component fill in DataBindingUtil's default component.
   */
  public static HlActivityMainBinding inflate(LayoutInflater inflater, ViewGroup
       root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HlActivityMainBinding inflate(LayoutInflater inflater, ViewGroup
       root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (HlActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.github.elrivia.house_list.R.layout.hl_activity_main, root, attachToRoot, bindingComponent);
  }

  public static HlActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the inflated root stays detached.
   */
  public static HlActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return (HlActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.github.elrivia.house_list.R.layout.hl_activity_main, null, false, bindingComponent);
  }

  public static HlActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, which must carry the hl_activity_main tag; otherwise the
   * mapper throws before the cast is reached.
   */
  public static HlActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
    return (HlActivityMainBinding)bind(bindingComponent, view, com.github.elrivia.house_list.R.layout.hl_activity_main);
  }

}
