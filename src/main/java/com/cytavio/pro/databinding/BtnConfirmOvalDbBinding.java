/*
 * Exposes the views and the title variable of the btn_confirm_oval_db layout, and creates bindings
 * for it. Every inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with that layout id. The shorter overloads fill in the default DataBindingComponent. The
 * concrete subclass supplies setTitle and the rebinding that copies mTitle into the text view.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;

public abstract class BtnConfirmOvalDbBinding extends ViewDataBinding {
  public final LinearLayout llConfirm;

  public final TextView tvConfirmBtn;

  /**
   * Holds the last title passed to setTitle. getTitle returns it, and the subclass reads it when
   * it refreshes the button text.
   */
  protected String mTitle;

  protected BtnConfirmOvalDbBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llConfirm, TextView tvConfirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llConfirm = llConfirm;
    this.tvConfirmBtn = tvConfirmBtn;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public static BtnConfirmOvalDbBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered on DataBindingUtil, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BtnConfirmOvalDbBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (BtnConfirmOvalDbBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.btn_confirm_oval_db, root, attachToRoot, component);
  }

  public static BtnConfirmOvalDbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BtnConfirmOvalDbBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflates without a parent, so the returned root is detached and receives no layout params
    // from a parent.
    return (BtnConfirmOvalDbBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.btn_confirm_oval_db, null, false, component);
  }

  public static BtnConfirmOvalDbBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BtnConfirmOvalDbBinding bind(View view, DataBindingComponent component) {
    return (BtnConfirmOvalDbBinding)bind(component, view, R.layout.btn_confirm_oval_db);
  }
}
