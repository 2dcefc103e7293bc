/*
 * Declares the house message notice layout's binding type: a back ImageView, title and content
 * FrameLayouts, and two variables, a click listener and a title string. The abstract setters are
 * implemented by the subclass. The static inflate and bind methods obtain the binding for
 * R.layout.activity_house_message_notice through DataBindingUtil and cast it.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cytavio.pro.R;

public abstract class ActivityHouseMessageNoticeBinding extends ViewDataBinding {
  /**
   * The implementation attaches mListener to this view.
   */
  public final ImageView ivBack;

  public final FrameLayout layoutContent;

  /**
   * The implementation finds both containers by id (layout_title in slot 3, layout_content in slot
   * 4), not through binding tags.
   */
  public final FrameLayout layoutTitle;

  /**
   * Applied to ivBack by the implementation whenever it changes.
   */
  protected View.OnClickListener mListener;

  /**
   * Shown in a TextView of the layout that has no public field here.
   */
  protected String mTitle;

  protected ActivityHouseMessageNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, FrameLayout layoutContent, FrameLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
  }

  public abstract void setListener(View.OnClickListener Listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
  }

  public static ActivityHouseMessageNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHouseMessageNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // The cast holds only while this layout resolves to a subclass of this type.
    return (ActivityHouseMessageNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_house_message_notice, root, attachToRoot, component);
  }

  public static ActivityHouseMessageNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHouseMessageNoticeBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflates detached: no parent and attachToRoot false.
    return (ActivityHouseMessageNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_house_message_notice, null, false, component);
  }

  public static ActivityHouseMessageNoticeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHouseMessageNoticeBinding bind(View view, DataBindingComponent component) {
    // Expects the root view of an already inflated activity_house_message_notice layout.
    return (ActivityHouseMessageNoticeBinding)bind(component, view, R.layout.activity_house_message_notice);
  }
}
