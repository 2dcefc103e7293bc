/*
 * Binds the house-management activity layout by pulling a root LinearLayout, an included title bar
 * binding, a TabLayout, a ProgressBar and a BridgeWebView out of the inflated view tree. It then
 * pushes a fixed title and a hidden share option into the title bar. Without variables or observed
 * fields, one dirty bit, set only by invalidateAll, triggers all rebind work. Every inflate
 * overload ends in bind or DataBindingUtil.inflate, and executeBindings hands off to the included
 * binding once its values are set.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cytavio.pro.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ActivityHouseManageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llHouseManage;
    private long mDirtyFlags;
    private final LayoutTitleShareDbBinding mboundView0;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final BridgeWebView webView;

    static {
        // Five slots: 0 is the root layout, 1 the title bar include inside slot 0, then 2 tab
        // layout, 3 progress bar and 4 web view, each found by id.
        sIncludes.setIncludes(0, new String[]{"layout_title_share_db"}, new int[]{1}, new int[]{R.layout.layout_title_share_db});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    public ActivityHouseManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 keeps every bit set, so the binding counts as pending until invalidateAll at the end
        // narrows the flags to 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llHouseManage = (LinearLayout) bindings[0];
        // Clears this view's tag once mapBindings has read it.
        this.llHouseManage.setTag(null);
        this.mboundView0 = (LayoutTitleShareDbBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Fields are filled by slot number, not in declaration order: progressBar is slot 3 and
        // tabLayout slot 2.
        this.progressBar = (ProgressBar) bindings[3];
        this.tabLayout = (TabLayout) bindings[2];
        this.webView = (BridgeWebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The included binding is invalidated as well, so its pending state is raised and
        // executeBindingsOn below has work to do.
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
     * No variables exist in this layout, so false is returned for every id.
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
        // Only invalidateAll sets bit 1, so the title bar receives the fixed title and hidden
        // share flag once per invalidation.
        if ((dirtyFlags & 1) != 0) {
            this.mboundView0.setShowShare(false);
            this.mboundView0.setTitle("房源管理");
        }
        // Called after the setters so the title bar applies those values in the same pass.
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityHouseManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHouseManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHouseManageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_house_manage, root, attachToRoot, bindingComponent);
    }

    public static ActivityHouseManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHouseManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_house_manage, null, false), bindingComponent);
    }

    public static ActivityHouseManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHouseManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root marker, including a null tag, makes bind
        // throw with that tag in the message.
        if ("layout/activity_house_manage_0".equals(view.getTag())) {
            return new ActivityHouseManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
