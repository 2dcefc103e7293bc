/*
 * Declares the view fields and bindable state for the add-photo layout: three views exposed to
 * callers, ten variables held in protected fields, and static factories that inflate or bind
 * R.layout.layout_add_photo through DataBindingUtil. The getters read the protected fields
 * directly. Each setter is abstract, so the implementing class can record a dirty bit and schedule
 * a rebind as well as store the value. The boolean fields start false and the others start null
 * until a setter runs.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cytavio.pro.R;

public abstract class LayoutAddPhotoBinding extends ViewDataBinding {
  public final ImageView ivAddPic;

  public final ImageView ivDelete;

  public final RecyclerView rvAdd;

  /**
   * localFieldCount is the number of observable fields this binding tracks. The implementation
   * passes 0.
   */
  protected LayoutAddPhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView ivAddPic
      , ImageView ivDelete
      , RecyclerView rvAdd
      ) {
    super(bindingComponent, root, localFieldCount);
    this.ivAddPic = ivAddPic;
    this.ivDelete = ivDelete;
    this.rvAdd = rvAdd;
  }
  public String getTitle() {
    return mTitle;
  }

  public String getHint() {
    return mHint;
  }

  public boolean getIsHintVisible() {
    return mIsHintVisible;
  }

  public boolean getIsAddVisible() {
    return mIsAddVisible;
  }

  public boolean getIsRecyclerVisible() {
    return mIsRecyclerVisible;
  }

  public boolean getIsArrowVisible() {
    return mIsArrowVisible;
  }

  public boolean getIsVisible() {
    return mIsVisible;
  }

  public boolean getIsDeleteVisible() {
    return mIsDeleteVisible;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public View.OnClickListener getDeleteListener() {
    return mDeleteListener;
  }

  public abstract void setTitle(String Title);
  public abstract void setHint(String Hint);
  public abstract void setIsAddVisible(boolean IsAddVisible);
  public abstract void setListener(View.OnClickListener Listener);
  public abstract void setIsRecyclerVisible(boolean IsRecyclerVisible);

  /**
   * Overloads without a DataBindingComponent fall back to DataBindingUtil.getDefaultComponent(),
   * so every inflate path ends in one of the component-taking forms.
   */
  public static LayoutAddPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAddPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (LayoutAddPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.layout_add_photo, root, attachToRoot, bindingComponent);
  }

  public static LayoutAddPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the binding's root view
   * to a hierarchy itself.
   */
  public static LayoutAddPhotoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return (LayoutAddPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.layout_add_photo, null, false, bindingComponent);
  }

  public static LayoutAddPhotoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from layout_add_photo.
   */
  public static LayoutAddPhotoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    return (LayoutAddPhotoBinding)bind(bindingComponent, view, R.layout.layout_add_photo);
  }
  public abstract void setIsHintVisible(boolean IsHintVisible);
  public abstract void setDeleteListener(View.OnClickListener DeleteListener);
  public abstract void setIsVisible(boolean IsVisible);
  public abstract void setIsArrowVisible(boolean IsArrowVisible);
  public abstract void setIsDeleteVisible(boolean IsDeleteVisible);

  /**
   * The implementation's setters write these fields. A getter returns the last value set even
   * before executeBindings has pushed that value to the views.
   */
  protected String mTitle;
  protected String mHint;
  protected boolean mIsHintVisible;
  protected boolean mIsAddVisible;
  protected boolean mIsRecyclerVisible;
  protected boolean mIsArrowVisible;
  protected boolean mIsVisible;
  protected boolean mIsDeleteVisible;
  protected View.OnClickListener mListener;
  protected View.OnClickListener mDeleteListener;
}
