/*
 * Declares the house manager layout's binding type: a FrameLayout content container, the included
 * title binding and a String model variable. The static inflate and bind methods obtain the
 * binding for R.layout.activity_house_manager through DataBindingUtil and cast it. Overloads
 * without a component use the default component.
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

public abstract class ActivityHouseManagerBinding extends ViewDataBinding {
  /**
   * The implementation fills this from the view with id fl_content, slot 2.
   */
  public final FrameLayout flContent;

  /**
   * The included title layout's own binding, slot 1 in the implementation.
   */
  public final TitleBackRedBgLayBinding llTitle;

  /**
   * Only stored. The implementation's executeBindings never reads it.
   */
  protected String mModel;

  protected ActivityHouseManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TitleBackRedBgLayBinding llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.llTitle = llTitle;
    // Registered here in the base constructor, so the implementation does not register it again.
    setContainedBinding(this.llTitle);
  }

  public abstract void setModel(String Model);

  public String getModel() {
    return mModel;
  }

  public static ActivityHouseManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHouseManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // The cast holds only while this layout resolves to a subclass of this type.
    return (ActivityHouseManagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_house_manager, root, attachToRoot, component);
  }

  public static ActivityHouseManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHouseManagerBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflates detached: no parent and attachToRoot false.
    return (ActivityHouseManagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_house_manager, null, false, component);
  }

  public static ActivityHouseManagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHouseManagerBinding bind(View view, DataBindingComponent component) {
    // Expects the root view of an already inflated activity_house_manager layout.
    return (ActivityHouseManagerBinding)bind(component, view, R.layout.activity_house_manager);
  }
}
