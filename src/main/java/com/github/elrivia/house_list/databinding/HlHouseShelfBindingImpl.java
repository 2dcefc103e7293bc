/*
 * Binds a layout to a click listener, a content string and a UserRightViewModel. The listener goes
 * onto four ShapeTextViews, and the content string sets both the text and the visibility of
 * tvContent. The model supplies two labels and two enabled states. Setters and the model's
 * whole-object notifications set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and recomputes only the values whose masks match. Bit 0x20,
 * set by invalidateAll at the end of construction, is in every mask, so the first pass fills every
 * bound view.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalretec.doctor.house_list.ui.view_model.UserRightViewModel;

public class HlHouseShelfBindingImpl extends HlHouseShelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tvTitle, which receives no bound value, is found by id, at slot 8. Slots 0 to 7 are the
     * root and the seven views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.github.elrivia.house_list.R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public HlHouseShelfBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HlHouseShelfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the model is the one observed object, at local id 0.
        super(bindingComponent, root, 1
            , (com.dalretec.doctor.widget.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.dalretec.doctor.widget.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.dalretec.doctor.widget.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.dalretec.doctor.widget.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root is kept privately as mboundView0. The other views were already stored in the
        // public fields by the superclass constructor.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvContent.setTag(null);
        this.tvIdentity.setTag(null);
        this.tvIdentitySelect.setTag(null);
        this.tvOpt.setTag(null);
        this.tvOptSelect.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // Sets 0x20, which is in masks 0x24, 0x21 and 0x22. The first pass therefore sets the
        // listeners, the content text and visibility, and the model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops other pending bits, which 0x20 covers anyway.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Five variable ids are accepted; any other id returns false without changing state.
        boolean variableSet = true;
            if (com.github.elrivia.house_list.BindingVariable.listener == variableId) {
                setListener((android.view.View.OnClickListener) variable);
            }
            else if (com.github.elrivia.house_list.BindingVariable.content == variableId) {
                setContent((java.lang.String) variable);
            }
            else if (com.github.elrivia.house_list.BindingVariable.model == variableId) {
                setModel((UserRightViewModel) variable);
            }
            else if (com.github.elrivia.house_list.BindingVariable.idtNum == variableId) {
                setIdtNum((java.lang.String) variable);
            }
            else if (com.github.elrivia.house_list.BindingVariable.optNum == variableId) {
                setOptNum((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only mask 0x22 contains 0x2, so a listener swap rebinds the four click listeners and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.github.elrivia.house_list.BindingVariable.listener);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Mask 0x24 contains 0x4, so a new content string re-runs the emptiness check and
            // resets both the text and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.github.elrivia.house_list.BindingVariable.content);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable UserRightViewModel Model) {
        // Observes the new model at local id 0 so that its change notifications reach
        // onChangeModel. Null stops observing the previous model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 falls under mask 0x21, which re-reads all four model values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.github.elrivia.house_list.BindingVariable.model);
        super.requestRebind();
    }
    @Override
    public void setIdtNum(@Nullable java.lang.String IdtNum) {
        this.mIdtNum = IdtNum;
    }
    @Override
    public void setOptNum(@Nullable java.lang.String OptNum) {
        this.mOptNum = OptNum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the model. Nothing else is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((UserRightViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(UserRightViewModel Model, int fieldId) {
        // Only whole-object notifications invalidate the model. Other property ids return false and
        // schedule nothing.
        if (fieldId == com.github.elrivia.house_list.BindingVariable._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset under the lock, so a setter running during the pass sets bits for the
            // next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String content = mContent;
        UserRightViewModel model = mModel;
        int contentVisible = 0;
        boolean modelOptUsable = false;
        java.lang.String modelIdentityNumInfo = null;
        java.lang.String modelOptNumInfo = null;
        boolean modelIdentityUsable = false;

        // Example: setContent("a") sets 0x4. Since 0x4 & 0x24 is 4, this block runs, while 0x4 &
        // 0x21 and 0x4 & 0x22 are both 0, leaving the model views and listeners alone.
        if ((dirtyFlags & 0x24L) != 0) {


            // Whether content is empty decides visibility. GONE, unlike INVISIBLE, also frees the
            // space tvContent would take in the layout.
            boolean contentIsNotEmpty0 = false;
            // read StringUtils.isNotEmpty(content)
            contentIsNotEmpty0 = com.dalretec.doctor.utils.StringUtils.isNotEmpty(content);
            if((dirtyFlags & 0x24L) != 0) {
                if(contentIsNotEmpty0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read StringUtils.isNotEmpty(content) ? View.VISIBLE : View.GONE
                contentVisible = ((contentIsNotEmpty0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x21L) != 0) {



                // With a null model the four locals keep their defaults, so both labels get null
                // text and both select views are disabled.
                if (model != null) {
                    // read model.optUsable
                    modelOptUsable = model.isOptUsable();
                    // read model.optNumInfo
                    modelOptNumInfo = model.getOptNumInfo();
                    // read model.identityUsable
                    modelIdentityUsable = model.isIdentityUsable();
                    // read model.identityNumInfo
                    modelIdentityNumInfo = model.getIdentityNumInfo();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null listener removes the click handlers from all four views.
            this.tvCancel.setOnClickListener(listener);
            this.tvIdentity.setOnClickListener(listener);
            this.tvOpt.setOnClickListener(listener);
            this.tvSure.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
            // The text is set even when visibility is GONE, so the view holds the empty or null
            // text while hidden.
            this.tvContent.setVisibility(contentVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentity, modelIdentityNumInfo);
            // The enabled flags go to the select text views, while the number labels go to the
            // tvIdentity and tvOpt ShapeTextViews.
            this.tvIdentitySelect.setEnabled(modelIdentityUsable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpt, modelOptNumInfo);
            this.tvOptSelect.setEnabled(modelOptUsable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): content
        flag 5 (0x20L): null
        flag 6 (0x40L): android.view.View.GONE
        flag 7 (0x80L): android.view.View.VISIBLE
    flag mapping end*/
}
