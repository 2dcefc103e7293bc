/*
 * Declares the typed binding for activity_publish_house_db. It exposes the layout's checkboxes,
 * the apartment and cottage unit containers, a switcher image, two nested add-photo bindings and a
 * set of text views. It also holds protected state for a PublishHouseModelDB model, four click
 * listeners and two boolean flags. Each variable has a concrete getter that reads its field and an
 * abstract setter supplied by a subclass. Static inflate and bind overloads create or attach the
 * binding through DataBindingUtil, using the default or a given component, and cast the result to
 * this type.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.publish.PublishHouseModelDB;

public abstract class ActivityPublishHouseDbBinding extends ViewDataBinding {
  public final LinearLayout apartmentBuildingUnit;

  public final CheckBox checkbox1;

  public final CheckBox checkbox2;

  public final CheckBox checkbox3;

  public final LinearLayout cottageBuildingUnit;

  public final ImageView ivSwitcher;

  /**
   * Binding of an included add-photo layout; the constructor registers it as a contained binding
   * of this one.
   */
  public final LayoutAddPhotoBinding layoutAddHousePic;

  /**
   * A second, separate instance of the same included binding type, also registered in the
   * constructor.
   */
  public final LayoutAddPhotoBinding layoutAddHouseTypePic;

  public final TextView textView;

  public final TextView textView2;

  public final TextView tvApartmentForm;

  public final TextView tvApartmentProperty;

  public final TextView tvCellName;

  public final TextView tvCottageForm;

  public final TextView tvDirection;

  public final TextView tvHasKey;

  public final TextView tvHouseType;

  public final TextView tvProperty;

  public final TextView tvScene;

  public final TextView tvYears;

  /**
   * Null until setModel stores a model; getModel returns whatever was stored last.
   */
  protected PublishHouseModelDB mModel;

  /**
   * The listener fields below all start as null and are only written by the subclass setters.
   */
  protected View.OnClickListener mHouseTypeListener;

  protected View.OnClickListener mHousePicListener;

  protected View.OnClickListener mListener;

  /**
   * Java default false until setIsHuXingDeleteVisible is called.
   */
  protected boolean mIsHuXingDeleteVisible;

  protected View.OnClickListener mHuXingDeleteListener;

  /**
   * Also false by default until setIsEdit is called.
   */
  protected boolean mIsEdit;

  /**
   * The views arrive already looked up, in field order. localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityPublishHouseDbBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout apartmentBuildingUnit, CheckBox checkbox1, CheckBox checkbox2,
      CheckBox checkbox3, LinearLayout cottageBuildingUnit, ImageView ivSwitcher,
      LayoutAddPhotoBinding layoutAddHousePic, LayoutAddPhotoBinding layoutAddHouseTypePic,
      TextView textView, TextView textView2, TextView tvApartmentForm,
      TextView tvApartmentProperty, TextView tvCellName, TextView tvCottageForm,
      TextView tvDirection, TextView tvHasKey, TextView tvHouseType, TextView tvProperty,
      TextView tvScene, TextView tvYears) {
    super(bindingComponent, root, localFieldCount);
    this.apartmentBuildingUnit = apartmentBuildingUnit;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.cottageBuildingUnit = cottageBuildingUnit;
    this.ivSwitcher = ivSwitcher;
    this.layoutAddHousePic = layoutAddHousePic;
    // setContainedBinding is called right after each nested field is assigned, so it always
    // receives the binding just stored.
    setContainedBinding(this.layoutAddHousePic);
    this.layoutAddHouseTypePic = layoutAddHouseTypePic;
    setContainedBinding(this.layoutAddHouseTypePic);
    this.textView = textView;
    this.textView2 = textView2;
    this.tvApartmentForm = tvApartmentForm;
    this.tvApartmentProperty = tvApartmentProperty;
    this.tvCellName = tvCellName;
    this.tvCottageForm = tvCottageForm;
    this.tvDirection = tvDirection;
    this.tvHasKey = tvHasKey;
    this.tvHouseType = tvHouseType;
    this.tvProperty = tvProperty;
    this.tvScene = tvScene;
    this.tvYears = tvYears;
  }

  /**
   * The implementation is expected to store the model in mModel; getModel does no work of its own
   * beyond reading that field.
   */
  public abstract void setModel(PublishHouseModelDB model);

  public PublishHouseModelDB getModel() {
    return mModel;
  }

  /**
   * Like the other abstract setters, this leaves storing mHouseTypeListener to the subclass.
   */
  public abstract void setHouseTypeListener(View.OnClickListener HouseTypeListener);

  public View.OnClickListener getHouseTypeListener() {
    return mHouseTypeListener;
  }

  public abstract void setHousePicListener(View.OnClickListener HousePicListener);

  public View.OnClickListener getHousePicListener() {
    return mHousePicListener;
  }

  public abstract void setListener(View.OnClickListener Listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Takes a primitive boolean, so callers cannot pass null here.
   */
  public abstract void setIsHuXingDeleteVisible(boolean isHuXingDeleteVisible);

  public boolean getIsHuXingDeleteVisible() {
    return mIsHuXingDeleteVisible;
  }

  public abstract void setHuXingDeleteListener(View.OnClickListener huXingDeleteListener);

  public View.OnClickListener getHuXingDeleteListener() {
    return mHuXingDeleteListener;
  }

  /**
   * Also takes a primitive; getIsEdit reflects the last value stored in mIsEdit by the
   * implementation.
   */
  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  public static ActivityPublishHouseDbBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only if DataBindingUtil returns an instance of this class for
   * activity_publish_house_db; otherwise it throws ClassCastException.
   */
  public static ActivityPublishHouseDbBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityPublishHouseDbBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_publish_house_db, root, attachToRoot, bindingComponent);
  }

  public static ActivityPublishHouseDbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the root view gets no parent-supplied layout
   * parameters.
   */
  public static ActivityPublishHouseDbBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityPublishHouseDbBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_publish_house_db, null, false, bindingComponent);
  }

  public static ActivityPublishHouseDbBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree inflated from activity_publish_house_db instead of inflating a new
   * one.
   */
  public static ActivityPublishHouseDbBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityPublishHouseDbBinding)bind(bindingComponent, view, R.layout.activity_publish_house_db);
  }
}
