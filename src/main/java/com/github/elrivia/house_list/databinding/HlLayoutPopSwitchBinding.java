/*
 * Declares the binding type for the hl_layout_pop_switch layout. It exposes no view fields and
 * three nullable bindable variables: a click listener, an Integer house type and a Boolean shelf
 * flag. The static inflate and bind methods obtain an instance through DataBindingUtil, while a
 * concrete subclass must implement the setters and decide how the values reach the views.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.elrivia.house_list.R;

public abstract class HlLayoutPopSwitchBinding extends ViewDataBinding {
  /**
   * No view references are passed in, so this type gives callers no direct handles to child views.
   */
  protected HlLayoutPopSwitchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setListener(@Nullable View.OnClickListener Listener);
  @Nullable
  public View.OnClickListener getListener() { return mListener; }
  /**
   * Boxed Integer and Boolean parameters let callers pass null, which the getters then return as
   * is.
   */
  public abstract void setHousetype(@Nullable Integer Housetype);
  @Nullable
  public Integer getHousetype() { return mHousetype; }
  public abstract void setShowshelf(@Nullable Boolean Showshelf);
  @Nullable
  public Boolean getShowshelf() { return mShowshelf; }

  /**
   * These fields hold the last values given to the setters; the getters read them, and the
   * subclass reads them when binding.
   */
  @Nullable
  protected View.OnClickListener mListener;
  @Nullable
  protected Integer mHousetype;
  @Nullable
  protected Boolean mShowshelf;
  @NonNull
  public static HlLayoutPopSwitchBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HlLayoutPopSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates hl_layout_pop_switch with no parent and without attaching, using the given
      // binding component.
      return (HlLayoutPopSwitchBinding)DataBindingUtil.inflate(inflater, R.layout.hl_layout_pop_switch, null, false, bindingComponent);
  }
  @NonNull
  public static HlLayoutPopSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HlLayoutPopSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (HlLayoutPopSwitchBinding)DataBindingUtil.inflate(inflater, R.layout.hl_layout_pop_switch, root, attachToRoot,bindingComponent);
  }
  
  /**
   * Binds an already inflated view using the default component, which may be null if none was
   * registered.
   */
  public static HlLayoutPopSwitchBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static HlLayoutPopSwitchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Returns the library's binding of hl_layout_pop_switch for the view, cast to this type.
    return (HlLayoutPopSwitchBinding)bind(bindingComponent, view, R.layout.hl_layout_pop_switch);
  }
}
