/*
 * Declares the typed binding for the upload-deal layout: public final references to its text
 * views, a LinearLayout, a plain View and two included add-photo bindings. It also stores
 * variables for a model, four click listeners and a delete-visibility flag. Each variable has a
 * getter here and an abstract setter a subclass implements. The static inflate and bind overloads
 * resolve to DataBindingUtil with R.layout.activity_upload_deal_db and cast to this type.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.house.deal.UploadDealModelDB;

public abstract class ActivityUploadDealDbBinding extends ViewDataBinding {
  public final LinearLayout apartmentBuildingUnit;

  public final LayoutAddPhotoBinding layoutAddEndPage;

  public final LayoutAddPhotoBinding layoutAddHomePage;

  public final TextView textView;

  public final TextView textView2;

  public final TextView tvApartmentForm;

  public final TextView tvApartmentProperty;

  public final TextView tvCellName;

  public final TextView tvCottageForm;

  public final TextView tvDealTime;

  public final TextView tvDirection;

  public final TextView tvHouseType;

  public final TextView tvProperty;

  public final View view;

  protected View.OnClickListener mEndPagePicListener;

  protected View.OnClickListener mHomePagePicListener;

  protected View.OnClickListener mListener;

  /**
   * Holds null until setModel is called; getModel returns it as stored.
   */
  protected UploadDealModelDB mModel;

  protected View.OnClickListener mDeleteListener;

  /**
   * A primitive boolean, so it starts as false and its getter never returns null, unlike the model
   * and listener fields, which start as null.
   */
  protected boolean mIsDeleteVisible;

  /**
   * Alongside the view references, the two included add-photo bindings are registered as contained
   * bindings here, so they are tied to this one from construction on, before any subclass
   * constructor code runs.
   */
  protected ActivityUploadDealDbBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout apartmentBuildingUnit, LayoutAddPhotoBinding layoutAddEndPage,
      LayoutAddPhotoBinding layoutAddHomePage, TextView textView, TextView textView2,
      TextView tvApartmentForm, TextView tvApartmentProperty, TextView tvCellName,
      TextView tvCottageForm, TextView tvDealTime, TextView tvDirection, TextView tvHouseType,
      TextView tvProperty, View view) {
    super(bindingComponent, root, localFieldCount);
    this.apartmentBuildingUnit = apartmentBuildingUnit;
    this.layoutAddEndPage = layoutAddEndPage;
    setContainedBinding(this.layoutAddEndPage);
    this.layoutAddHomePage = layoutAddHomePage;
    setContainedBinding(this.layoutAddHomePage);
    this.textView = textView;
    this.textView2 = textView2;
    this.tvApartmentForm = tvApartmentForm;
    this.tvApartmentProperty = tvApartmentProperty;
    this.tvCellName = tvCellName;
    this.tvCottageForm = tvCottageForm;
    this.tvDealTime = tvDealTime;
    this.tvDirection = tvDirection;
    this.tvHouseType = tvHouseType;
    this.tvProperty = tvProperty;
    this.view = view;
  }

  public abstract void setEndPagePicListener(View.OnClickListener EndPagePicListener);

  public View.OnClickListener getEndPagePicListener() {
    return mEndPagePicListener;
  }

  public abstract void setHomePagePicListener(View.OnClickListener HomePagePicListener);

  public View.OnClickListener getHomePagePicListener() {
    return mHomePagePicListener;
  }

  public abstract void setListener(View.OnClickListener Listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract: storing a new model is left to the subclass, while getModel only reads mModel back.
   */
  public abstract void setModel(UploadDealModelDB model);

  public UploadDealModelDB getModel() {
    return mModel;
  }

  public abstract void setDeleteListener(View.OnClickListener DeleteListener);

  public View.OnClickListener getDeleteListener() {
    return mDeleteListener;
  }

  public abstract void setIsDeleteVisible(boolean IsDeleteVisible);

  public boolean getIsDeleteVisible() {
    return mIsDeleteVisible;
  }

  public static ActivityUploadDealDbBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUploadDealDbBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
    // All inflate variants end here or in the no-parent overload below; when attachToRoot is true
    // the inflated view is attached to root.
    return (ActivityUploadDealDbBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_upload_deal_db, root, attachToRoot, component);
  }

  public static ActivityUploadDealDbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUploadDealDbBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent component) {
    // No parent and attachToRoot false, so no parent layout params are applied and the caller
    // attaches the view.
    return (ActivityUploadDealDbBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_upload_deal_db, null, false, component);
  }

  public static ActivityUploadDealDbBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUploadDealDbBinding bind(View view, android.databinding.DataBindingComponent component) {
    // Binds an already inflated activity_upload_deal_db view and casts the result to this type.
    return (ActivityUploadDealDbBinding)bind(component, view, R.layout.activity_upload_deal_db);
  }
}
