/*
 * Shows five text cells from the activity_main_cell layout, filled from an observable string list
 * and sharing one click listener. The fields and getters live here, and a concrete subclass
 * supplies the setters. Every static inflate and bind overload goes through the data binding
 * library with the activity_main_cell layout resource. The shorter overloads pass in the default
 * binding component, and each result is cast to this type.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ActivityMainCellBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes the five cells in order, cell 1 through cell 5, and they never
   * change afterwards.
   */
  public final TextView tvMainCell1;

  public final TextView tvMainCell2;

  public final TextView tvMainCell3;

  public final TextView tvMainCell4;

  public final TextView tvMainCell5;

  /**
   * Written by the subclass's setListener, so getListener returns null until that setter has been
   * called.
   */
  protected View.OnClickListener mListener;

  /**
   * Holds the list the cell texts are read from by position, with position 0 going to cell 1.
   */
  protected ObservableList<String> mList;

  protected ActivityMainCellBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvMainCell1, TextView tvMainCell2, TextView tvMainCell3,
      TextView tvMainCell4, TextView tvMainCell5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainCell1 = tvMainCell1;
    this.tvMainCell2 = tvMainCell2;
    this.tvMainCell3 = tvMainCell3;
    this.tvMainCell4 = tvMainCell4;
    this.tvMainCell5 = tvMainCell5;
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
   * With a non-null root and attachToRoot false, the root only supplies layout parameters and the
   * new view stays detached.
   */
  public static ActivityMainCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityMainCellBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.activity_main_cell, root, attachToRoot, bindingComponent);
  }

  public static ActivityMainCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainCellBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the inflated view has no parent layout parameters and is
    // not attached anywhere.
    return (ActivityMainCellBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.activity_main_cell, null, false, bindingComponent);
  }

  public static ActivityMainCellBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainCellBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // The cast only succeeds if the view was inflated from activity_main_cell.
    return (ActivityMainCellBinding)bind(bindingComponent, view, com.cytavio.pro.R.layout.activity_main_cell);
  }
}
