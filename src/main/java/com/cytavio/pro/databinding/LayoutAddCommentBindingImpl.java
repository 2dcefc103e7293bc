/*
 * Binds a comment layout's views to two variables, a click listener and a comment string, and
 * binds etComment's text both ways. Each setter stores its value, sets a bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * pushes only the changed values to the views. Typing in etComment runs the inverse listener,
 * which calls setComment, so the typed text flows back into mComment and queues another rebind.
 */
package com.cytavio.pro.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

public class LayoutAddCommentBindingImpl extends LayoutAddCommentBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null because this layout has no included layouts and no views that are located by
     * id alone, so mapBindings finds views only by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    // Writes the text typed into etComment back into the comment variable
    private android.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the EditText's current text as a String, and that string becomes
            // the new comment value.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etComment);
            java.lang.String comment = mComment;
            if (LayoutAddCommentBindingImpl.this != null) {
                setComment(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4. Bit 0x1
     * marks the listener, 0x2 the comment and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutAddCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 is
        // tvPublish and slot 2 is etComment, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAddCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.etComment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPublish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and only that bit makes executeBindings attach the
                // text watcher in addition to writing the text and the listener.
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
        // An id not listed returns false so the caller knows the variable has no slot here. A
        // value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (92 == variableId) {
            setComment((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setComment(java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        java.lang.String Comment = mComment;
        // 0x6 is the comment bit 0x2 or the full bit 0x4. After setComment alone, dirtyFlags is
        // 0x2 and 0x2 & 0x6 = 0x2, so the text is written but the watcher and listener steps are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etComment, Comment);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is registered only on a full rebind, so it is attached on the first bind
            // rather than on every comment change.
            TextViewBindingAdapter.setTextWatcher(this.etComment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvPublish.setOnClickListener(Listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
