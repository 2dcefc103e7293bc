/*
 * Concrete binding for activity_recommend_list that forwards its variables to two nested bindings
 * and the mask view, tracking changes in a bit mask. The nested bindings are an included title bar
 * at slot 2 and the comment panel llComment at slot 3. executeBindings snapshots and clears the
 * mask, then sends the listener to all three targets, the middle and right strings to the title
 * bar, and the comment to llComment. It also maps visible to the mask's visibility and finally
 * runs both nested bindings. A listener for property 92 on llComment copies its comment back
 * through setComment. invalidateAll, hasPendingBindings and setLifecycleOwner each cover both
 * nested bindings too.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityRecommendListBindingImpl extends ActivityRecommendListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots. The include under slot 1 (the mask) puts
        // layout_add_comment into slot 3, and the root at slot 0 includes layout_title_db into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"layout_add_comment"}, new int[] {3}, new int[] {com.cytavio.pro.R.layout.layout_add_comment});
        sIncludes.setIncludes(0, new String[] {"layout_title_db"}, new int[] {2}, new int[] {com.cytavio.pro.R.layout.layout_title_db});
        sViewsWithIds = new SparseIntArray();
        // fl_content has an id but no expressions, so it gets fixed slot 4.
        sViewsWithIds.put(com.cytavio.pro.R.id.fl_content, 4);
    }
    private final android.widget.LinearLayout mboundView01;
    private final com.cytavio.pro.databinding.LayoutTitleDbBinding mboundView0;
    /**
     * The inverse listener registered on the previous full pass, handed back as the old value when
     * it is registered again.
     */
    private android.databinding.InverseBindingListener mOldEventComment279370854;
    // pushes the comment edited in llComment back into this binding
    private ViewDataBinding.PropertyChangedInverseListener llCommentcomment = new ViewDataBinding.PropertyChangedInverseListener(92) {
        @Override
        public void onChange() {
            // Reads the panel's current comment and stores it here through setComment, so it
            // follows the same flag-and-rebind path as a direct call.
            java.lang.String callbackArg_0 = llComment.getComment();
            java.lang.String mComment = ActivityRecommendListBindingImpl.this.mComment;
            mComment = callbackArg_0;
             setComment(mComment);
        }
    };

    public ActivityRecommendListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots, creating the nested bindings for the two includes along
        // the way.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is llComment, and changes it reports arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.cytavio.pro.databinding.LayoutAddCommentBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.llMask.setTag(null);
        this.mboundView0 = (com.cytavio.pro.databinding.LayoutTitleDbBinding) bindings[2];
        // The superclass constructor has already registered llComment, so only the title bar needs
        // registering here.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass pushes every variable and registers the inverse
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask tested in executeBindings
                // contains it.
                mDirtyFlags = 0x40L;
        }
        // Nested bindings are invalidated too, so their own views refresh on the next pass.
        mboundView0.invalidateAll();
        llComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask or either nested binding still has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (llComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (79 == variableId) {
            setMiddle((String) variable);
        }
        else if (85 == variableId) {
            setRight((String) variable);
        }
        else if (92 == variableId) {
            setComment((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter sets its own bit: listener 0x2, visible 0x4, middle 0x8, right 0x10, comment
     * 0x20.
     */
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setMiddle(String Middle) {
        this.mMiddle = Middle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setRight(String Right) {
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Also reached from the inverse listener when the comment panel reports an edit.
     */
    public void setComment(String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        llComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlComment((com.cytavio.pro.databinding.LayoutAddCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlComment(com.cytavio.pro.databinding.LayoutAddCommentBinding llComment, int fieldId) {
        // Field id 0 of the panel sets bit 0x1 and reports the change; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets setters that run during this pass mark bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // visible
        boolean visible = mVisible;
        // middle
        java.lang.String middle = mMiddle;
        // right
        java.lang.String right = mRight;
        // comment
        java.lang.String comment = mComment;
        // visible ? View.VISIBLE : View.GONE
        int visibleViewVISIBLEViewGONE = 0;

        // Runs when visible changed or on a full refresh. Bits 0x80 and 0x100 record the branch
        // taken, in the local copy only.
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: visible true gives View.VISIBLE; false gives View.GONE, which removes the
            // mask from layout entirely.
            visibleViewVISIBLEViewGONE = (visible) ? View.VISIBLE : View.GONE;
        }
        // A new comment (0x20) or a full refresh pushes the comment down into the panel.
        if ((dirtyFlags & 0x60L) != 0) {
            this.llComment.setComment(comment);
        }
        if ((dirtyFlags & 0x40L) != 0) {
             // The inverse listener is registered only on full refreshes; the previous one is
             // passed in so it is replaced.
             this.setBindingInverseListener(this.llComment, mOldEventComment279370854, this.llCommentcomment);
        }
        // One listener is shared by the comment panel, the mask's clicks and the title bar.
        if ((dirtyFlags & 0x42L) != 0) {
            this.llComment.setListener(listener);
            this.llMask.setOnClickListener(listener);
            this.mboundView0.setListener(listener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.llMask.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView0.setMiddle(middle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView0.setRight(right);
        }
        // Saved after registration, so the next full refresh passes this listener as the old one.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mOldEventComment279370854 = this.llCommentcomment;
        }
        // Nested bindings run last, after their variables were set above, so they apply those
        // values in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(llComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llComment
        flag 1 (0x2L): listener
        flag 2 (0x4L): visible
        flag 3 (0x8L): middle
        flag 4 (0x10L): right
        flag 5 (0x20L): comment
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): visible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
