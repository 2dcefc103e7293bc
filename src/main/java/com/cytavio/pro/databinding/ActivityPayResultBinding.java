/*
 * Binds a payment result screen. It holds a click listener, a payment-success flag and a
 * result-visibility flag, along with the llResult container the visibility flag drives. The fields
 * and getters are here, and a concrete subclass supplies the setters. The static inflate and bind
 * overloads pass the activity_pay_result layout resource to the data binding library and cast the
 * result to this type, and the shorter overloads add the default binding component.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes this container in, and it is shown or hidden according to
   * mIsResultVisible.
   */
  public final LinearLayout llResult;

  protected View.OnClickListener mListener;

  /**
   * Both flags are false until their setters are called, and the getters report that default.
   */
  protected boolean mIsPaySuccess;

  /**
   * Decides whether llResult is shown.
   */
  protected boolean mIsResultVisible;

  protected ActivityPayResultBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResult = llResult;
  }

  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setIsPaySuccess(boolean isPaySuccess);

  public boolean getIsPaySuccess() {
    return mIsPaySuccess;
  }

  public abstract void setIsResultVisible(boolean isResultVisible);

  public boolean getIsResultVisible() {
    return mIsResultVisible;
  }

  public static ActivityPayResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters.
    return (ActivityPayResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
  }

  public static ActivityPayResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayResultBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // The null parent and false inflate the view detached, with no parent layout parameters.
    return (ActivityPayResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.activity_pay_result, null, false, bindingComponent);
  }

  public static ActivityPayResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayResultBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // The cast only succeeds for a view inflated from activity_pay_result.
    return (ActivityPayResultBinding)bind(bindingComponent, view, com.cytavio.pro.R.layout.activity_pay_result);
  }
}
