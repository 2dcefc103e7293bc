/*
 * Declares the typed binding for activity_red_package. It exposes the score text view and holds
 * one click-listener variable whose setter a subclass supplies. Static inflate overloads create
 * views from the layout through DataBindingUtil, bind attaches to an existing view, and each one
 * casts the result to this type.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.pro.R;

public abstract class ActivityRedPackageBinding extends ViewDataBinding {
  public final TextView tvScore;

  protected View.OnClickListener mListener;

  /**
   * The score view arrives already looked up. localFieldCount is passed on to ViewDataBinding
   * unchanged.
   */
  protected ActivityRedPackageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView tvScore) {
    super(bindingComponent, root, localFieldCount);
    this.tvScore = tvScore;
  }

  /**
   * The implementation is expected to store mListener; getListener returns null until a listener
   * is set.
   */
  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public static ActivityRedPackageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters; the cast throws if another
   * binding type is returned.
   */
  public static ActivityRedPackageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityRedPackageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_red_package, root, attachToRoot, bindingComponent);
  }

  public static ActivityRedPackageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters apply.
   */
  public static ActivityRedPackageBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityRedPackageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_red_package, null, false, bindingComponent);
  }

  public static ActivityRedPackageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from activity_red_package instead of inflating a new one.
   */
  public static ActivityRedPackageBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityRedPackageBinding)bind(bindingComponent, view, R.layout.activity_red_package);
  }
}
