/*
 * Binds the red title bar by writing the title string into its TextView, while the back icon and
 * the divider are only located and exposed. setTitle sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets the full-refresh bit 0x2. executeBindings swaps the flags out under the lock
 * and rewrites the title whenever either bit is set.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.R;

public class TitleBackRedBgLayBindingImpl extends TitleBackRedBgLayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
null;
    private static final SparseIntArray sViewsWithIds;
    static {
            // Views that carry ids but no bound value are placed by id: the back icon goes to slot
            // 2 and the divider to slot 3. Slot 0 is the root and slot 1 is the title text.
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.view_horizontal, 3);
    }

    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    public TitleBackRedBgLayBindingImpl(android.databinding.DataBindingComponent bindingComponent,
View root) {
        // Four slots, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private  TitleBackRedBgLayBindingImpl(android.databinding.DataBindingComponent bindingComponent,
View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the title have their tags cleared; the views mapped by id are left as
        // they are.
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass always rewrites the title.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false; a non-String value fails the cast.
        if (6 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 is set under the lock so it cannot race the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Taken and zeroed together, so a title set during binding is applied in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // Example: after setTitle the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // updated; after invalidateAll, 0x2 & 0x3 also matches.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
}
