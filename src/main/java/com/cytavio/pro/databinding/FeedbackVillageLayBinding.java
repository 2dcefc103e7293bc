/*
 * Declares the typed view holder for feedback_village_lay: four text fields for village address,
 * address area, address plate and name, held as final fields, plus a protected FeedBackModel slot
 * that a subclass fills through setFeedBackData. The static inflate and bind overloads all go
 * through DataBindingUtil with that layout id, and those without a DataBindingComponent pass the
 * library default. Callers obtain instances through them rather than through the protected
 * constructor.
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

public abstract class FeedbackVillageLayBinding extends ViewDataBinding {
    public final ShapeEditText edtVillageAddress;
    public final ShapeEditText edtVillageAddressArea;
    public final ShapeEditText edtVillageAddressPlate;
    public final ShapeEditText edtVillageName;
    protected FeedBackModel mFeedBackData;

    /**
     * The view references arrive already located and, being final, stay fixed for the binding's
     * lifetime. localFieldCount sets how many observable slots the base class tracks.
     */
    protected FeedbackVillageLayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ShapeEditText edtVillageAddress
            , ShapeEditText edtVillageAddressArea
            , ShapeEditText edtVillageAddressPlate
            , ShapeEditText edtVillageName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edtVillageAddress = edtVillageAddress;
        this.edtVillageAddressArea = edtVillageAddressArea;
        this.edtVillageAddressPlate = edtVillageAddressPlate;
        this.edtVillageName = edtVillageName;
    }

    /**
     * Left to subclasses. getFeedBackData below only reads what they store in mFeedBackData, and
     * returns null before that.
     */
    public abstract void setFeedBackData(FeedBackModel feedBackData);

    public FeedBackModel getFeedBackData() {
        return mFeedBackData;
    }

    public static FeedbackVillageLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into root. With attachToRoot false, root only supplies layout parameters.
     */
    public static FeedbackVillageLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FeedbackVillageLayBinding>inflate(inflater, R.layout.feedback_village_lay, root, attachToRoot, bindingComponent);
    }

    public static FeedbackVillageLayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view stays detached until the caller adds getRoot()
     * somewhere.
     */
    public static FeedbackVillageLayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FeedbackVillageLayBinding>inflate(inflater, R.layout.feedback_village_lay, null, false, bindingComponent);
    }

    public static FeedbackVillageLayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from feedback_village_lay. The cast holds for the binding
     * class the library maps to that layout id.
     */
    public static FeedbackVillageLayBinding bind(View view, DataBindingComponent bindingComponent) {
        return (FeedbackVillageLayBinding)bind(bindingComponent, view, R.layout.feedback_village_lay);
    }
}
