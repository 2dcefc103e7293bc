/*
 * Binds the score layout: a root LinearLayout with an included title bar, a text view showing the
 * score string and a buy-score text view. setListener and setScore store their values, set one
 * dirty bit each and request a rebind. executeBindings snapshots and clears the bits under the
 * lock and updates only the views whose mask matches. One listener is installed on both the title
 * binding and the buy-score view, and a full invalidate also writes fixed title and button
 * strings. Invalidation, pending checks and the lifecycle owner are forwarded to the included
 * title binding.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavio.pro.R;

public class ActivityScoreBindingImpl extends ActivityScoreBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 and 2 the two text views, 3 the included title layout under
        // the root; no id-based lookups are needed, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_title_db"}, new int[] {3}, new int[] {R.layout.layout_title_db});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.cytavio.pro.databinding.LayoutTitleDbBinding mboundView01;
    private final android.widget.TextView mboundView1;

    public ActivityScoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityScoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView01 = (com.cytavio.pro.databinding.LayoutTitleDbBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBuyScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; it is in every mask tested by executeBindings
                // (0x5, 0x4, 0x6), so one invalidate refreshes listener, fixed strings and score.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 and 26 are the BR ids of "listener" and "score"
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setScore((String) variable);
        }
        else {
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
    public void setScore(String Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String score = mScore;

        // Mask 0x5 is listener-or-full: after setScore alone the flags are 0x2, and 0x2 & 0x5 is
        // 0, so the listeners are not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setListener(listener);
            this.tvBuyScore.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setMiddle("积分");
            this.mboundView01.setRight("查看明细");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyScore, "购买积分");
        }
        // Mask 0x6 is score-or-full; a null score is passed on to setText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, score);
        }
        // Runs the included title binding's pending work now, after its setters above, so the
        // title updates in the same pass as this layout.
        executeBindingsOn(mboundView01);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): Score
        flag 2 (0x4L): null
    flag mapping end*/
}
