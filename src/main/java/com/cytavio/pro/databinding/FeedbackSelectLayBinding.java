/*
 * Declares the four selectable item views of the feedback_select_lay layout and the ClickPresenter
 * variable that receives their clicks. It also provides factory methods that inflate or bind that
 * layout. Overloads without a DataBindingComponent pass DataBindingUtil's default one, and each
 * result is cast to this type. setClickPresenter is left to the subclass, which stores the
 * presenter in mClickPresenter for its click handling.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.feedback.presenter.ClickPresenter;
import com.cytavio.pro.ui.page.feedback.widget.FeedBackSelectItemLay;

public abstract class FeedbackSelectLayBinding extends ViewDataBinding {
  public final FeedBackSelectItemLay txtCompany;

  public final FeedBackSelectItemLay txtStore;

  public final FeedBackSelectItemLay txtSuggest;

  public final FeedBackSelectItemLay txtVillage;

  /**
   * The subclass reads this when a click arrives, so the presenter can be set or replaced after
   * the listeners are installed.
   */
  protected ClickPresenter mClickPresenter;

  protected FeedbackSelectLayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FeedBackSelectItemLay txtCompany, FeedBackSelectItemLay txtStore,
      FeedBackSelectItemLay txtSuggest, FeedBackSelectItemLay txtVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCompany = txtCompany;
    this.txtStore = txtStore;
    this.txtSuggest = txtSuggest;
    this.txtVillage = txtVillage;
  }

  public abstract void setClickPresenter(ClickPresenter clickPresenter);

  public ClickPresenter getClickPresenter() {
    return mClickPresenter;
  }

  public static FeedbackSelectLayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackSelectLayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // The layout id determines which binding class the library creates, so the cast to this type
    // matches it.
    return (FeedbackSelectLayBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.feedback_select_lay, root, attachToRoot, component);
  }

  public static FeedbackSelectLayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackSelectLayBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Same as the parentless inflate above, but with an explicit component.
    return (FeedbackSelectLayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.feedback_select_lay, null, false, component);
  }

  public static FeedbackSelectLayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackSelectLayBinding bind(View view, DataBindingComponent component) {
    // Reuses a view that is already inflated, and expects it to come from feedback_select_lay.
    return (FeedbackSelectLayBinding)bind(component, view, R.layout.feedback_select_lay);
  }
}
