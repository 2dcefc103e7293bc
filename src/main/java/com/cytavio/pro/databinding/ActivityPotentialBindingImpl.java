/*
 * Concrete binding for activity_potential that records which of its two variables changed in a bit
 * mask, and applies only those changes when executeBindings runs. Each setter stores its value,
 * sets one bit under the object lock, notifies property observers and requests a rebind.
 * executeBindings copies and clears the mask under the same lock, then sets the listener on the
 * back and refresh views and writes the title into the text view at slot 2. invalidateAll sets the
 * invalidate-all bit, which both checks in executeBindings include, so a full refresh reapplies
 * both values.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavio.pro.R;

public class ActivityPotentialBindingImpl extends ActivityPotentialBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expressions get fixed slots 4 and 5 in the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public ActivityPotentialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns a 6-element array indexed by slot; the private
        // constructor casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPotentialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        // The first pass must apply both variables, so construction ends with a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: both masks in
                // executeBindings (0x5 and 0x6) contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit set by a setter or invalidateAll has not yet been cleared by
        // executeBindings.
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
        if (3 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so an executeBindings triggered by requestRebind
     * reads the new value.
     */
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask together under the lock means a setter that runs during
        // this pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // title
        java.lang.String title = mTitle;
        // 0x5 is the listener bit 0x1 plus invalidate-all 0x4. For example, after only setTitle
        // the mask is 0x2, so this block is skipped and 0x2 & 0x6 updates just the text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBack.setOnClickListener(listener);
            this.tvRefresh.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The text view at slot 2 receives the title through the library's TextView adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
