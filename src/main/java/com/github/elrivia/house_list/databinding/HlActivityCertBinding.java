/*
 * Declares the typed binding for the hl_activity_cert layout: final references to five of its
 * views, two bindable variables (data, a MainController, and an OnClickListener) with abstract
 * setters, and static factories. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.hl_activity_cert, and bind goes through ViewDataBinding.bind. Both cast the result,
 * which holds because DataBinderMapperImpl returns HlActivityCertBindingImpl for this layout when
 * the root tag is "layout/hl_activity_cert_0".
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

import com.dalretec.doctor.house_list.ui.controller.MainController;
import com.dalretec.doctor.lib_ui_utils.fix_container.PTRLMRecyclerContainer;

public abstract class HlActivityCertBinding extends ViewDataBinding {
  public final ConstraintLayout hlIdContent;
  public final RecyclerView hlIdRecyclerView;
  public final Toolbar hlToolbar;
  public final PTRLMRecyclerContainer idPtrFrame;
  public final ImageView ivBack;
  /**
   * These backing fields are read back by getData and getListener; this class never assigns them
   * itself.
   */
  protected MainController mData;

  protected View.OnClickListener mListener;

  /**
   * localFieldCount is the number of observable slots handed to ViewDataBinding. The view
   * arguments arrive already cast from the subclass's bindings array.
   */
  protected HlActivityCertBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ConstraintLayout hlIdContent
      , RecyclerView hlIdRecyclerView
      , Toolbar hlToolbar
      , PTRLMRecyclerContainer idPtrFrame
      , ImageView ivBack
      ) {
    super(bindingComponent, root, localFieldCount);
    this.hlIdContent = hlIdContent;
    this.hlIdRecyclerView = hlIdRecyclerView;
    this.hlToolbar = hlToolbar;
    this.idPtrFrame = idPtrFrame;
    this.ivBack = ivBack;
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
   * When the component is omitted, the default component from DataBindingUtil is used.
   */
  public static HlActivityCertBinding inflate(LayoutInflater inflater, ViewGroup
       root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HlActivityCertBinding inflate(LayoutInflater inflater, ViewGroup
       root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (HlActivityCertBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.github.elrivia.house_list.R.layout.hl_activity_cert, root, attachToRoot, bindingComponent);
  }

  public static HlActivityCertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
   * any view group.
   */
  public static HlActivityCertBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return (HlActivityCertBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.github.elrivia.house_list.R.layout.hl_activity_cert, null, false, bindingComponent);
  }

  public static HlActivityCertBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HlActivityCertBinding bind(View view, DataBindingComponent bindingComponent) {
    // The cast holds only for a view whose tag maps to HlActivityCertBindingImpl; a wrong tag
    // throws in DataBinderMapperImpl.getDataBinder before the cast is reached.
    return (HlActivityCertBinding)bind(bindingComponent, view, com.github.elrivia.house_list.R.layout.hl_activity_cert);
  }

}
