/*
 * Declares the typed view of the price-evaluation layout: twelve view references (three check
 * boxes, one image and eight text views) fixed at construction, plus a model and a click listener
 * that subclasses assign. The static inflate and bind methods go through DataBindingUtil with
 * R.layout.activity_evaluate_price and cast the result, so they rely on that layout resolving to a
 * subclass of this type. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.EvalPriceModelDB;

public abstract class ActivityEvaluatePriceBinding extends ViewDataBinding {
  public final CheckBox checkbox1;

  public final CheckBox checkbox2;

  public final CheckBox checkbox3;

  public final ImageView imageView;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView tvCellName;

  public final TextView tvDirection;

  public final TextView tvFirstLine;

  public final TextView tvProperty;

  public final TextView tvYears;

  /**
   * Subclasses assign this through setModel; getModel returns it unchanged, and it is null until
   * it is set.
   */
  protected EvalPriceModelDB mModel;

  protected View.OnClickListener mListener;

  protected ActivityEvaluatePriceBinding(android.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CheckBox checkbox1, CheckBox checkbox2,
      CheckBox checkbox3, ImageView imageView, TextView textView, TextView textView2,
      TextView textView3, TextView tvCellName, TextView tvDirection, TextView tvFirstLine,
      TextView tvProperty, TextView tvYears) {
    // _localFieldCount is the number of observable slots the parent class reserves for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvCellName = tvCellName;
    this.tvDirection = tvDirection;
    this.tvFirstLine = tvFirstLine;
    this.tvProperty = tvProperty;
    this.tvYears = tvYears;
  }

  public abstract void setModel(EvalPriceModelDB model);

  public EvalPriceModelDB getModel() {
    return mModel;
  }

  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public static ActivityEvaluatePriceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEvaluatePriceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // The root is used for layout parameters; with attachToRoot true, the inflated view is also
    // added to it.
    return (ActivityEvaluatePriceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_evaluate_price, root, attachToRoot, bindingComponent);
  }
  public static ActivityEvaluatePriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEvaluatePriceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // With a null root and attachToRoot false, the view is inflated unattached and without parent
    // layout parameters.
    return (ActivityEvaluatePriceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_evaluate_price, null, false, bindingComponent);
  }
  public static ActivityEvaluatePriceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEvaluatePriceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityEvaluatePriceBinding)bind(bindingComponent, view, R.layout.activity_evaluate_price);
  }
}
