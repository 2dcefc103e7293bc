/*
 * Binds the feedback screen's layout to three variables: a title string, a ClickPresenter and an
 * observable FeedBackModel. It pushes them into the select widget and five included sub-layout
 * bindings. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, rewrites only the views whose
 * bits are set, and runs the included bindings. The ShapeTextView gets a ClickListener built from
 * this object with source id 1. The matching _internalCallbackOnClick hands the current model to
 * the presenter.
 */
package com.cytavio.pro.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.listener.ClickListener;
import com.cytavio.pro.ui.page.feedback.bean.FeedBackModel;
import com.cytavio.pro.ui.page.feedback.presenter.ClickPresenter;
import com.dalretec.doctor.widget.ShapeTextView;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements ClickListener.ClickCallback {

    /**
     * Tells mapBindings which included layouts sit under which bound view: slot 0 holds the title
     * include in slot 4, and slot 1 holds the four feedback sub-layouts in slots 5 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view here is found by its binding tag, so no view needs an id-only
     * lookup.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 model, 0x2 title, 0x4 presenter, 0x8 full invalidation. The field starts with all
     * bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    private final TitleBackRedBgLayBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView1;
    /**
     * The four sub-layout bindings each receive the same FeedBackModel instance in
     * executeBindings.
     */
    private final FeedbackCompanyLayBinding mboundView11;
    private final FeedbackVillageLayBinding mboundView12;
    private final FeedbackStoreLayBinding mboundView13;
    private final FeedbackSuggestLayBinding mboundView14;
    private final ShapeTextView mboundView3;
    /**
     * Built once in the constructor and attached to the ShapeTextView only on a full-invalidation
     * pass.
     */
    private final android.view.View.OnClickListener mCallback1;

    static {
        // Nine slots in all: 0 is the root, 1 the inner LinearLayout, 2 the select widget, 3 the
        // ShapeTextView, and 4 to 8 the includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_back_red_bg_lay"}, new int[]{4}, new int[]{R.layout.title_back_red_bg_lay});
        sIncludes.setIncludes(1, new String[]{"feedback_company_lay", "feedback_village_lay", "feedback_store_lay", "feedback_suggest_lay"},
                new int[]{5, 6, 7, 8},
                new int[]{ R.layout.feedback_company_lay,R.layout.feedback_village_lay,R.layout.feedback_store_lay,R.layout.feedback_suggest_lay});
        sViewsWithIds = null;
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setFeedBackData fills through
        // updateRegistration. Slot 2 becomes feedbackSelectLay in the base class.
        super(bindingComponent, root, 1
            , (com.cytavio.pro.ui.page.feedback.widget.FeedBackSelectLay) bindings[2]
            );
        this.feedbackSelectLay.setTag(null);
        this.mboundView0 = (TitleBackRedBgLayBinding) bindings[4];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (FeedbackCompanyLayBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (FeedbackVillageLayBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (FeedbackStoreLayBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (FeedbackSuggestLayBinding) bindings[8];
        setContainedBinding(this.mboundView14);
        this.mboundView3 = (ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask executeBindings tests (0xc, 0x9, 0xa, 0x8), so a
                // full invalidation rewrites every view. For example, 0x8 & 0x9 is non-zero.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then each include in turn, and returns true at the
        // first pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6, 20 and 29 select title, presenter and model. Any other id returns false and
        // changes nothing. Values are cast directly, so a value of the wrong type throws
        // ClassCastException.
        if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (20 == variableId) {
            setClickPresenter((ClickPresenter) variable);
        }
        else if (29 == variableId) {
            setFeedBackData((FeedBackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickPresenter(ClickPresenter ClickPresenter) {
        this.mClickPresenter = ClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setFeedBackData(FeedBackModel FeedBackData) {
        // Makes this binding observe the new model in local slot 0, replacing any earlier one.
        // Later changes in the model arrive through onFieldChange.
        updateRegistration(0, FeedBackData);
        this.mFeedBackData = FeedBackData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot. A true result tells the base class this binding needs
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedBackData((FeedBackModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedBackData(FeedBackModel FeedBackData, int fieldId) {
        // Only field id 0, the change-everything id, marks the model dirty. A change to a single
        // property returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.cytavio.pro.ui.page.feedback.presenter.ClickPresenter clickPresenter = mClickPresenter;
        com.cytavio.pro.ui.page.feedback.bean.FeedBackModel feedBackData = mFeedBackData;

        if ((dirtyFlags & 0xcL) != 0) {
            this.feedbackSelectLay.setClickPresenter(clickPresenter);
        }
        // Bit 0x1 or 0x8. Example: a model-wide change sets 0x1, and 0x1 & 0x9 = 1, so all five
        // views get the model while the title is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.feedbackSelectLay.setFeedBackData(feedBackData);
            this.mboundView11.setFeedBackData(feedBackData);
            this.mboundView12.setFeedBackData(feedBackData);
            this.mboundView13.setFeedBackData(feedBackData);
            this.mboundView14.setFeedBackData(feedBackData);
        }
        // Bit 0x2 or 0x8, so the title is rewritten only when setTitle ran or on a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
        // The includes run after their variables were set above, so they see the new values.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickPresenter
        com.cytavio.pro.ui.page.feedback.presenter.ClickPresenter clickPresenter = mClickPresenter;
        // feedBackData
        com.cytavio.pro.ui.page.feedback.bean.FeedBackModel feedBackData = mFeedBackData;
        // clickPresenter != null
        boolean clickPresenterJavaLangObjectNull = false;



        // The presenter and model are read when the click happens, not when binding ran. With a
        // null presenter the click does nothing; a null model is passed on as is.
        clickPresenterJavaLangObjectNull = (clickPresenter) != (null);
        if (clickPresenterJavaLangObjectNull) {



            clickPresenter.dispatchModel(feedBackData);
        }
    }
}
