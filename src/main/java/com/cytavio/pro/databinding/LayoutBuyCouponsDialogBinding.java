/*
 * Declares the buy-coupons dialog binding: four views exposed as final fields, one click-listener
 * variable, and static factories that inflate or bind R.layout.layout_buy_coupons_dialog through
 * DataBindingUtil. When no component is given, the factories use
 * DataBindingUtil.getDefaultComponent(). getListener reads the protected field, and the abstract
 * setListener lets the implementation mark the listener dirty and schedule a rebind.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.view.SingleSelectLinearLayout;

public abstract class LayoutBuyCouponsDialogBinding extends ViewDataBinding {
  public final ImageView ivWeixinSelector;

  public final ImageView ivZhifubaoSelector;

  /**
   * The implementation locates this view by its id rather than by a binding tag.
   */
  public final SingleSelectLinearLayout singleSelectLayout;

  public final Button tvConfirm;

  protected LayoutBuyCouponsDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView ivWeixinSelector
      , ImageView ivZhifubaoSelector
      , SingleSelectLinearLayout singleSelectLayout
      , Button tvConfirm
      ) {
    super(bindingComponent, root, localFieldCount);
    this.ivWeixinSelector = ivWeixinSelector;
    this.ivZhifubaoSelector = ivZhifubaoSelector;
    this.singleSelectLayout = singleSelectLayout;
    this.tvConfirm = tvConfirm;
  }
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(View.OnClickListener Listener);

  public static LayoutBuyCouponsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBuyCouponsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (LayoutBuyCouponsDialogBinding)DataBindingUtil.inflate(inflater, R.layout.layout_buy_coupons_dialog, root, attachToRoot, bindingComponent);
  }

  public static LayoutBuyCouponsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned root has no parent, so the caller must attach it to a window or hierarchy itself.
   */
  public static LayoutBuyCouponsDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return (LayoutBuyCouponsDialogBinding)DataBindingUtil.inflate(inflater, R.layout.layout_buy_coupons_dialog, null, false, bindingComponent);
  }

  public static LayoutBuyCouponsDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from layout_buy_coupons_dialog.
   */
  public static LayoutBuyCouponsDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    return (LayoutBuyCouponsDialogBinding)bind(bindingComponent, view, R.layout.layout_buy_coupons_dialog);
  }

  /**
   * Null until setListener runs.
   */
  protected View.OnClickListener mListener;
}
