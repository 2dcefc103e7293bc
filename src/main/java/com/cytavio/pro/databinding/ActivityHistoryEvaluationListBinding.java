/*
 * Declares the history evaluation list layout's binding type: its FrameLayout content container
 * and a String model variable. The static inflate and bind methods ask DataBindingUtil for the
 * binding of R.layout.activity_history_evaluation_list and cast it to this type. Overloads without
 * a component fall back to DataBindingUtil's default component.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cytavio.pro.R;

public abstract class ActivityHistoryEvaluationListBinding extends ViewDataBinding {
  /**
   * The implementation fills this from the view with id fl_content, slot 2.
   */
  public final FrameLayout flContent;

  /**
   * Only stored. The implementation's executeBindings never reads it.
   */
  protected String mModel;

  protected ActivityHistoryEvaluationListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  public abstract void setModel(String Model);

  public String getModel() {
    return mModel;
  }

  public static ActivityHistoryEvaluationListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryEvaluationListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // The cast holds only while this layout resolves to a subclass of this type.
    return (ActivityHistoryEvaluationListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_history_evaluation_list, root, attachToRoot, component);
  }

  public static ActivityHistoryEvaluationListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryEvaluationListBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Null parent with attachToRoot false, so the returned view is detached and gets no layout
    // params from a parent.
    return (ActivityHistoryEvaluationListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_history_evaluation_list, null, false, component);
  }

  public static ActivityHistoryEvaluationListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryEvaluationListBinding bind(View view,
      DataBindingComponent component) {
    // Expects the root view of an already inflated activity_history_evaluation_list layout.
    return (ActivityHistoryEvaluationListBinding)bind(component, view, R.layout.activity_history_evaluation_list);
  }
}
