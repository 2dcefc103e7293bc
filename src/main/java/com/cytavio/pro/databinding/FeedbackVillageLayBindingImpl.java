/*
 * Keeps a four-field village address form in step with a FeedBackModel in both directions. Setting
 * the model, or a change the model reports, marks bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and, depending on which are set, pushes the
 * model's four strings into the edit fields, shows or hides the block by select type, and installs
 * text watchers. Those watchers call the inverse listeners, which copy each field's text back
 * through the matching model setter. The model is observed at registration slot 0, which is how
 * its change events reach onFieldChange.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavio.pro.ui.page.feedback.bean.FeedBackModel;
import com.dalretec.doctor.widget.ShapeEditText;

public class FeedbackVillageLayBindingImpl extends FeedbackVillageLayBinding  {

    /**
     * Both are null, so mapBindings finds the five views through their binding tags rather than
     * through an id table or included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Runs on each text change of edtVillageAddress once executeBindings has installed it as that
     * field's watcher: it reads the current text and stores it through setVillageAddress, and does
     * nothing while no model is set. The three listeners below do the same for the area, plate and
     * name fields.
     */
    private android.databinding.InverseBindingListener edtVillageAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtVillageAddress);
            FeedBackModel feedBackDataJavaLangObjectNull = mFeedBackData;
            boolean feedBackDataJavaLangObjectEdtVillageAddressandroidTextAttrChanged = (feedBackDataJavaLangObjectNull != null);
            if (feedBackDataJavaLangObjectEdtVillageAddressandroidTextAttrChanged) {
                feedBackDataJavaLangObjectNull.setVillageAddress(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener edtVillageAddressAreaandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtVillageAddressArea);
            FeedBackModel feedBackDataJavaLangObjectNull = mFeedBackData;
            boolean feedBackDataJavaLangObjectEdtVillageAddressAreaandroidTextAttrChanged = (feedBackDataJavaLangObjectNull != null);
            if (feedBackDataJavaLangObjectEdtVillageAddressAreaandroidTextAttrChanged) {
                feedBackDataJavaLangObjectNull.setVillageAddressArea(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener edtVillageAddressPlateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtVillageAddressPlate);
            FeedBackModel feedBackDataJavaLangObjectNull = mFeedBackData;
            boolean feedBackDataJavaLangObjectEdtVillageAddressPlateandroidTextAttrChanged = (feedBackDataJavaLangObjectNull != null);
            if (feedBackDataJavaLangObjectEdtVillageAddressPlateandroidTextAttrChanged) {
                feedBackDataJavaLangObjectNull.setVillageAddressPlate(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener edtVillageNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtVillageName);
            FeedBackModel feedBackDataJavaLangObjectNull = mFeedBackData;
            boolean feedBackDataJavaLangObjectEdtVillageNameandroidTextAttrChanged = (feedBackDataJavaLangObjectNull != null);
            if (feedBackDataJavaLangObjectEdtVillageNameandroidTextAttrChanged) {
                feedBackDataJavaLangObjectNull.setVillageName(callbackArg_0);
            }
        }
    };
    /**
     * Bits of pending work: 0x1 means the model was set or reported a whole-object change, 0x2
     * means it reported property 31, and 0x4 means everything including watcher setup. It starts
     * as all ones until the constructor's invalidateAll narrows it to 0x4; access goes through
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    /**
     * Five views are mapped: slot 0 is the root LinearLayout and slots 1 to 4 are the name, area,
     * plate and address fields, matching the casts below.
     */
    public FeedbackVillageLayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackVillageLayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, filled with the model in setFeedBackData.
        super(bindingComponent, root, 1
            , (ShapeEditText) bindings[4]
            , (ShapeEditText) bindings[2]
            , (ShapeEditText) bindings[3]
            , (ShapeEditText) bindings[1]
            );
        this.edtVillageAddress.setTag(null);
        this.edtVillageAddressArea.setTag(null);
        this.edtVillageAddressPlate.setTag(null);
        this.edtVillageName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The first full pass scheduled here fills the fields and installs the watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it passes every mask tested in executeBindings (0x7, 0x5
                // and 0x4), so one pass refreshes text, visibility and watchers.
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
        // Id 29 is the only variable accepted; any other id returns false so the caller knows
        // nothing was applied.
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
        // Observes the new model at slot 0, the slot onFieldChange dispatches on.
        updateRegistration(0, FeedBackData);
        this.mFeedBackData = FeedBackData;
        synchronized(this) {
            // Bit 0x1 falls in both the 0x7 and 0x5 masks, so a new model refreshes text and
            // visibility but does not reinstall watchers.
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
    private boolean onChangeFeedBackData(FeedBackModel FeedBackData, int fieldId) {
        // Field id 0 means a whole-object change and sets the same bit as replacing the model.
        // Field 31 sets 0x2, which only the visibility mask 0x7 covers, so the four texts are left
        // as typed. Any other field id returns false and schedules nothing.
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String villageAddress = null;
        java.lang.String villageAddressPlate = null;
        java.lang.String villageName = null;
        java.lang.String villageAddressArea = null;
        com.cytavio.pro.ui.page.feedback.bean.FeedBackModel feedBackData = mFeedBackData;
        int feedBackDataSelectType = 0;
        int villageLayVISIBLEVISIBLEGONE = 0;
        boolean selectType = false;

        // Example: after setFeedBackData the copy is 0x1, and 0x1 & 0x7 is nonzero, so this block
        // runs; a null model leaves the select type at 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (feedBackData != null) {
                    // read feedBackData.selectType
                    feedBackDataSelectType = feedBackData.getSelectType();
                }

                // the village block is shown only for select type 2
                selectType = feedBackDataSelectType == 2;
            if((dirtyFlags & 0x7L) != 0) {
                if (selectType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Select type 2 gives VISIBLE; 0, a null model, or any other value gives GONE.
                villageLayVISIBLEVISIBLEGONE = ((selectType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a property 31 change gives 0x2, and 0x2 & 0x5 is 0, so the strings are neither
        // re-read nor written to the fields. With a null model all four strings stay null and the
        // fields receive null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (feedBackData != null) {
                    // read feedBackData.villageAddress
                    villageAddress = feedBackData.getVillageAddress();
                    // read feedBackData.villageAddressPlate
                    villageAddressPlate = feedBackData.getVillageAddressPlate();
                    // read feedBackData.villageName
                    villageName = feedBackData.getVillageName();
                    // read feedBackData.villageAddressArea
                    villageAddressArea = feedBackData.getVillageAddressArea();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtVillageAddress, villageAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtVillageAddressArea, villageAddressArea);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtVillageAddressPlate, villageAddressPlate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtVillageName, villageName);
        }
        // Only a full invalidation sets 0x4, so watchers are attached on the first pass or after a
        // later invalidateAll, not on every model change. Only the inverse listener is passed; the
        // before, on and after callbacks are null.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtVillageAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtVillageAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtVillageAddressArea, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtVillageAddressAreaandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtVillageAddressPlate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtVillageAddressPlateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtVillageName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtVillageNameandroidTextAttrChanged);
        }
        // Applied to the root LinearLayout, so the whole village block hides or shows together.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setVisibility(villageLayVISIBLEVISIBLEGONE);
        }
    }
}
