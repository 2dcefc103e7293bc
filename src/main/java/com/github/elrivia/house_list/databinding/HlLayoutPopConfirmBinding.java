/*
 * Declares the binding type for the hl_layout_pop_confirm layout. It exposes four views (two
 * ShapeTextViews and two TextViews) as final fields and three bindable variables: a click
 * listener, a title string and a Spannable content. The static inflate and bind methods create or
 * attach an instance through DataBindingUtil, while the setters are left to the concrete subclass,
 * which also performs the view updates.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.elrivia.house_list.R;
import com.dalretec.doctor.widget.ShapeTextView;

public abstract class HlLayoutPopConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvCancel;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final ShapeTextView tvSure;
  @NonNull
  public final TextView tvTitle;

  /**
   * The view references are assigned once here and never change. The subclass passes them in the
   * slot order of its bindings array.
   */
  protected HlLayoutPopConfirmBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , ShapeTextView tvCancel
    , TextView tvContent
    , ShapeTextView tvSure
    , TextView tvTitle
  ) {
    super(bindingComponent, root, localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }
  /**
   * Implementations must store the value in mListener, because getListener only reads that field.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
  @Nullable
  public View.OnClickListener getListener() { return mListener; }
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() { return mTitle; }
  public abstract void setContent(@Nullable Spannable Content);
  @Nullable
  public Spannable getContent() { return mContent; }

  /**
   * These fields are the values last passed to the setters, and the getters return them. They are
   * protected so the subclass can read them during executeBindings.
   */
  @Nullable
  protected View.OnClickListener mListener;
  @Nullable
  protected String mTitle;
  @Nullable
  protected Spannable mContent;
  /**
   * Uses the application's default DataBindingComponent, which may be null if none was registered.
   */
  @NonNull
  public static HlLayoutPopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HlLayoutPopConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // With a null parent and attachToRoot set to false, the inflated root gets no layout params
      // from a parent; the caller attaches it later.
      return (HlLayoutPopConfirmBinding)DataBindingUtil.inflate(inflater, R.layout.hl_layout_pop_confirm, null, false, bindingComponent);
  }
  @NonNull
  public static HlLayoutPopConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HlLayoutPopConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (HlLayoutPopConfirmBinding)DataBindingUtil.inflate(inflater, R.layout.hl_layout_pop_confirm, root, attachToRoot,bindingComponent);
  }
  
  /**
   * Wraps a view already inflated from hl_layout_pop_confirm, using the default binding component.
   */
  public static HlLayoutPopConfirmBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static HlLayoutPopConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Asks the library for the binding of this layout on the given view and casts the result to
    // this type.
    return (HlLayoutPopConfirmBinding)bind(bindingComponent, view, R.layout.hl_layout_pop_confirm);
  }
}
