/*
 * Declares the typed binding for activity_recommend_list. It exposes a content frame, a mask
 * layout and a nested comment-panel binding, and holds a listener, two strings, a visibility flag
 * and a comment string. Each variable has a concrete getter over its protected field and an
 * abstract setter left to a subclass. Static inflate and bind overloads create or attach the
 * binding through DataBindingUtil and cast the result to this type.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cytavio.pro.R;

public abstract class ActivityRecommendListBinding extends ViewDataBinding {
  public final FrameLayout flContent;

  /**
   * Nested binding of the included comment layout, registered with setContainedBinding in the
   * constructor.
   */
  public final LayoutAddCommentBinding llComment;

  public final LinearLayout llMask;

  protected View.OnClickListener mListener;

  protected String mMiddle;

  protected String mRight;

  /**
   * Java default false; the strings and the listener start as null.
   */
  protected boolean mVisible;

  protected String mComment;

  /**
   * The views arrive already looked up. localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected ActivityRecommendListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout flContent, LayoutAddCommentBinding llComment, LinearLayout llMask) {
    super(bindingComponent, root, localFieldCount);
    this.flContent = flContent;
    this.llComment = llComment;
    // Registered immediately after assignment, so the nested binding is linked to this one before
    // construction finishes.
    setContainedBinding(this.llComment);
    this.llMask = llMask;
  }

  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The implementation stores mMiddle; getMiddle returns null until then.
   */
  public abstract void setMiddle(String middle);

  public String getMiddle() {
    return mMiddle;
  }

  public abstract void setRight(String right);

  public String getRight() {
    return mRight;
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  /**
   * The comment can also be written from the nested panel by an implementation's inverse listener,
   * so getComment may change without a direct call here.
   */
  public abstract void setComment(String comment);

  public String getComment() {
    return mComment;
  }

  public static ActivityRecommendListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters; the cast throws if the returned
   * binding is of another type.
   */
  public static ActivityRecommendListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityRecommendListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_recommend_list, root, attachToRoot, bindingComponent);
  }

  public static ActivityRecommendListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attachment.
   */
  public static ActivityRecommendListBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityRecommendListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_recommend_list, null, false, bindingComponent);
  }

  public static ActivityRecommendListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view of activity_recommend_list rather than inflating.
   */
  public static ActivityRecommendListBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityRecommendListBinding)bind(bindingComponent, view, R.layout.activity_recommend_list);
  }
}
