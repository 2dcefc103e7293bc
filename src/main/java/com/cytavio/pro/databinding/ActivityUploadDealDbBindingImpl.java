/*
 * Binds the deal-upload screen layout to an UploadDealModelDB object and a set of click listeners,
 * keeping its text fields, row visibility and four included sub-layouts in step with the model.
 * Setters and model change notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Typing in the eight EditText views flows the other way, through inverse listeners that
 * write the text back into the model. The constructor must end with invalidateAll, so that the
 * first pass sets the fixed titles and attaches the text watchers.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.house.deal.UploadDealModelDB;

/**
 * Each instance owns one inflated root view. Its mutable state is mDirtyFlags plus the inherited
 * m* variables, and every setter here ends in requestRebind, so view updates happen in
 * executeBindings.
 */
public class ActivityUploadDealDbBindingImpl extends ActivityUploadDealDbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 37 slots, indexes 0 to 36, matching the count given to mapBindings. The
        // low slots hold tagged views, 30 to 33 hold included bindings, and 34 to 36 hold plain
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The title bar layout is included under root slot 0 and lands at slot 30, which the
        // constructor casts to TitleBackRedBgLayBinding.
        sIncludes.setIncludes(0, new String[]{"title_back_red_bg_lay"}, new int[]{30}, new int[]{R.layout.title_back_red_bg_lay});
        // Three layouts are included under container slot 1: two copies of the photo layout at 31
        // and 32, and the confirm button at 33. The same layout appears twice, so each copy needs
        // its own slot.
        sIncludes.setIncludes(1, new String[]{"layout_add_photo", "layout_add_photo", "btn_confirm_oval_db"}, new int[]{31, 32, 33}, new int[]{R.layout.layout_add_photo, R.layout.layout_add_photo, R.layout.btn_confirm_oval_db});
        // Views that carry an id but no expressions still need slots so the superclass can expose
        // them. Here they get 34, 35 and 36, and the constructor passes them up as two TextViews
        // and a View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 34);
        sViewsWithIds.put(R.id.textView2, 35);
        sViewsWithIds.put(R.id.view, 36);
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Binding of the included title bar; its title is set only in the full-rebind branch of
     * executeBindings.
     */
    @Nullable
    private final TitleBackRedBgLayBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * LinearLayouts 8, 10 and 12 are shown only when attributeType is 1. Rows 4, 6, 17, 19, 21, 23
     * and 25 are shown only otherwise; executeBindings sets both groups together.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * mboundView11, 13, 14, 18, 20, 22, 27 and 29 are the two-way text fields, and each one has a
     * matching inverse listener below.
     */
    @NonNull
    private final EditText mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final EditText mboundView13;
    @NonNull
    private final EditText mboundView14;
    /**
     * Binding of the included confirm button, titled only in the full-rebind branch.
     */
    @Nullable
    private final BtnConfirmOvalDbBinding mboundView15;
    /**
     * One-way text showing the model's building unit description; it is refreshed when bit 0x2000
     * or the whole-model bit is set.
     */
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final EditText mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final EditText mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final EditText mboundView22;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final LinearLayout mboundView25;
    @NonNull
    private final EditText mboundView27;
    @NonNull
    private final EditText mboundView29;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // The text watcher attached in the full-rebind branch calls this after each edit. It reads
        // the current text and writes it into the model's floorsBelowGround.
        @Override
        public void onChange() {
            // Inverse of model.floorsBelowGround
            //         is model.setFloorsBelowGround((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // mModel is copied into a local once, so the null test and the setter call use the
            // same object.
            UploadDealModelDB model = mModel;

            // With no model set, the typed text stays only in the view. Once a model is set, the
            // 0x4801 branch of executeBindings overwrites the field with the model's value.
            if ((model != null ? true : false)) {
                // If the setter sends property id 90, onChangeModel sets 0x800 and the next pass
                // calls setText with the same string.
                model.setFloorsBelowGround(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for floorsAboveGround in mboundView13; the value goes back to the view on bit
     * 0x1000.
     */
    private android.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.floorsAboveGround
            //         is model.setFloorsAboveGround((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            UploadDealModelDB model = mModel;

            if ((model != null ? true : false)) {
                model.setFloorsAboveGround(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for buildingNo in mboundView14. The model has no separate bit for this
     * property, so the view is refreshed only by the whole-model bit 0x1 or a full rebind.
     */
    private android.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.buildingNo
            //         is model.setBuildingNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
            UploadDealModelDB model = mModel;

            if ((model != null ? true : false)) {
                model.setBuildingNo(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for floor in mboundView18, which is refreshed with the 0x4001 group.
     */
    private android.databinding.InverseBindingListener mboundView18androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.floor
            //         is model.setFloor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView18);
            UploadDealModelDB model = mModel;

            if ((model != null ? true : false)) {
                model.setFloor(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for totalFloors in mboundView20, in the 0x4001 group.
     */
    private android.databinding.InverseBindingListener mboundView20androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.totalFloors
            //         is model.setTotalFloors((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView20);
            UploadDealModelDB model = mModel;

            if ((model != null ? true : false)) {
                model.setTotalFloors(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for roomNo in mboundView22, in the 0x4001 group.
     */
    private android.databinding.InverseBindingListener mboundView22androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.roomNo
            //         is model.setRoomNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView22);
            UploadDealModelDB model = mModel;

            if ((model != null ? true : false)) {
                model.setRoomNo(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for area in mboundView27, in the 0x4001 group.
     */
    private android.databinding.InverseBindingListener mboundView27androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.area
            //         is model.setArea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView27);
            UploadDealModelDB model = mModel;

            if ((model != null ? true : false)) {
                model.setArea(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for myPrice in mboundView29, in the 0x4001 group.
     */
    private android.databinding.InverseBindingListener mboundView29androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.myPrice
            //         is model.setMyPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView29);
            UploadDealModelDB model = mModel;

            if ((model != null ? true : false)) {
                model.setMyPrice(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4000 before
     * the object is returned, and every mask in executeBindings includes that bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once, guided by sIncludes and sViewsWithIds, and fills the 37-slot
     * array that the private constructor unpacks.
     */
    public ActivityUploadDealDbBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityUploadDealDbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local ids 0 to 2 in onFieldChange: the
        // model and the two photo-block bindings. The casts hand the superclass the views it
        // exposes as fields, in its constructor's order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[15]
            , (com.cytavio.pro.databinding.LayoutAddPhotoBinding) bindings[32]
            , (com.cytavio.pro.databinding.LayoutAddPhotoBinding) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[36]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.apartmentBuildingUnit.setTag(null);
        this.mboundView0 = (com.cytavio.pro.databinding.TitleBackRedBgLayBinding) bindings[30];
        // Included bindings are registered as contained children instead of being retagged. All
        // four are invalidated, checked and executed in the same order elsewhere in this class.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.cytavio.pro.databinding.BtnConfirmOvalDbBinding) bindings[33];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.EditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.EditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.EditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvApartmentForm.setTag(null);
        this.tvApartmentProperty.setTag(null);
        this.tvCellName.setTag(null);
        this.tvCottageForm.setTag(null);
        this.tvDealTime.setTag(null);
        this.tvDirection.setTag(null);
        this.tvHouseType.setTag(null);
        this.tvProperty.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full pass by setting 0x4000 and invalidating all four children.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 rather than ORing it in. Because every mask in executeBindings contains that
     * bit, the next pass refreshes every view, sets the fixed titles and attaches the text
     * watchers again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Each child gets its own full invalidation, because executeBindingsOn at the end of
        // executeBindings only flushes what that child already has pending.
        mboundView0.invalidateAll();
        layoutAddHomePage.invalidateAll();
        layoutAddEndPage.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this object's bits are non-zero or any of the four children still has
     * pending bindings. The lock covers only this object's bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (layoutAddHomePage.hasPendingBindings()) {
            return true;
        }
        if (layoutAddEndPage.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids to setters. Each id is the same one that setter passes to
     * notifyPropertyChanged, so id 13 is the model. An unknown id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setDeleteListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.house.deal.UploadDealModelDB) variable);
        }
        else if (76 == variableId) {
            setEndPagePicListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setHomePagePicListener((android.view.View.OnClickListener) variable);
        }
        else if (77 == variableId) {
            setIsDeleteVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs in its own bit under the lock, notifies with the id that
     * setVariable uses, and asks for a rebind. Here bit 0x8 is tested only by the 0x4008 branch,
     * so only the click listeners of the nine text views are touched.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the delete listeners of both photo blocks.
     */
    @Override
    public void setDeleteListener(@Nullable android.view.View.OnClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, Model) moves the slot-0 observer to the new model, so its later
     * notifications arrive in onChangeModel.
     */
    @Override
    public void setModel(@Nullable com.cytavio.pro.ui.page.house.deal.UploadDealModelDB Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model mask: 0x4001, 0x4101, 0x4401, 0x6001, 0x5001, 0x4201 and
            // 0x4801. A new model, including null, therefore refreshes every model-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the end-page photo block's listener.
     */
    @Override
    public void setEndPagePicListener(@Nullable android.view.View.OnClickListener EndPagePicListener) {
        this.mEndPagePicListener = EndPagePicListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches only the home-page photo block's listener.
     */
    @Override
    public void setHomePagePicListener(@Nullable android.view.View.OnClickListener HomePagePicListener) {
        this.mHomePagePicListener = HomePagePicListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reaches only the delete-button visibility of both photo blocks.
     */
    @Override
    public void setIsDeleteVisible(boolean IsDeleteVisible) {
        this.mIsDeleteVisible = IsDeleteVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all four included bindings, so they observe under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        layoutAddHomePage.setLifecycleOwner(lifecycleOwner);
        layoutAddEndPage.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration slot: 0 for the model, 1 and 2 for the photo-block
     * bindings. Returning true marks the change as relevant so a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.cytavio.pro.ui.page.house.deal.UploadDealModelDB) object, fieldId);
            case 1 :
                return onChangeLayoutAddEndPage((com.cytavio.pro.databinding.LayoutAddPhotoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAddHomePage((com.cytavio.pro.databinding.LayoutAddPhotoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns model property ids into narrow bits. Id 0 means the whole object changed and sets 0x1,
     * and the other listed ids map to 0x100 through 0x2000 as in the flag table below. Any other
     * id returns false and changes nothing on screen.
     */
    private boolean onChangeModel(com.cytavio.pro.ui.page.house.deal.UploadDealModelDB Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the end-page photo binding and slot 2 the home-page one. Any change sets 0x2 or
     * 0x4 respectively.
     */
    private boolean onChangeLayoutAddEndPage(com.cytavio.pro.databinding.LayoutAddPhotoBinding LayoutAddEndPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddHomePage(com.cytavio.pro.databinding.LayoutAddPhotoBinding LayoutAddHomePage, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshots the bits and clears them under the lock. Bits set while the pass runs are kept
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once. The defaults (null text, false, 0) are what the
        // views receive when the model is null.
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener deleteListener = mDeleteListener;
        int apartmentVisibility = 0;
        int cottageVisibility = 0;
        boolean hasHousePic = false;
        com.cytavio.pro.ui.page.house.deal.UploadDealModelDB model = mModel;
        java.lang.String floorsBelowGround = null;
        java.lang.String floor = null;
        java.lang.String houseType = null;
        java.lang.String totalFloors = null;
        java.lang.String direction = null;
        java.lang.String roomNo = null;
        java.lang.String area = null;
        java.lang.String myPrice = null;
        java.lang.String buildingNo = null;
        java.lang.String buildingPorpertyDes = null;
        java.lang.String cottageBuildingPorpertyDes = null;
        java.lang.String buildingUnitDesc = null;
        java.lang.String floorsAboveGround = null;
        java.lang.String cellName = null;
        int attributeType = 0;
        boolean isCottage = false;
        java.lang.String architectureFormDes = null;
        java.lang.String dealTimeString = null;
        android.view.View.OnClickListener listenerEndPagePic = mEndPagePicListener;
        android.view.View.OnClickListener listenerHomePagePic = mHomePagePicListener;
        boolean isAddVisible = false;
        boolean isDeleteVisible = mIsDeleteVisible;
        java.lang.String property = null;

        // 0x7f01 is the union of the whole-model, model-property and full-rebind bits. When none
        // of them is set, the model is not read at all.
        if ((dirtyFlags & 0x7f01L) != 0) {

            // This base group shares the whole-model bit, so these fields refresh together on
            // setModel, on a whole-object notification or on a full rebind.
            if ((dirtyFlags & 0x4001L) != 0) {

                // With a null model, these locals keep hasHousePic false and attributeType 0, so
                // the apartment rows and the add controls are shown.
                if (model != null) {
                    floor = model.getFloor();
                    hasHousePic = model.isHasHousePic();
                    direction = model.getDirection();
                    houseType = model.getShiting();
                    property = model.getAttribute();
                    myPrice = model.getMyPrice();
                    totalFloors = model.getTotalFloors();
                    roomNo = model.getRoomNo();
                    area = model.getArea();
                    buildingNo = model.getBuildingNo();
                    attributeType = model.getAttributeType();
                    cellName = model.getCellName();
                    dealTimeString = model.getDealTimeString();
                }
                // the add controls are shown only while no house picture exists
                isAddVisible = !hasHousePic;
                // read model.attributeType == 1
                isCottage = attributeType == 1;
                if((dirtyFlags & 0x4001L) != 0) {
                    if(isCottage) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read (model.attributeType == 1) ? View.VISIBLE : View.GONE
                cottageVisibility = ((isCottage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.attributeType == 1) ? View.GONE : View.VISIBLE
                apartmentVisibility = ((isCottage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each narrower group adds one property bit to 0x4001. It runs on a new model or a
            // full rebind, and also on its own property notification alone.
            if ((dirtyFlags & 0x4101L) != 0) {

                    if (model != null) {
                        // read model.buildingPorpertyDes
                        buildingPorpertyDes = model.getBuildingPorpertyDes();
                    }
            }
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (model != null) {
                        // read model.getCottageBuildingPorpertyDes()
                        cottageBuildingPorpertyDes = model.getCottageBuildingPorpertyDes();
                    }
            }
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (model != null) {
                        // read model.getBuildingUnitDesc()
                        buildingUnitDesc = model.getBuildingUnitDesc();
                    }
            }
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (model != null) {
                        // read model.floorsAboveGround
                        floorsAboveGround = model.getFloorsAboveGround();
                    }
            }
            if ((dirtyFlags & 0x4201L) != 0) {

                    if (model != null) {
                        // read model.architectureFormDes
                        architectureFormDes = model.getArchitectureFormDes();
                    }
            }
            if ((dirtyFlags & 0x4801L) != 0) {

                    if (model != null) {
                        // read model.floorsBelowGround
                        floorsBelowGround = model.getFloorsBelowGround();
                    }
            }
        }
        // The same listener is set on all nine tappable text views, so the listener must tell them
        // apart itself.
        if ((dirtyFlags & 0x4008L) != 0) {

            this.apartmentBuildingUnit.setOnClickListener(listener);
            this.tvApartmentForm.setOnClickListener(listener);
            this.tvApartmentProperty.setOnClickListener(listener);
            this.tvCellName.setOnClickListener(listener);
            this.tvCottageForm.setOnClickListener(listener);
            this.tvDealTime.setOnClickListener(listener);
            this.tvDirection.setOnClickListener(listener);
            this.tvHouseType.setOnClickListener(listener);
            this.tvProperty.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            this.layoutAddEndPage.setDeleteListener(deleteListener);
            this.layoutAddHomePage.setDeleteListener(deleteListener);
        }
        // Only a full rebind reaches this branch. The fixed titles and hints of the included
        // layouts are set here, and the text watchers that feed the inverse listeners are attached
        // on the first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.layoutAddEndPage.setHint("包含双方签名和图章");
            this.layoutAddEndPage.setIsVisible(true);
            this.layoutAddEndPage.setTitle("合同末页");
            this.layoutAddHomePage.setHint("包含房源具体地址\n房源成交价格");
            this.layoutAddHomePage.setIsVisible(true);
            this.layoutAddHomePage.setTitle("合同首页");
            this.mboundView0.setTitle("上传成交");
            // Only the last callback is given; the adapter calls it after every edit to push the
            // text into the model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            this.mboundView15.setTitle("立即发布");
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView20, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView27, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView27androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView29, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView29androidTextAttrChanged);
        }
        // hasHousePic drives both photo blocks the same way: true hides the add, arrow and hint
        // controls and shows the picture list, and false does the opposite.
        if ((dirtyFlags & 0x4001L) != 0) {

            this.layoutAddEndPage.setIsAddVisible(isAddVisible);
            this.layoutAddEndPage.setIsArrowVisible(isAddVisible);
            this.layoutAddEndPage.setIsHintVisible(isAddVisible);
            this.layoutAddEndPage.setIsRecyclerVisible(hasHousePic);
            this.layoutAddHomePage.setIsAddVisible(isAddVisible);
            this.layoutAddHomePage.setIsArrowVisible(isAddVisible);
            this.layoutAddHomePage.setIsHintVisible(isAddVisible);
            this.layoutAddHomePage.setIsRecyclerVisible(hasHousePic);
            // When attributeType is 1, cottageVisibility is VISIBLE and apartmentVisibility is
            // GONE, so rows 8, 10 and 12 show and the other seven collapse. Any other value,
            // including 0 from a null model, reverses this.
            this.mboundView10.setVisibility(cottageVisibility);
            this.mboundView12.setVisibility(cottageVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when its text is already equal.
            // A value the user just typed therefore does not reset the cursor when it comes back.
            TextViewBindingAdapter.setText(this.mboundView14, buildingNo);
            this.mboundView17.setVisibility(apartmentVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, floor);
            this.mboundView19.setVisibility(apartmentVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, totalFloors);
            this.mboundView21.setVisibility(apartmentVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, roomNo);
            this.mboundView23.setVisibility(apartmentVisibility);
            this.mboundView25.setVisibility(apartmentVisibility);
            TextViewBindingAdapter.setText(this.mboundView27, area);
            TextViewBindingAdapter.setText(this.mboundView29, myPrice);
            this.mboundView4.setVisibility(apartmentVisibility);
            this.mboundView6.setVisibility(apartmentVisibility);
            this.mboundView8.setVisibility(cottageVisibility);
            TextViewBindingAdapter.setText(this.tvCellName, cellName);
            TextViewBindingAdapter.setText(this.tvDealTime, dealTimeString);
            TextViewBindingAdapter.setText(this.tvDirection, direction);
            TextViewBindingAdapter.setText(this.tvHouseType, houseType);
            TextViewBindingAdapter.setText(this.tvProperty, property);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            this.layoutAddEndPage.setIsDeleteVisible(isDeleteVisible);
            this.layoutAddHomePage.setIsDeleteVisible(isDeleteVisible);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            this.layoutAddEndPage.setListener(listenerEndPagePic);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            this.layoutAddHomePage.setListener(listenerHomePagePic);
        }
        // These blocks pair with the narrower read groups above, so a single property notification
        // updates just its one view.
        if ((dirtyFlags & 0x4801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, floorsBelowGround);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, floorsAboveGround);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, buildingUnitDesc);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            TextViewBindingAdapter.setText(this.tvApartmentForm, architectureFormDes);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            TextViewBindingAdapter.setText(this.tvApartmentProperty, buildingPorpertyDes);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            TextViewBindingAdapter.setText(this.tvCottageForm, cottageBuildingPorpertyDes);
        }
        // Children are flushed after this pass has set their titles, listeners and visibility
        // values, so they show them in the same frame.
        executeBindingsOn(mboundView0);
        executeBindingsOn(layoutAddHomePage);
        executeBindingsOn(layoutAddEndPage);
        executeBindingsOn(mboundView15);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): layoutAddEndPage
        flag 2 (0x4L): layoutAddHomePage
        flag 3 (0x8L): listener
        flag 4 (0x10L): deleteListener
        flag 5 (0x20L): endPagePicListener
        flag 6 (0x40L): homePagePicListener
        flag 7 (0x80L): isDeleteVisible
        flag 8 (0x100L): model.buildingPorpertyDes
        flag 9 (0x200L): model.architectureFormDes
        flag 10 (0x400L): model.cottageBuildingPorpertyDes
        flag 11 (0x800L): model.floorsBelowGround
        flag 12 (0x1000L): model.floorsAboveGround
        flag 13 (0x2000L): model.buildingUnitDesc
        flag 14 (0x4000L): null
        flag 15 (0x8000L): model.attributeType == 1 is false
        flag 16 (0x10000L): model.attributeType == 1 is true
        flag 17 (0x20000L): model.attributeType == 1 is false
        flag 18 (0x40000L): model.attributeType == 1 is true
    flag mapping end*/
}
