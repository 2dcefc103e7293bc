/*
 * Connects a message list item to a MessageModel.ContentModel and a click listener. setModel and
 * setListener store the value, set a dirty bit (0x1 for the model, 0x2 for the listener) and
 * request a rebind. executeBindings clears the bits under the lock, writes the title, content,
 * time and two visibilities from the model, and puts the listener on the root layout. The model is
 * observed in registration slot 0, so its whole-object change notifications also trigger a
 * refresh. Bit 0x4 is a full refresh.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class LayoutHouseMessageItemBindingImpl extends LayoutHouseMessageItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null means no view is looked up by id alone, so the six-slot bindings array holds only the
     * expression-bound views at indices 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutHouseMessageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHouseMessageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setModel. bindings[1] to [5] fill the base fields, and
        // bindings[0], the root ConstraintLayout, is kept here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.dalretec.doctor.widget.ShapeTextView) bindings[1]
            );
        this.imageView2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.tvInfo.setTag(null);
        this.tvRedPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is part of both the 0x5 and 0x6 masks, so a full refresh rewrites every model-derived
     * view and the root listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 3 selects the listener and 13 the model; an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.message.bean.MessageModel.ContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is tested only by the 0x6 mask, so only the root's click listener is reassigned.
     */
    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Re-registers slot 0 on the new model before storing it. 0x1 hits the 0x5 mask, which
     * refreshes every model-derived view.
     */
    @Override
    public void setModel(com.cytavio.pro.ui.page.message.bean.MessageModel.ContentModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.cytavio.pro.ui.page.message.bean.MessageModel.ContentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object notification, causes a refresh. Specific property ids return
     * false and leave the views untouched.
     */
    private boolean onChangeModel(com.cytavio.pro.ui.page.message.bean.MessageModel.ContentModel Model, int fieldId) {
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
        // Snapshot and clear under the lock, so bits set during the pass trigger another rebind
        // rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String modelContent = null;
        java.lang.String modelTime = null;
        java.lang.String modelTitle = null;
        int modelShowTagViewVISIBLEViewGONE = 0;
        com.cytavio.pro.ui.page.message.bean.MessageModel.ContentModel model = mModel;
        boolean modelShowTag = false;
        boolean modelTimeIsEmpty = false;

        // A null model leaves every string null and showTag false, so the red point is GONE.
        // StringUtils.isEmpty still runs on the null time, and its answer decides imageView2.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.content;
                        // read model.time
                        modelTime = model.time;
                        // read model.showTag()
                        modelShowTag = model.showTag();
                        // read model.title
                        modelTitle = model.title;
                    }
            if ((dirtyFlags & 0x5L) != 0) {
                if(modelShowTag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read StringUtils.isEmpty(model.time)
            modelTimeIsEmpty = com.cytavio.pro.util.StringUtils.isEmpty(modelTime);


                modelShowTagViewVISIBLEViewGONE = ((modelShowTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(modelTimeIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // imageView2 is hidden exactly when StringUtils.isEmpty reports the time empty, so the
            // icon never shows beside a time it considers empty.
            this.imageView2.setVisibility(((modelTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, modelContent);
            this.tvRedPoint.setVisibility(modelShowTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole item root receives the listener, so a click anywhere on the row reaches
            // it.
            this.mboundView0.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
