/*
 * Declares the typed binding for the super-brain layout, exposing its content FrameLayout, the
 * llHouseManage LinearLayout and a TabLayout, plus a title string whose setter a subclass
 * supplies. Static inflate and bind overloads resolve to DataBindingUtil with
 * R.layout.activity_super_brain and cast the result to this type. They use the default component
 * when none is passed.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cytavio.pro.R;

public abstract class ActivitySuperBrainBinding extends ViewDataBinding {
  public final FrameLayout contentLayout;

  public final LinearLayout llHouseManage;

  public final TabLayout tabLayout;

  protected String mTitle;

  /**
   * The three view references are stored as public final fields, set once here from the views the
   * subclass maps.
   */
  protected ActivitySuperBrainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout contentLayout, LinearLayout llHouseManage, TabLayout tabLayout) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.llHouseManage = llHouseManage;
    this.tabLayout = tabLayout;
  }

  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
  }

  public static ActivitySuperBrainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySuperBrainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
    return (ActivitySuperBrainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_super_brain, root, attachToRoot, component);
  }

  public static ActivitySuperBrainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySuperBrainBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent component) {
    // Null parent and attachToRoot false: the caller adds the returned root view to a hierarchy.
    return (ActivitySuperBrainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_super_brain, null, false, component);
  }

  public static ActivitySuperBrainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySuperBrainBinding bind(View view, android.databinding.DataBindingComponent component) {
    // Works only on a view inflated from activity_super_brain; the result is cast to this type.
    return (ActivitySuperBrainBinding)bind(component, view, R.layout.activity_super_brain);
  }
}
