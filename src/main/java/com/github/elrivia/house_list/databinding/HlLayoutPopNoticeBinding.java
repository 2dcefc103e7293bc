/*
 * Declares the binding type for the hl_layout_pop_notice layout. It exposes three TextViews and
 * two bindable variables, a click listener and a content string. The static inflate and bind
 * methods obtain an instance through DataBindingUtil, and a concrete subclass implements the
 * abstract setters and the view updates. There is no title variable: tvTitle is only exposed as a
 * view reference.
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
import android.widget.TextView;

import com.github.elrivia.house_list.R;

public abstract class HlLayoutPopNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvSure;
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three view references once; the subclass supplies them from its bindings array in
   * this parameter order.
   */
  protected HlLayoutPopNoticeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TextView tvContent
    , TextView tvSure
    , TextView tvTitle
  ) {
    super(bindingComponent, root, localFieldCount);
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }
  /**
   * Implementations must write the value into mListener, because getListener returns that field
   * unchanged.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
  @Nullable
  public View.OnClickListener getListener() { return mListener; }
  public abstract void setContent(@Nullable String Content);
  @Nullable
  public String getContent() { return mContent; }

  /**
   * These fields hold the last values passed to the setters, and the subclass reads them when it
   * applies bindings.
   */
  @Nullable
  protected View.OnClickListener mListener;
  @Nullable
  protected String mContent;
  @NonNull
  public static HlLayoutPopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HlLayoutPopNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent and without attaching, so the root gets no parent layout params
      // until the caller adds it.
      return (HlLayoutPopNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.hl_layout_pop_notice, null, false, bindingComponent);
  }
  @NonNull
  public static HlLayoutPopNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HlLayoutPopNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (HlLayoutPopNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.hl_layout_pop_notice, root, attachToRoot,bindingComponent);
  }
  
  public static HlLayoutPopNoticeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Returns the library's binding of hl_layout_pop_notice for an existing view, cast to this type.
   */
  public static HlLayoutPopNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (HlLayoutPopNoticeBinding)bind(bindingComponent, view, R.layout.hl_layout_pop_notice);
  }
}
