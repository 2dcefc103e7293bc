/*
 * Shows two text cells from the activity_main_plate layout, filled from an observable string list
 * and sharing one click listener. The fields and getters live here, and a concrete subclass
 * supplies the setters. Each static inflate and bind overload passes the activity_main_plate
 * layout resource to the data binding library. The shorter overloads add the default binding
 * component, and each result is cast to this type.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ActivityMainPlateBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes both cells in order, and neither changes afterwards.
   */
  public final TextView tvMainCell1;

  public final TextView tvMainCell2;

  /**
   * Stays null until the subclass's setListener stores a listener.
   */
  protected View.OnClickListener mListener;

  /**
   * Cell 1 shows list position 0 and cell 2 shows position 1.
   */
  protected ObservableList<String> mList;

  protected ActivityMainPlateBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvMainCell1, TextView tvMainCell2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainCell1 = tvMainCell1;
    this.tvMainCell2 = tvMainCell2;
  }

  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setList(ObservableList<String> list);

  public ObservableList<String> getList() {
    return mList;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters.
   */
  public static ActivityMainPlateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainPlateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityMainPlateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.activity_main_plate, root, attachToRoot, bindingComponent);
  }

  public static ActivityMainPlateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainPlateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // The null parent and false leave the view detached, with no parent layout parameters.
    return (ActivityMainPlateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.activity_main_plate, null, false, bindingComponent);
  }

  public static ActivityMainPlateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainPlateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // The cast only succeeds for a view inflated from activity_main_plate.
    return (ActivityMainPlateBinding)bind(bindingComponent, view, com.cytavio.pro.R.layout.activity_main_plate);
  }
}
