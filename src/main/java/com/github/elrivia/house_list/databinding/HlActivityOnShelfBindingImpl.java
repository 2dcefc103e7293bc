/*
 * Binds the on-shelf screen's layout to a MainController and a click listener. The controller's
 * title goes into the text view at slot 2, the listener onto the back icon, and view tags onto the
 * content container. Setters and the controller's change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and touches only
 * the views whose masks match. The constructor ends with invalidateAll so that the first pass
 * covers every view.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalretec.doctor.lib_ui_utils.tag.ViewBindingComponent;

public class HlActivityOnShelfBindingImpl extends HlActivityOnShelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views that receive no bound value map to slots 3 to 5. Slots 0 to 2 hold the root,
     * the back icon and the title text view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.github.elrivia.house_list.R.id.hl_toolbar, 3);
        sViewsWithIds.put(com.github.elrivia.house_list.R.id.id_ptr_frame, 4);
        sViewsWithIds.put(com.github.elrivia.house_list.R.id.hl_id_recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public HlActivityOnShelfBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, matching slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HlActivityOnShelfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the controller at local id 0 is the only
        // one.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (com.dalretec.doctor.lib_ui_utils.fix_container.PTRLMRecyclerContainer) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Checked at construction because the first pass of executeBindings goes through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBindingComponent.class);
        this.hlIdContent.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which every mask in executeBindings contains, so the first pass applies
        // the tags, the listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them. Nothing is lost because 0x8
                // alone already triggers every branch.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids leave all state untouched and return false.
            if (com.github.elrivia.house_list.BindingVariable.listener == variableId) {
                setListener((android.view.View.OnClickListener) variable);
            }
            else if (com.github.elrivia.house_list.BindingVariable.data == variableId) {
                setData((com.dalretec.doctor.house_list.ui.controller.MainController) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 falls only under mask 0xa, so swapping the listener does not re-read the title
            // or re-apply the tags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.github.elrivia.house_list.BindingVariable.listener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.dalretec.doctor.house_list.ui.controller.MainController Data) {
        // Registers the controller at local field 0 so its property notifications reach
        // onFieldChange. A null argument drops observation of the previous controller.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.github.elrivia.house_list.BindingVariable.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.dalretec.doctor.house_list.ui.controller.MainController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.dalretec.doctor.house_list.ui.controller.MainController Data, int fieldId) {
        // A whole-object notification marks data dirty (bit 0), and a title notification sets bit 2.
        // Any other property returns false and schedules nothing.
        if (fieldId == com.github.elrivia.house_list.BindingVariable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.github.elrivia.house_list.BindingVariable.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen inside the lock, so bits set by a concurrent setter land
            // in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.dalretec.doctor.house_list.ui.controller.MainController data = mData;
        java.lang.String dataTitle = null;

        // Example: a title notification sets 0x4. Since 0x4 & 0xd is 4, the title is read again;
        // since 0x4 & 0xa is 0, the listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Only the invalidate bit reaches this call; data and listener changes do not
                // re-apply the tags.
                this.mBindingComponent.b().setViewTags(this.hlIdContent, "2", null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivBack.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null controller, dataTitle stays null and the adapter receives null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): listener
        flag 2 (0x4L): data.title
        flag 3 (0x8L): null
    flag mapping end*/
}
