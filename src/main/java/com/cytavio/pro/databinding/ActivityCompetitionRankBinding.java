/*
 * Binds the competition-rank activity layout by pulling a root LinearLayout, an included title bar
 * binding, a ProgressBar and a BridgeWebView out of the inflated view tree. It then pushes a fixed
 * title and a hidden share option into the title bar. The layout has no variables or observed
 * fields, so one dirty bit, set only by invalidateAll, drives all rebind work. Every inflate
 * overload ends in bind or DataBindingUtil.inflate, and executeBindings hands off to the included
 * binding after setting its values.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cytavio.pro.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ActivityCompetitionRankBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llCompetitionRank;
    private long mDirtyFlags;
    private final LayoutTitleShareDbBinding mboundView0;
    public final ProgressBar progress;
    public final BridgeWebView webview;

    static {
        // Four slots in all: 0 is the root layout, 1 the title bar include placed inside slot 0, 2
        // the progress bar and 3 the web view, found by id.
        sIncludes.setIncludes(0, new String[]{"layout_title_share_db"}, new int[]{1}, new int[]{R.layout.layout_title_share_db});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }

    public ActivityCompetitionRankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so the binding counts as pending until invalidateAll at the end
        // narrows the flags to 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llCompetitionRank = (LinearLayout) bindings[0];
        // Clears this view's tag once mapBindings has read it.
        this.llCompetitionRank.setTag(null);
        this.mboundView0 = (LayoutTitleShareDbBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.progress = (ProgressBar) bindings[2];
        this.webview = (BridgeWebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The included binding is invalidated too, so hasPendingBindings reports it and
        // executeBindingsOn later has work to do.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables, so every id is rejected.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so the title and hidden share flag are pushed once
        // per invalidation.
        if ((dirtyFlags & 1) != 0) {
            this.mboundView0.setShowShare(false);
            this.mboundView0.setTitle("竞争排名");
        }
        // Runs after the setters above, so the title bar applies the values set in this same pass.
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityCompetitionRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompetitionRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCompetitionRankBinding) DataBindingUtil.inflate(inflater, R.layout.activity_competition_rank, root, attachToRoot, bindingComponent);
    }

    public static ActivityCompetitionRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompetitionRankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_competition_rank, null, false), bindingComponent);
    }

    public static ActivityCompetitionRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompetitionRankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root marker is accepted; any other tag, including
        // null, throws with that tag in the message.
        if ("layout/activity_competition_rank_0".equals(view.getTag())) {
            return new ActivityCompetitionRankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
