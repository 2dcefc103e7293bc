/*
 * Declares the typed view holder for the feedback_store_lay layout: four text fields held as final
 * fields, plus a protected FeedBackModel slot that a subclass fills through setFeedBackData. The
 * static inflate and bind methods all reach DataBindingUtil with that layout id, so the library
 * picks the concrete class that callers get back. Overloads that omit a DataBindingComponent pass
 * the library default.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.feedback.bean.FeedBackModel;
import com.dalretec.doctor.widget.ShapeEditText;

public abstract class FeedbackStoreLayBinding extends ViewDataBinding {
    public final ShapeEditText edtStoreAddress;
    public final ShapeEditText edtStoreContact;
    public final ShapeEditText edtStoreName;
    public final ShapeEditText edtStorePhone;
    protected FeedBackModel mFeedBackData;

    /**
     * localFieldCount tells the base class how many observable slots to track. The view references
     * arrive already located and are final, so they stay fixed for the life of the binding.
     */
    protected FeedbackStoreLayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ShapeEditText edtStoreAddress
            , ShapeEditText edtStoreContact
            , ShapeEditText edtStoreName
            , ShapeEditText edtStorePhone
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edtStoreAddress = edtStoreAddress;
        this.edtStoreContact = edtStoreContact;
        this.edtStoreName = edtStoreName;
        this.edtStorePhone = edtStorePhone;
    }

    public abstract void setFeedBackData(FeedBackModel feedBackData);

    /**
     * Returns the model held in mFeedBackData, which stays null until a subclass stores one.
     */
    public FeedBackModel getFeedBackData() {
        return mFeedBackData;
    }

    public static FeedbackStoreLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into root. With attachToRoot false, root only supplies layout parameters.
     */
    public static FeedbackStoreLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FeedbackStoreLayBinding>inflate(inflater, R.layout.feedback_store_lay, root, attachToRoot, bindingComponent);
    }

    public static FeedbackStoreLayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the view is inflated detached (null root, attachToRoot false), so the
     * caller must add getRoot() to a container itself.
     */
    public static FeedbackStoreLayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FeedbackStoreLayBinding>inflate(inflater, R.layout.feedback_store_lay, null, false, bindingComponent);
    }

    public static FeedbackStoreLayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from feedback_store_lay. The cast holds for the binding class
     * the library maps to that layout id.
     */
    public static FeedbackStoreLayBinding bind(View view, DataBindingComponent bindingComponent) {
        return (FeedbackStoreLayBinding)bind(bindingComponent, view, R.layout.feedback_store_lay);
    }
}
