/*
 * Binds a FeedBackModel to the suggestion form both ways. executeBindings writes the model's phone
 * and suggest strings into the two text fields and shows the root LinearLayout only when
 * getSelectType() is 4, and two InverseBindingListeners write edited text back into the model.
 * mDirtyFlags drives each pass: 0x1 means a new model or a change to all its properties, 0x2 means
 * field id 31 changed, and 0x4 is a full refresh that also attaches the watchers. setFeedBackData
 * and onFieldChange set bits, and executeBindings consumes them.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavio.pro.ui.page.feedback.bean.FeedBackModel;
import com.dalretec.doctor.widget.ShapeEditText;

public class FeedbackSuggestLayBindingImpl extends FeedbackSuggestLayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    /**
     * Runs on each edit of the phone field once its watcher is attached, and copies the text into
     * the model through setPhone. When no model is set, the edit is dropped.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // FeedBackModel.phone
            String FeedBackModelPhone = TextViewBindingAdapter.getTextString(edtPhone);
            // feedBackData != null
            boolean feedBackDataJavaLangObjectNull = false;
            // feedBackData
            FeedBackModel feedBackData = mFeedBackData;


            feedBackDataJavaLangObjectNull = (feedBackData) != (null);
            if (feedBackDataJavaLangObjectNull) {




                feedBackData.setPhone(((String) (FeedBackModelPhone)));
            }
        }
    };
    /**
     * Same path for the suggestion field, writing through setSuggest.
     */
    private InverseBindingListener edtSuggestandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // FeedBackModel.suggest
            String FeedBackModelSuggest = TextViewBindingAdapter.getTextString(edtSuggest);
            // feedBackData != null
            boolean feedBackDataJavaLangObjectNull = false;
            // feedBackData
            FeedBackModel feedBackData = mFeedBackData;


            feedBackDataJavaLangObjectNull = (feedBackData) != (null);
            if (feedBackDataJavaLangObjectNull) {




                feedBackData.setSuggest(((String) (FeedBackModelSuggest)));
            }
        }
    };

    public FeedbackSuggestLayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 3 views: index 0 is the root LinearLayout, 1 the suggestion field and 2 the phone
        // field, hence the reversed order in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedbackSuggestLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ShapeEditText) bindings[2]
            , (ShapeEditText) bindings[1]
            );
        this.edtPhone.setTag(null);
        this.edtSuggest.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 and schedules the first pass, so the fields are filled and the
        // watchers attached even if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x5 masks in executeBindings, so a full refresh
                // updates text, visibility and watchers together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted. Other ids return false and leave the binding unchanged.
        if (29 == variableId) {
            setFeedBackData((FeedBackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedBackData(FeedBackModel FeedBackData) {
        // Registers the model in slot 0 first so its later property changes arrive through
        // onFieldChange, then marks 0x1 and leaves the view update to requestRebind.
        updateRegistration(0, FeedBackData);
        this.mFeedBackData = FeedBackData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedBackData((FeedBackModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which refreshes text and visibility. Field id 31 sets 0x2, which
     * refreshes visibility only. Other ids return false.
     */
    private boolean onChangeFeedBackData(FeedBackModel FeedBackData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedBackDataPhone = null;
        int feedBackDataSelectTypeJavaLangObjectNullInt0 = 0;
        int feedBackDataSelectTypeJavaLangIntegerValue = 0;
        java.lang.String feedBackDataSuggest = null;
        boolean feedBackDataSelectTypeInt4 = false;
        FeedBackModel feedBackData = mFeedBackData;

        // Example: selectType 4 yields View.VISIBLE and 3 yields View.GONE. A null model keeps the
        // default 0 and so hides the root too.
        if ((dirtyFlags & 0x7L) != 0) {

                if (feedBackData != null) {
                    // read FeedBackModel.selectType
                    feedBackDataSelectTypeJavaLangIntegerValue = feedBackData.getSelectType();
                }


                // read 4 == FeedBackModel.selectType
                feedBackDataSelectTypeInt4 = (feedBackDataSelectTypeJavaLangIntegerValue) == (4);
            if ((dirtyFlags & 0x7L) != 0) {
                if (feedBackDataSelectTypeInt4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read feedBackDataSelectType == 4 ? View.VISIBLE : View.GONE
                feedBackDataSelectTypeJavaLangObjectNullInt0 = ((feedBackDataSelectTypeInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A bare 0x2 skips this read and leaves the typed text untouched. A null model leaves both
        // strings null when they are handed to setText.
        if ((dirtyFlags & 0x5L) != 0) {

                if (feedBackData != null) {
                    // read FeedBackModel.phone
                    feedBackDataPhone = feedBackData.getPhone();
                    // read FeedBackModel.suggest
                    feedBackDataSuggest = feedBackData.getSuggest();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.edtPhone, feedBackDataPhone);
            TextViewBindingAdapter.setText(this.edtSuggest, feedBackDataSuggest);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(feedBackDataSelectTypeJavaLangObjectNullInt0);
        }
        // The text watchers are attached only when 0x4 is set, which happens through
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtSuggest, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtSuggestandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
