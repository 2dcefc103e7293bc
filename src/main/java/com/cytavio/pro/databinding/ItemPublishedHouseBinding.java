/*
 * Holds the views and variables of the item_published_house layout: the llHouse container, delete,
 * edit, group-send and refresh texts, and two tag texts. The constructor stores the view
 * references that the implementing class passes in. The listener and the PublishedListItemModelDB
 * sit in protected fields that the subclass setters fill. The static inflate and bind methods
 * return a binding for that layout and use the default DataBindingComponent when none is given.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.house.published.PublishedListItemModelDB;

public abstract class ItemPublishedHouseBinding extends ViewDataBinding {
  /**
   * These fields are public and final, so callers can reach the views directly. They are set once
   * in the constructor and never reassigned.
   */
  public final android.widget.LinearLayout llHouse;
  public final android.widget.TextView tvDelete;
  public final android.widget.TextView tvEdit;
  public final android.widget.TextView tvFeaturedTag;
  public final android.widget.TextView tvGroupSend;
  public final android.widget.TextView tvPrivateTag;
  public final android.widget.TextView tvRefresh;
  protected View.OnClickListener mListener;
  protected PublishedListItemModelDB mModel;

  protected ItemPublishedHouseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
       android.widget.LinearLayout llHouse,  android.widget.TextView tvDelete,
       android.widget.TextView tvEdit,  android.widget.TextView tvFeaturedTag,
       android.widget.TextView tvGroupSend,  android.widget.TextView tvPrivateTag,
       android.widget.TextView tvRefresh) {
    // _localFieldCount tells the base class how many observable objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHouse = llHouse;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvFeaturedTag = tvFeaturedTag;
    this.tvGroupSend = tvGroupSend;
    this.tvPrivateTag = tvPrivateTag;
    this.tvRefresh = tvRefresh;
  }

  /**
   * Subclasses decide how setting the listener updates the views, while getListener only returns
   * the stored field.
   */
  public abstract void setListener(View.OnClickListener Listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(PublishedListItemModelDB Model);

  public PublishedListItemModelDB getModel() {
    return mModel;
  }

  public static ItemPublishedHouseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot false the new views are not added to root, but root still supplies their
   * layout params.
   */
  public static ItemPublishedHouseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemPublishedHouseBinding)DataBindingUtil.inflate(inflater, R.layout.item_published_house, root, attachToRoot, bindingComponent);
  }
  public static ItemPublishedHouseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false, so the result is detached and has no parent layout params.
   */
  public static ItemPublishedHouseBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    return (ItemPublishedHouseBinding)DataBindingUtil.inflate(inflater, R.layout.item_published_house, null, false, bindingComponent);
  }
  public static ItemPublishedHouseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Casts the binding for an existing view of this layout to this type.
   */
  public static ItemPublishedHouseBinding bind(View view, DataBindingComponent bindingComponent) {
    return (ItemPublishedHouseBinding)bind(bindingComponent, view, R.layout.item_published_house);
  }
}
