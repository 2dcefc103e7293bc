/*
 * Binds the house-edit form to a PublishHouseModelDB in both directions. From model to view,
 * setModel and onChangeModel OR bits into mDirtyFlags, and executeBindings reads the dirty model
 * properties and writes them into the description, description-count, evaluated-price and price
 * views. From view to model, two InverseBindingListeners copy edited text back into the model's
 * desc and myPrice; executeBindings attaches them as text watchers on full invalidation. The
 * included title bar gets a fixed title and then has its own bindings executed.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytavio.pro.R;

public class ActivityEditeHouseBindingImpl extends ActivityEditeHouseBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: views with binding tags fill 0-6, the title include declared inside slot 1
        // lands in slot 7, and tv_save, found only by id, takes slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                1,
                new String[]{"title_back_red_bg_lay"},
                new int[]{7},
                new int[]{R.layout.title_back_red_bg_lay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 8);
    }

    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.EditText mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @android.support.annotation.NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in the description EditText; it reads the text through the
        // adapter and writes it with model.setDesc, and drops the edit when no model is set.
        @Override
        public void onChange() {
            // Inverse of model.desc
            //         is model.setDesc(java.lang.String)
            java.lang.String modelDescJavaLangObjectNull = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Copies mModel once, so the null check and the write use the same reference even if
            // setModel runs meanwhile.
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setDesc(((java.lang.String) (modelDescJavaLangObjectNull)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the price EditText, writing the text with model.setMyPrice.
        @Override
        public void onChange() {
            // Inverse of model.myPrice
            //         is model.setMyPrice(java.lang.String)
            java.lang.String modelMyPriceJavaLangObjectNull = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setMyPrice(((java.lang.String) (modelMyPriceJavaLangObjectNull)));
            }
        }
    };

    public ActivityEditeHouseBindingImpl(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityEditeHouseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to titleLay and slot 1 to the model registered in
        // setModel.
        super(bindingComponent, root, 2
                , (com.cytavio.pro.databinding.TitleBackRedBgLayBinding) bindings[7]
                , (com.dalretec.doctor.widget.ShapeTextView) bindings[8]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Ends with invalidateAll, so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so a full invalidation refreshes all
            // views; it is also the only bit that re-attaches the watchers and sets the title
            // text.
            mDirtyFlags = 0x40L;
        }
        titleLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.publish.PublishHouseModelDB) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@android.support.annotation.Nullable com.cytavio.pro.ui.page.publish.PublishHouseModelDB Model) {
        // Moves observation to the new model under local field 1, so that model's property changes
        // reach onChangeModel; a null model leaves nothing observed.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLay((com.cytavio.pro.databinding.TitleBackRedBgLayBinding) object, fieldId);
            case 1:
                return onChangeModel((com.cytavio.pro.ui.page.publish.PublishHouseModelDB) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLay(com.cytavio.pro.databinding.TitleBackRedBgLayBinding TitleLay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(com.cytavio.pro.ui.page.publish.PublishHouseModelDB Model, int fieldId) {
        // Field id 0 means the whole model changed and sets the same bit as setModel; each other
        // id sets one property bit named in the flag table at the end, e.g. 45 sets 0x8, which
        // maps to model.descCount.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelDesc = null;
        boolean modelEvaluated = false;
        java.lang.String modelDescCount = null;
        java.lang.String modelEvaluatedPrice = null;
        java.lang.String modelMyPrice = null;
        int modelEvaluatedVisibility = 0;
        // Snapshot and clear under the lock, so a flag set concurrently is kept for the next pass
        // rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
        // 0x7e covers the model bit, the four property bits and full invalidation; when none is
        // set, no model property is read.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {

                // With no model, evaluated stays false, so the visibility below becomes GONE.
                if (model != null) {
                    // read model.evaluated
                    modelEvaluated = model.isEvaluated();
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    if (modelEvaluated) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read model.evaluated ? View.VISIBLE : View.GONE
                modelEvaluatedVisibility = ((modelEvaluated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // myPrice has no property bit of its own, so it is re-read only when the whole model
            // is replaced or flagged with id 0, or on full invalidation.
            if ((dirtyFlags & 0x42L) != 0) {

                if (model != null) {
                    // read model.myPrice
                    modelMyPrice = model.getMyPrice();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                if (model != null) {
                    // read model.evaluatedPrice
                    modelEvaluatedPrice = model.getEvaluatedPrice();
                }
            }

            if ((dirtyFlags & 0x46L) != 0) {

                if (model != null) {
                    // read model.desc
                    modelDesc = model.getDesc();
                }
            }

            // Example: a change notified with field id 45 leaves dirtyFlags at 0x8; the 0x4a mask
            // matches and the others do not, so only descCount is read and only mboundView3 is
            // updated.
            if ((dirtyFlags & 0x4aL) != 0) {

                if (model != null) {
                    // read model.descCount
                    modelDescCount = model.getDescCount();
                }
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Goes through TextViewBindingAdapter.setText, which skips the write when the EditText
            // already holds the same text, so the cursor is not reset while the user is typing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDesc);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers are attached only under the full-invalidation bit, so they are installed
            // once per invalidateAll, not on every model change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView6androidTextAttrChanged);
            // A fixed title pushed to the included bar; it is set only on full invalidation.
            this.titleLay.setTitle("编辑房源");
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDescCount);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // GONE removes mboundView4 from layout entirely when the model is absent or not
            // evaluated.
            this.mboundView4.setVisibility(modelEvaluatedVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelEvaluatedPrice);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelMyPrice);
        }
        // Runs titleLay's pending bindings right after its title was set.
        executeBindingsOn(titleLay);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLay
        flag 1 (0x2L): model
        flag 2 (0x4L): model.desc
        flag 3 (0x8L): model.descCount
        flag 4 (0x10L): model.evaluated
        flag 5 (0x20L): model.evaluatedPrice
        flag 6 (0x40L): null
        flag 7 (0x80L): model.evaluated is false
        flag 8 (0x100L): model.evaluated is true
    flag mapping end*/
}
