/*
 * Binds a FeedBackModel to the store form in both directions. executeBindings copies the model's
 * four store strings into the text fields and shows the root LinearLayout only when
 * getSelectType() is 3, while four InverseBindingListeners copy each edited text back into the
 * model. Changes are tracked in mDirtyFlags: setFeedBackData and model notifications set bits,
 * requestRebind schedules executeBindings, and that method snapshots and clears the bits under a
 * lock before deciding which views to touch. Bit 0x1 means a new model or a change to all its
 * properties, 0x2 means field id 31 changed, and 0x4 is the full refresh that also installs the
 * text watchers.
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

public class FeedbackStoreLayBindingImpl extends FeedbackStoreLayBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout's root LinearLayout, index 0 of the mapped bindings; its visibility follows
     * selectType.
     */
    private final LinearLayout mboundView0;
    /**
     * Runs on each change to the address field's text once its watcher is attached, and stores the
     * text in the model through setStoreAddress. When no model is set, the edit is dropped and the
     * field shows text that no model holds.
     */
    private InverseBindingListener edtStoreAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // FeedBackModel.storeAddress
            String FeedBackModelStoreAddress = TextViewBindingAdapter.getTextString(edtStoreAddress);
            // feedBackData != null
            boolean feedBackDataJavaLangObjectNull = false;
            // feedBackData
            FeedBackModel feedBackData = mFeedBackData;


            feedBackDataJavaLangObjectNull = (feedBackData) != (null);
            if (feedBackDataJavaLangObjectNull) {




                feedBackData.setStoreAddress(((String) (FeedBackModelStoreAddress)));
            }
        }
    };
    /**
     * Same path as the address listener, writing the contact field's text through setStoreContact.
     */
    private InverseBindingListener edtStoreContactandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // FeedBackModel.storeContact
            String FeedBackModelStoreContact = TextViewBindingAdapter.getTextString(edtStoreContact);
            // feedBackData != null
            boolean feedBackDataJavaLangObjectNull = false;
            // feedBackData
            FeedBackModel feedBackData = mFeedBackData;


            feedBackDataJavaLangObjectNull = (feedBackData) != (null);
            if (feedBackDataJavaLangObjectNull) {




                feedBackData.setStoreContact(((String) (FeedBackModelStoreContact)));
            }
        }
    };
    /**
     * Same path, writing the name field's text through setStoreName.
     */
    private InverseBindingListener edtStoreNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // FeedBackModel.storeName
            String FeedBackModelStoreName = TextViewBindingAdapter.getTextString(edtStoreName);
            // feedBackData != null
            boolean feedBackDataJavaLangObjectNull = false;
            // feedBackData
            FeedBackModel feedBackData = mFeedBackData;


            feedBackDataJavaLangObjectNull = (feedBackData) != (null);
            if (feedBackDataJavaLangObjectNull) {




                feedBackData.setStoreName(((String) (FeedBackModelStoreName)));
            }
        }
    };
    /**
     * Same path, writing the phone field's text through setStorePhone.
     */
    private InverseBindingListener edtStorePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // FeedBackModel.storePhone
            String FeedBackModelStorePhone = TextViewBindingAdapter.getTextString(edtStorePhone);
            // feedBackData != null
            boolean feedBackDataJavaLangObjectNull = false;
            // feedBackData
            FeedBackModel feedBackData = mFeedBackData;


            feedBackDataJavaLangObjectNull = (feedBackData) != (null);
            if (feedBackDataJavaLangObjectNull) {




                feedBackData.setStorePhone(((String) (FeedBackModelStorePhone)));
            }
        }
    };

    public FeedbackStoreLayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 5 views out of root: index 0 is the LinearLayout, 1 the name field, 2 address, 3
        // contact and 4 phone. This is why the super call below passes them out of index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackStoreLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved. Slot 0 holds the observable model registered in
        // setFeedBackData.
        super(bindingComponent, root, 1
            , (ShapeEditText) bindings[2]
            , (ShapeEditText) bindings[3]
            , (ShapeEditText) bindings[1]
            , (ShapeEditText) bindings[4]
            );
        // Clears the view tags now that each view is held in a field.
        this.edtStoreAddress.setTag(null);
        this.edtStoreContact.setTag(null);
        this.edtStoreName.setTag(null);
        this.edtStorePhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so that a later bind on that root finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4 and schedules the first
        // executeBindings. That pass fills the fields and installs the watchers even if no model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it passes both the 0x7 and 0x5 tests in executeBindings, so
                // a full refresh rewrites text, visibility and watchers together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a change and the executeBindings pass that
        // takes the snapshot.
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
        // 29 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows nothing was set. A non-FeedBackModel value fails the cast with
        // ClassCastException.
        if (29 == variableId) {
            setFeedBackData((FeedBackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedBackData(FeedBackModel FeedBackData) {
        // Registers the model in slot 0 before storing it, so that its property changes come back
        // through onFieldChange.
        updateRegistration(0, FeedBackData);
        this.mFeedBackData = FeedBackData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 29 changed, then schedules
        // executeBindings instead of updating the views at once.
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
     * fieldId 0 sets bit 0x1, which refreshes text and visibility. fieldId 31 sets only 0x2, which
     * refreshes visibility alone. Any other id returns false and leaves the views as they are.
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
            // The snapshot and reset happen under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int feedBackDataSelectTypeJavaLangIntegerValue = 0;
        java.lang.String feedBackDataStoreContact = null;
        boolean feedBackDataSelectTypeInt3 = false;
        java.lang.String feedBackDataStoreName = null;
        java.lang.String feedBackDataStoreAddress = null;
        java.lang.String feedBackDataStorePhone = null;
        int feedBackDataSelectTypeJavaLangObjectNullInt0 = 0;
        FeedBackModel feedBackData = mFeedBackData;

        // Worked cases: selectType 3 gives View.VISIBLE and 2 gives View.GONE. A null model leaves
        // the value at 0, so the root is GONE as well.
        if ((dirtyFlags & 0x7L) != 0) {

                if (feedBackData != null) {
                    // read FeedBackModel.selectType
                    feedBackDataSelectTypeJavaLangIntegerValue = feedBackData.getSelectType();
                }


                // read 3 == FeedBackModel.selectType
                feedBackDataSelectTypeInt3 = (feedBackDataSelectTypeJavaLangIntegerValue) == (3);
            if ((dirtyFlags & 0x7L) != 0) {
                if (feedBackDataSelectTypeInt3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read feedBackDataSelectType == 3 ? View.VISIBLE : View.GONE
                feedBackDataSelectTypeJavaLangObjectNullInt0 = ((feedBackDataSelectTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text is read only for 0x1 or 0x4, never for a bare 0x2, so a field-31 change leaves the
        // typed text alone. With a null model all four strings stay null when passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {

                if (feedBackData != null) {
                    // read FeedBackModel.storeContact
                    feedBackDataStoreContact = feedBackData.getStoreContact();
                    // read FeedBackModel.storeName
                    feedBackDataStoreName = feedBackData.getStoreName();
                    // read FeedBackModel.storeAddress
                    feedBackDataStoreAddress = feedBackData.getStoreAddress();
                    // read FeedBackModel.storePhone
                    feedBackDataStorePhone = feedBackData.getStorePhone();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.edtStoreAddress, feedBackDataStoreAddress);
            TextViewBindingAdapter.setText(this.edtStoreContact, feedBackDataStoreContact);
            TextViewBindingAdapter.setText(this.edtStoreName, feedBackDataStoreName);
            TextViewBindingAdapter.setText(this.edtStorePhone, feedBackDataStorePhone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(feedBackDataSelectTypeJavaLangObjectNullInt0);
        }
        // Watchers are attached only on a full refresh, so they are installed per invalidateAll
        // and not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtStoreAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtStoreAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtStoreContact, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtStoreContactandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtStoreName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtStoreNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtStorePhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtStorePhoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
