/*
 * Binds the main list screen's layout to a MainController and a click listener. The controller's
 * title goes into the text view at slot 2, the listener goes onto the back icon and tvPublic, and
 * view tags go onto the content container. Setters and the controller's change callbacks only
 * record what changed as bits in mDirtyFlags and then request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates just the views whose masks match.
 * invalidateAll, called at the end of construction, sets the one bit that makes the first pass
 * refresh every view.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalretec.doctor.lib_ui_utils.tag.ViewBindingComponent;

public class HlActivityMainBindingImpl extends HlActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that receive no bound value to their slots 4 to 11. Slots 0 to 3 go to
     * the root, the back icon, the title text view and tvPublic.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.github.elrivia.house_list.R.id.hl_toolbar, 4);
        sViewsWithIds.put(com.github.elrivia.house_list.R.id.hl_switch, 5);
        sViewsWithIds.put(com.github.elrivia.house_list.R.id.ll_filtrate, 6);
        sViewsWithIds.put(com.github.elrivia.house_list.R.id.tv_switch, 7);
        sViewsWithIds.put(com.github.elrivia.house_list.R.id.iv_arrow, 8);
        sViewsWithIds.put(com.github.elrivia.house_list.R.id.view_diliver, 9);
        sViewsWithIds.put(com.github.elrivia.house_list.R.id.id_ptr_frame, 10);
        sViewsWithIds.put(com.github.elrivia.house_list.R.id.hl_id_recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public HlActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 through 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HlActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the controller, at local id 0, is
        // watched.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (com.dalretec.doctor.lib_ui_utils.fix_container.PTRLMRecyclerContainer) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // executeBindings calls through mBindingComponent, so a missing ViewBindingComponent is
        // reported here at construction rather than on the first binding pass.
        ensureBindingComponentIsNotNull(ViewBindingComponent.class);
        this.hlIdContent.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPublic.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 alone. That bit is in every mask in
        // executeBindings, so the first pass applies tags, listeners and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. Nothing is lost
                // because 0x8 is included in both 0xd and 0xa.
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
            // An id this layout does not declare returns false with nothing changed. A known id
            // with a value of the wrong type fails at the cast with a ClassCastException.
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
            // Bit 1 appears only in mask 0xa. A listener change alone rebinds the two click
            // listeners without re-reading the title: 0x2 & 0xd is 0, while 0x2 & 0xa is 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.github.elrivia.house_list.BindingVariable.listener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.dalretec.doctor.house_list.ui.controller.MainController Data) {
        // Moves the change registration at local id 0 to the new controller, so its notifications
        // reach onFieldChange with localFieldId 0. Passing null stops observing the previous
        // controller.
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
        // A whole-object change is treated like a new data object (bit 0). A title change sets bit 2,
        // and both lead to re-reading the title.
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
            // Taking and zeroing the flags inside the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of having them cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.dalretec.doctor.house_list.ui.controller.MainController data = mData;
        java.lang.String dataTitle = null;

        // 0xd covers data (0x1), data.title (0x4) and the invalidate bit (0x8). With a null
        // controller, dataTitle stays null and null is what the text view receives.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Only bit 0x8 reaches this call, so data or listener changes do not re-apply the
                // tags.
                this.mBindingComponent.b().setViewTags(this.hlIdContent, "2", null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa matches a listener change (0x2) or an invalidate (0x8). A null listener
            // removes the click handlers from both views.
            this.ivBack.setOnClickListener(listener);
            this.tvPublic.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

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
