/*
 * Declares the typed binding for the score layout: it exposes the buy-score TextView and holds a
 * click listener and a score string whose setters a subclass supplies. The static inflate and bind
 * overloads resolve to DataBindingUtil with R.layout.activity_score and cast the result to this
 * type. The overloads without a component argument use the default component.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.pro.R;

public abstract class ActivityScoreBinding extends ViewDataBinding {
  public final TextView tvBuyScore;

  protected View.OnClickListener mListener;

  protected String mScore;

  /**
   * localFieldCount is passed straight to ViewDataBinding as the number of observable fields this
   * binding may track.
   */
  protected ActivityScoreBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView tvBuyScore) {
    super(bindingComponent, root, localFieldCount);
    this.tvBuyScore = tvBuyScore;
  }

  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setScore(String Score);

  public String getScore() {
    return mScore;
  }

  public static ActivityScoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
    return (ActivityScoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_score, root, attachToRoot, component);
  }

  public static ActivityScoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScoreBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ActivityScoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_score, null, false, component);
  }

  public static ActivityScoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScoreBinding bind(View view, android.databinding.DataBindingComponent component) {
    // The view is expected to be the root of an activity_score layout; the cast holds only if the
    // binding produced for it is of this type.
    return (ActivityScoreBinding)bind(component, view, R.layout.activity_score);
  }
}
