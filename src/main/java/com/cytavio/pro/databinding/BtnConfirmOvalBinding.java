/*
 * Binds a confirm-button layout whose only variable is a title string shown in a TextView.
 * setTitle stores the string, sets dirty bit 1, notifies property id 45 and requests a rebind, and
 * executeBindings later copies the stored title into the TextView. invalidateAll uses a separate
 * bit 2, and either bit causes the text to be set. There are no included layouts, and one id
 * mapping exposes an inner LinearLayout at slot 2.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;

public class BtnConfirmOvalBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout llConfirm;
    private long mDirtyFlags;
    private String mTitle;
    private final LinearLayout mboundView0;
    public final TextView tvConfirmBtn;

    static {
        // Slots 0 and 1 are filled by mapBindings without this table; only ll_confirm is looked up
        // by id, into slot 2.
        sViewsWithIds.put(R.id.ll_confirm, 2);
    }

    public BtnConfirmOvalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything pending until invalidateAll at the end replaces it with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llConfirm = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirmBtn = (TextView) bindings[1];
        this.tvConfirmBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full invalidation, kept apart from bit 1, which only setTitle
            // raises.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 45 is the same id setTitle sends to notifyPropertyChanged; a non-String value fails
            // the cast, and any other id changes nothing and returns false.
            case 45:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(String Title) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mTitle = Title;
        synchronized (this) {
            // OR keeps bit 2 if a full invalidation is still pending.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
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
        String Title = this.mTitle;
        // Mask 3 covers both bits: right after construction the flags are 2, 2 & 3 = 2, so the
        // text is set from mTitle, which is null until setTitle runs.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvConfirmBtn, Title);
        }
    }

    public static BtnConfirmOvalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BtnConfirmOvalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BtnConfirmOvalBinding) DataBindingUtil.inflate(inflater, R.layout.btn_confirm_oval_db, root, attachToRoot, bindingComponent);
    }

    public static BtnConfirmOvalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BtnConfirmOvalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.btn_confirm_oval_db, null, false), bindingComponent);
    }

    public static BtnConfirmOvalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BtnConfirmOvalBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged with this layout's root marker, including one with no tag, makes
        // bind throw with that tag in the message.
        if ("layout/btn_confirm_oval_db_0".equals(view.getTag())) {
            return new BtnConfirmOvalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
