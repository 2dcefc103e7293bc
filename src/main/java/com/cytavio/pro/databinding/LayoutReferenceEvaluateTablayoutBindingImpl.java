/*
 * Concrete binding for the tab layout that shows a title string in one text view and exposes five
 * more views found by resource id. setTitle records bit 0x1 and invalidateAll records bit 0x2 in
 * mDirtyFlags, each followed by a rebind request. executeBindings clears the flags and, if either
 * bit was set, copies the title into the text view.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;

public class LayoutReferenceEvaluateTablayoutBindingImpl extends LayoutReferenceEvaluateTablayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array. Slots 2 to 6 are filled by this
        // id lookup, while slots 0 and 1 hold the root and the title view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.left_layout, 4);
        sViewsWithIds.put(R.id.right_layout, 5);
        sViewsWithIds.put(R.id.tv_empty_data, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    /**
     * All bits start set, so work is reported as pending until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;

    public LayoutReferenceEvaluateTablayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 through 6 of the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutReferenceEvaluateTablayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: content is slot 2,
        // left 4, right 5, tabs 3 and the empty-data text 6.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TabLayout) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 6 is accepted; anything else returns false.
            if (6 == variableId) {
                setTitle((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a null title clears the text view.
        java.lang.String title = mTitle;

        // Bit 0x1 from setTitle or bit 0x2 from invalidateAll each passes the 0x3 mask, so either
        // one rewrites the title.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
