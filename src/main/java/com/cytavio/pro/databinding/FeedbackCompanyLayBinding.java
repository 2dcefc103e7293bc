/*
 * Declares the four company text fields and the FeedBackModel variable of the feedback_company_lay
 * layout, and offers inflate and bind entry points for it. The overloads without a component use
 * DataBindingUtil's default one, and each path casts the library's result to this type. The
 * subclass implements setFeedBackData. It stores the model in mFeedBackData, which serves both the
 * forward text binding and the listeners that copy edits back into the model.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.feedback.bean.FeedBackModel;
import com.dalretec.doctor.widget.ShapeEditText;

public abstract class FeedbackCompanyLayBinding extends ViewDataBinding {
  public final ShapeEditText edtCompanyAddress;

  public final ShapeEditText edtCompanyContact;

  public final ShapeEditText edtCompanyName;

  public final ShapeEditText edtCompanyPhone;

  /**
   * Holds the model shared by the display and the reverse listeners. While it is null, edits in
   * the four fields are not written anywhere.
   */
  protected FeedBackModel mFeedBackData;

  protected FeedbackCompanyLayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ShapeEditText edtCompanyAddress, ShapeEditText edtCompanyContact,
      ShapeEditText edtCompanyName, ShapeEditText edtCompanyPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCompanyAddress = edtCompanyAddress;
    this.edtCompanyContact = edtCompanyContact;
    this.edtCompanyName = edtCompanyName;
    this.edtCompanyPhone = edtCompanyPhone;
  }

  public abstract void setFeedBackData(FeedBackModel feedBackData);

  public FeedBackModel getFeedBackData() {
    return mFeedBackData;
  }

  public static FeedbackCompanyLayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackCompanyLayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return (FeedbackCompanyLayBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.feedback_company_lay, root, attachToRoot, component);
  }

  public static FeedbackCompanyLayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackCompanyLayBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return (FeedbackCompanyLayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.feedback_company_lay, null, false, component);
  }

  public static FeedbackCompanyLayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackCompanyLayBinding bind(View view, DataBindingComponent component) {
    // Binds a view that is already inflated. The cast expects that view to come from
    // feedback_company_lay.
    return (FeedbackCompanyLayBinding)bind(component, view, R.layout.feedback_company_lay);
  }
}
