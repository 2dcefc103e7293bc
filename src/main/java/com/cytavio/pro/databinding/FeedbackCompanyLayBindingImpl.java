/*
 * Binds a FeedBackModel in both directions to four company edit fields, and shows or hides the
 * whole section according to the model's selectType. In the forward direction, setFeedBackData or
 * a change reported through onFieldChange sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then copies the four strings into the fields and sets the root's visibility. In
 * the reverse direction, one InverseBindingListener per field, attached on a full refresh, writes
 * the field text into the matching model setter. Every read and write of the dirty bits happens
 * under the object lock.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavio.pro.ui.page.feedback.bean.FeedBackModel;
import com.dalretec.doctor.widget.ShapeEditText;

public class FeedbackCompanyLayBindingImpl extends FeedbackCompanyLayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views located by id, so mapBindings
        // finds all five views without an id table.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtCompanyAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the address field. It reads the current text and, if a model
        // is set, stores it with setCompanyAddress. mFeedBackData is read on every call, so
        // replacing the model retargets the listener without reattaching the watcher.
        @Override
        public void onChange() {
            // Inverse of mFeedBackData.companyAddress
            //         is mFeedBackData.setCompanyAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtCompanyAddress);
            FeedBackModel mFeedBackData = FeedbackCompanyLayBindingImpl.this.mFeedBackData;
            // mFeedBackData != null
            boolean mFeedBackDataJavaLangObjectNull = false;

            mFeedBackDataJavaLangObjectNull = (mFeedBackData) != (null);
            // With a null model there is nowhere to store the edit, so the text change is dropped.
            if (mFeedBackDataJavaLangObjectNull) {
                mFeedBackData.setCompanyAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener edtCompanyContactandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for the contact field, writing through setCompanyContact.
        @Override
        public void onChange() {
            // Inverse of mFeedBackData.companyContact
            //         is mFeedBackData.setCompanyContact((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtCompanyContact);
            FeedBackModel mFeedBackData = FeedbackCompanyLayBindingImpl.this.mFeedBackData;
            // mFeedBackData != null
            boolean mFeedBackDataJavaLangObjectNull = false;

            mFeedBackDataJavaLangObjectNull = (mFeedBackData) != (null);
            if (mFeedBackDataJavaLangObjectNull) {
                mFeedBackData.setCompanyContact(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener edtCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for the name field, writing through setCompanyName.
        @Override
        public void onChange() {
            // Inverse of mFeedBackData.companyName
            //         is mFeedBackData.setCompanyName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtCompanyName);
            FeedBackModel mFeedBackData = FeedbackCompanyLayBindingImpl.this.mFeedBackData;
            // mFeedBackData != null
            boolean mFeedBackDataJavaLangObjectNull = false;

            mFeedBackDataJavaLangObjectNull = (mFeedBackData) != (null);
            if (mFeedBackDataJavaLangObjectNull) {
                mFeedBackData.setCompanyName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener edtCompanyPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for the phone field, writing through setCompanyPhone.
        @Override
        public void onChange() {
            // Inverse of mFeedBackData.companyPhone
            //         is mFeedBackData.setCompanyPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtCompanyPhone);
            FeedBackModel mFeedBackData = FeedbackCompanyLayBindingImpl.this.mFeedBackData;
            // mFeedBackData != null
            boolean mFeedBackDataJavaLangObjectNull = false;

            mFeedBackDataJavaLangObjectNull = (mFeedBackData) != (null);
            if (mFeedBackDataJavaLangObjectNull) {
                mFeedBackData.setCompanyPhone(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FeedbackCompanyLayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackCompanyLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the model. The bindings array
        // holds the root at 0, name at 1, address at 2, contact at 3 and phone at 4.
        super(bindingComponent, root, 1
            , (ShapeEditText) bindings[2]
            , (ShapeEditText) bindings[3]
            , (ShapeEditText) bindings[1]
            , (ShapeEditText) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.edtCompanyAddress.setTag(null);
        this.edtCompanyContact.setTag(null);
        this.edtCompanyName.setTag(null);
        this.edtCompanyPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills the text, attaches the
        // watchers and sets visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit that attaches the watchers. Because it lies inside both the 0x5
            // and 0x7 masks, it also refreshes the text and the visibility.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 29 matches the id setFeedBackData notifies with. Other ids return false.
        if (29 == variableId) {
            setFeedBackData((FeedBackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBackData(FeedBackModel FeedBackData) {
        // Moves the observer in slot 0 to the new model. Later change notifications from that
        // model then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, FeedBackData);
        this.mFeedBackData = FeedBackData;
        synchronized(this) {
            // 0x1 marks the model as replaced, which refreshes both the texts and the visibility
            // on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, which matches the count of 1 passed to the
                // superclass.
                return onChangeFeedBackData((FeedBackModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedBackData(FeedBackModel FeedBackData, int fieldId) {
        // fieldId 0 means any property may have changed, so it sets the same 0x1 bit as a model
        // replacement. fieldId 31 sets 0x2, which only recomputes visibility. Both return true.
        // Any other id is ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int feedBackDataSelectTypeViewVISIBLEViewGONE = 0;
        FeedBackModel feedBackData = mFeedBackData;
        int feedBackDataSelectTypeInt1 = 0;
        java.lang.String javaLangStringFeedBackDataCompanyName = null;
        java.lang.String javaLangStringFeedBackDataCompanyPhone = null;
        boolean feedBackDataSelectTypeInt1Int1 = false;
        java.lang.String javaLangStringFeedBackDataCompanyAddress = null;
        java.lang.String javaLangStringFeedBackDataCompanyContact = null;

        // Visibility is recomputed for any of the three bits. A null model leaves selectType at 0,
        // which hides the section. For example, selectType 1 gives VISIBLE and selectType 2 gives
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (feedBackData != null) {
                    // read feedBackData.selectType
                    feedBackDataSelectTypeInt1 = feedBackData.getSelectType();
                }


                // read feedBackData.selectType == 1
                feedBackDataSelectTypeInt1Int1 = (feedBackDataSelectTypeInt1) == (1);
                if((dirtyFlags & 0x7L) != 0) {
                    if(feedBackDataSelectTypeInt1Int1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read feedBackData.selectType == 1 ? View.VISIBLE : View.GONE
                feedBackDataSelectTypeViewVISIBLEViewGONE = ((feedBackDataSelectTypeInt1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Texts are read only for a new model or a full refresh (0x5). A change flagged only by
        // fieldId 31 (0x2) skips them. With a null model all four stay null, so the fields receive
        // null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (feedBackData != null) {
                    // read feedBackData.companyContact
                    javaLangStringFeedBackDataCompanyContact = feedBackData.getCompanyContact();
                    // read feedBackData.companyName
                    javaLangStringFeedBackDataCompanyName = feedBackData.getCompanyName();
                    // read feedBackData.companyPhone
                    javaLangStringFeedBackDataCompanyPhone = feedBackData.getCompanyPhone();
                    // read feedBackData.companyAddress
                    javaLangStringFeedBackDataCompanyAddress = feedBackData.getCompanyAddress();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves a field alone when its content already equals
            // the new value. This keeps the reverse listeners from echoing the same text back.
            TextViewBindingAdapter.setText(this.edtCompanyAddress, javaLangStringFeedBackDataCompanyAddress);
            TextViewBindingAdapter.setText(this.edtCompanyContact, javaLangStringFeedBackDataCompanyContact);
            TextViewBindingAdapter.setText(this.edtCompanyName, javaLangStringFeedBackDataCompanyName);
            TextViewBindingAdapter.setText(this.edtCompanyPhone, javaLangStringFeedBackDataCompanyPhone);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Watchers are attached only on a full refresh (0x4), that is, at construction or
            // after invalidateAll. A model change needs no reattaching, because the listeners read
            // mFeedBackData when they run.
            TextViewBindingAdapter.setTextWatcher(this.edtCompanyAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtCompanyAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtCompanyContact, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtCompanyContactandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtCompanyName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtCompanyNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtCompanyPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtCompanyPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Hides the whole container, all four fields included, unless selectType is 1.
            this.mboundView0.setVisibility(feedBackDataSelectTypeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBackData
        flag 1 (0x2L): feedBackData property 31
        flag 2 (0x4L): null
        flag 3 (0x8L): feedBackData.selectType == 1 is false
        flag 4 (0x10L): feedBackData.selectType == 1 is true
    flag mapping end*/
}
