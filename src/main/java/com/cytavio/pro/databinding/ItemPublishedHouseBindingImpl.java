/*
 * Fills one published-house list row from a PublishedListItemModelDB and a shared click listener.
 * setModel and setListener store their value, set a dirty bit (0x1 for the model, 0x2 for the
 * listener) and request a rebind, while invalidateAll sets 0x4. executeBindings later takes and
 * clears those bits under the lock. When 0x1 or 0x4 is set it rereads every model field and pushes
 * texts, images, visibility and enabled state onto the cached views; when 0x2 or 0x4 is set it
 * attaches the listener. A change that the registered model reports for all of its properties also
 * sets 0x1, so the row refreshes without a new setModel call.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavio.pro.ui.page.home.house.published.PublishedListItemModelDB;

public class ItemPublishedHouseBindingImpl extends ItemPublishedHouseBinding {

    /**
     * There are no included layouts and no id lookup table, so mapBindings fills every slot of the
     * bindings array from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no id field and are kept by their slot in the bindings array: mboundViewN
     * is slot N.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Maps the inflated hierarchy into a 20-slot array (slots 0 to 19) and hands it to the private
     * constructor.
     */
    public ItemPublishedHouseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observable slots; only the model is ever registered, in slot 0.
     */
    private ItemPublishedHouseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // The binding tags are only needed for mapping, so each taken view has its tag cleared.
        // setRootTag then links this binding to the root view.
        this.llHouse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvFeaturedTag.setTag(null);
        this.tvGroupSend.setTag(null);
        this.tvPrivateTag.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        // Forces the first bind to fill every view and attach the listener. The field
        // initializer's all-ones value is overwritten here with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them, leaving only 0x4. Both masks in
        // executeBindings (0x5 and 0x6) include 0x4, so all data and the listener get rebound.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts as pending, including the all-ones start value before the
        // constructor's invalidateAll.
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
        // Id 3 is the listener and 13 is the model, matching the ids passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.home.house.published.PublishedListItemModelDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Sets only bit 0x2, so the next executeBindings reattaches the listener to the five
        // clickable views without rereading the model.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModel(@Nullable com.cytavio.pro.ui.page.home.house.published.PublishedListItemModelDB Model) {
        // Registering the model in slot 0 is what lets onFieldChange receive its change events.
        // The field is stored afterwards, and bit 0x1 marks it for rereading.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((PublishedListItemModelDB) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.cytavio.pro.ui.page.home.house.published.PublishedListItemModelDB Model, int fieldId) {
        // Only a change reported for all properties (BR._all) marks the model dirty and returns
        // true to trigger a rebind. A change to one named property returns false and leaves the
        // views as they are.
        if (fieldId == com.cytavio.pro.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and resets the flags under the lock, so bits set by a setter during this bind
        // are kept for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null or bits 0x1 and 0x4 are both clear: null
        // texts, false flags and 0 for the ints.
        boolean modelPrivate = false;
        java.lang.String modelLooking = null;
        java.lang.String modelShitingSpaceFloorInfo = null;
        int modelAuditDrawable = 0;
        java.lang.String modelTagInfo = null;
        com.cytavio.pro.ui.page.home.house.published.PublishedListItemModelDB model = null;
        boolean modelShowGroup = false;
        java.lang.String modelTotalPrice = null;
        java.lang.String modelAreaModelShitingSpaceFloorInfo = null;
        java.lang.String modelName = null;
        java.lang.String modelSendStatus = null;
        boolean modelIsAudited = false;
        java.lang.String modelShiting = null;
        boolean modelIsPrivate = false;
        boolean modelIsPass = false;
        boolean modelIsFeatured = false;
        boolean modelSendClickable = false;
        java.lang.String modelFloorInfo = null;
        java.lang.String modelArea = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String modelUrl = null;
        java.lang.String modelUnitPrice = null;
        int modelIsAuditedViewVISIBLEViewGONE = 0;
        java.lang.String modelShitingSpace = null;
        java.lang.String modelPotentialCustomerInfo = null;
        int modelIsFeaturedViewVISIBLEViewGONE = 0;
        java.lang.String modelAreaModelShitingSpace = null;
        int modelPrivateViewVISIBLEViewGONE = 0;
        int modelShowGroupViewVISIBLEViewGONE = 0;
        int modelIsPrivateViewGONEViewVISIBLE = 0;
        int modelIsPassViewVISIBLEViewGONE = 0;

        // Bit 0x1 (new or changed model) or 0x4 (invalidateAll) means every model value is reread.
        // The size text joins shiting, area and floorInfo with single spaces, e.g. "2", "80",
        // "5/20" gives "2 80 5/20". Each null part becomes the word "null", so a null model yields
        // "null null null".
        if ((dirtyFlags & 0x5L) != 0) {

                    // read model
                    model = mModel;

                // With a null model every read is skipped, so texts stay null and every flag is
                // false. Most optional views then become GONE, mboundView11 becomes VISIBLE,
                // tvGroupSend is disabled and the audit image gets resource 0.
                if (model != null) {
                    // read model.looking
                    modelLooking = model.looking;
                    // read model.sendStatus
                    modelSendStatus = model.sendStatus;
                    // read model.floorInfo
                    modelFloorInfo = model.floorInfo;
                    // read model.sendClickable
                    modelSendClickable = model.sendClickable;
                    // read model.private
                    modelPrivate = model.isPrivate();
                    // read model.shiting
                    modelShiting = model.shiting;
                    // read model.showGroup
                    modelShowGroup = model.isShowGroup();
                    // read model.private
                    modelIsPrivate = model.isPrivate();
                    // read model.area
                    modelArea = model.area;
                    // read model.totalPrice
                    modelTotalPrice = model.totalPrice;
                    // read model.isAudited
                    modelIsAudited = model.isAudited;
                    // read model.isFeatured
                    modelIsFeatured = model.isFeatured;
                    // read model.unitPrice
                    modelUnitPrice = model.unitPrice;
                    // read model.url
                    modelUrl = model.url;
                    // read model.potentialCustomerInfo
                    modelPotentialCustomerInfo = model.potentialCustomerInfo;
                    // read model.auditDrawable
                    modelAuditDrawable = model.auditDrawable;
                    // read model.name
                    modelName = model.name;
                    // read model.pass
                    modelIsPass = model.isPass();
                    // read model.tagInfo
                    modelTagInfo = model.tagInfo;
                }

                    if(modelPrivate) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }

                    if(modelShowGroup) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                    if(modelIsPrivate) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                    if(modelIsAudited) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                    if(modelIsFeatured) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }

                    if(modelIsPass) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }

                // read (model.private) ? (View.VISIBLE) : (View.GONE)
            modelPrivateViewVISIBLEViewGONE = ((modelPrivate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.shiting + (" ")
            modelShitingSpace = (modelShiting) + (" ");
                // read (model.showGroup) ? (View.VISIBLE) : (View.GONE)
            modelShowGroupViewVISIBLEViewGONE = ((modelShowGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.private) ? (View.GONE) : (View.VISIBLE)
            modelIsPrivateViewGONEViewVISIBLE = ((modelIsPrivate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (model.isAudited) ? (View.VISIBLE) : (View.GONE)
            modelIsAuditedViewVISIBLEViewGONE = ((modelIsAudited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.isFeatured) ? (View.VISIBLE) : (View.GONE)
            modelIsFeaturedViewVISIBLEViewGONE = ((modelIsFeatured) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.pass) ? (View.VISIBLE) : (View.GONE)
            modelIsPassViewVISIBLEViewGONE = ((modelIsPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.shiting + (" ")) + (model.area)
            modelAreaModelShitingSpace = (modelShitingSpace) + (modelArea);
                // read ((model.shiting + (" ")) + (model.area)) + (" ")
            modelShitingSpaceFloorInfo = (modelAreaModelShitingSpace) + (" ");
                // read (((model.shiting + (" ")) + (model.area)) + (" ")) + (model.floorInfo)
            modelAreaModelShitingSpaceFloorInfo = (modelShitingSpaceFloorInfo) + (modelFloorInfo);
        }
        // Runs when the listener was set (0x2) or on full invalidation (0x4). The same listener
        // goes on all five clickable views, including the whole row llHouse, and it receives the
        // clicked View to tell them apart.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llHouse.setOnClickListener(listener);
            this.tvDelete.setOnClickListener(listener);
            this.tvEdit.setOnClickListener(listener);
            this.tvGroupSend.setOnClickListener(listener);
            this.tvRefresh.setOnClickListener(listener);
        }
        // Uses the same mask as the read block, so the locals applied here are always freshly read
        // ones.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelTagInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelPotentialCustomerInfo);
            // mboundView11 is shown only for non-private rows, the reverse of tvPrivateTag below.
            this.mboundView11.setVisibility(modelIsPrivateViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelLooking);
            // Three pairs share one visibility each: mboundView14 and tvGroupSend follow
            // showGroup, mboundView16 and tvRefresh follow pass, and mboundView18 and tvEdit
            // follow isAudited.
            this.mboundView14.setVisibility(modelShowGroupViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(modelIsPassViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(modelIsAuditedViewVISIBLEViewGONE);
            // The URL and the audit drawable go through Databinder adapters instead of direct
            // ImageView calls.
            com.cytavio.pro.databingding.Databinder.setImageUrl(this.mboundView2, modelUrl);
            com.cytavio.pro.databingding.Databinder.setImageResource(this.mboundView3, modelAuditDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelAreaModelShitingSpaceFloorInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelUnitPrice);
            this.tvEdit.setVisibility(modelIsAuditedViewVISIBLEViewGONE);
            this.tvFeaturedTag.setVisibility(modelIsFeaturedViewVISIBLEViewGONE);
            // tvGroupSend can be visible yet disabled, because showGroup decides its visibility
            // and sendClickable decides whether it is enabled, independently.
            this.tvGroupSend.setEnabled(modelSendClickable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupSend, modelSendStatus);
            this.tvGroupSend.setVisibility(modelShowGroupViewVISIBLEViewGONE);
            this.tvPrivateTag.setVisibility(modelPrivateViewVISIBLEViewGONE);
            this.tvRefresh.setVisibility(modelIsPassViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
