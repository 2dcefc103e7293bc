/*
 * Declares the typed binding for the activity_potential layout. It holds the back and refresh
 * image views and the title and content frames, and stores a title string and a click listener.
 * The setters for those two variables are left abstract for a subclass. Static inflate and bind
 * overloads create or attach a binding through DataBindingUtil, using either the default binding
 * component or a supplied one, and cast the result to this type.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cytavio.pro.R;

public abstract class ActivityPotentialBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final FrameLayout layoutContent;

  public final FrameLayout layoutTitle;

  public final ImageView tvRefresh;

  protected String mTitle;

  protected View.OnClickListener mListener;

  /**
   * The views arrive already looked up, in the order the fields are declared. localFieldCount goes
   * straight to ViewDataBinding unchanged.
   */
  protected ActivityPotentialBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView ivBack, FrameLayout layoutContent, FrameLayout layoutTitle, ImageView tvRefresh) {
    super(bindingComponent, root, localFieldCount);
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.tvRefresh = tvRefresh;
  }

  /**
   * An implementation is expected to store the value in mTitle; getTitle only reads that field and
   * returns null until a title is set.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * Same contract as setTitle: the implementation writes mListener, and getListener returns null
   * until then.
   */
  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only for layout parameters and does not add
   * the view to it.
   */
  public static ActivityPotentialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPotentialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityPotentialBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_potential, root, attachToRoot, bindingComponent);
  }

  public static ActivityPotentialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent-supplied layout
   * parameters.
   */
  public static ActivityPotentialBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityPotentialBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_potential, null, false, bindingComponent);
  }

  public static ActivityPotentialBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from activity_potential instead of inflating a new one;
   * the cast fails if the returned binding is not of this type.
   */
  public static ActivityPotentialBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityPotentialBinding)bind(bindingComponent, view, R.layout.activity_potential);
  }
}
