/*
 * Fills the share-title layout by putting the title string into the TextView and showing or hiding
 * an ImageView from the share flag. setTitle sets bit 0x1 and setShowShare sets bit 0x2, and each
 * requests a rebind. executeBindings swaps the flags out under the lock and updates only the views
 * whose mask contains a set bit. Bit 0x4 is the full-refresh bit and is present in both masks.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LayoutTitleShareDbBindingImpl extends LayoutTitleShareDbBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;
    /**
     * Image in slot 2; the base class does not expose it, so only this class holds it, and its
     * visibility follows mShowShare.
     */
    private final ImageView mboundView2;

    public LayoutTitleShareDbBindingImpl(android.databinding.DataBindingComponent bindingComponent,
View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the title text and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private  LayoutTitleShareDbBindingImpl(android.databinding.DataBindingComponent bindingComponent,
View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 and the 0x5 masks, so the next pass sets both the title
                // and the icon.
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
        // Unknown ids return false. A null Boolean for the share id fails when it is unboxed.
        if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (54 == variableId) {
            setShowShare((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setShowShare(boolean ShowShare) {
        this.mShowShare = ShowShare;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost to the concurrent
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed together, so a change made during binding is carried into the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        boolean showShare = mShowShare;
        int showShareVISIBLEViewGONE = 0;

        // Example: after setShowShare(false) the flags are 0x2; 0x2 & 0x6 is nonzero, so the image
        // becomes GONE. The title mask 0x5 misses, so the title text is left as it was. Here true
        // means VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(showShare) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            showShareVISIBLEViewGONE = ((showShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(showShareVISIBLEViewGONE);
        }
        // Applied when the title bit 0x1 or the full-refresh bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
}
