/*
 * Binds a house-listing form's views to a PublishHouseModelDB and seven other variables, in both
 * directions. Setters and model property callbacks only record work as bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and pushes only the affected
 * values into text views, check boxes, visibilities and four included child bindings. Edits the
 * user makes flow back through the inverse listeners, which copy widget text or checked state into
 * the current model when one is set. Construction maps the inflated view tree into a 52-slot
 * array, wires the fields from it and then calls invalidateAll, so the first pass binds
 * everything.
 */
package com.cytavio.pro.databinding;

import android.view.View;

/**
 * Most plain view fields ending in a number take that slot index, for example mboundView14 from
 * bindings[14]. The exceptions are mboundView0 and mboundView11, which hold the included bindings
 * at slots 46 and 49, and mboundView01, which holds the root at slot 0.
 */
public class ActivityPublishHouseDbBindingImpl extends ActivityPublishHouseDbBinding {

    /**
     * Layout includes for slot 0 and slot 1 of the bindings array; mapBindings uses this table to
     * place each included child binding at its own slot.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 is the size of the bindings array and matches the slot count passed to mapBindings in
        // the public constructor. Slots 46 to 51 lie past the highest view slot, 45, and are
        // filled by includes and id-only views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(52);
        // The root view at slot 0 includes one title bar layout, whose binding lands in slot 46
        // and becomes mboundView0.
        sIncludes.setIncludes(0, new String[]{"title_back_red_bg_lay"}, new int[]{46}, new int[]{com.cytavio.pro.R.layout.title_back_red_bg_lay});
        // Slot 1 includes two photo blocks of the same layout at slots 47 and 48 and a confirm
        // button at slot 49. The constructor hands 48 and 47 to the superclass and keeps 49 as
        // mboundView11.
        sIncludes.setIncludes(1, new String[]{"layout_add_photo", "layout_add_photo", "btn_confirm_oval_db"},
                new int[]{47, 48, 49},
                new int[]{com.cytavio.pro.R.layout.layout_add_photo, com.cytavio.pro.R.layout.layout_add_photo, com.cytavio.pro.R.layout.btn_confirm_oval_db});
        // Views found only by resource id, with no binding expression, map to slots 50 and 51 and
        // are passed to the superclass as plain text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cytavio.pro.R.id.textView, 50);
        sViewsWithIds.put(com.cytavio.pro.R.id.textView2, 51);
    }
    // views
    private final android.widget.LinearLayout mboundView01;
    /**
     * Included title bar binding. Its title switches with isEdit, and its pending state, lifecycle
     * owner and bind pass are all chained from this binding.
     */
    private final com.cytavio.pro.databinding.TitleBackRedBgLayBinding mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.EditText mboundView10;
    private final android.widget.LinearLayout mboundView21;
    private final android.widget.LinearLayout mboundView23;
    private final android.widget.LinearLayout mboundView27;
    private final android.widget.LinearLayout mboundView32;
    private final android.widget.LinearLayout mboundView35;
    private final android.widget.LinearLayout mboundView38;
    /**
     * Plain View whose only binding is its visibility, hidden together with the other general rows
     * when the attribute type is 1.
     */
    private final android.view.View mboundView40;
    private final android.widget.LinearLayout mboundView43;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.LinearLayout mboundView9;
    private final android.widget.TextView mboundView12;
    private final android.widget.EditText mboundView14;
    private final android.widget.EditText mboundView16;
    private final android.widget.EditText mboundView20;
    private final android.widget.EditText mboundView22;
    private final android.widget.EditText mboundView24;
    private final android.widget.TextView mboundView26;
    private final android.widget.EditText mboundView34;
    private final android.widget.EditText mboundView41;
    private final android.widget.TextView mboundView42;
    private final android.widget.TextView mboundView44;
    private final android.widget.EditText mboundView45;
    /**
     * Included confirm button binding from slot 49; its title is the second isEdit-dependent
     * string.
     */
    private final com.cytavio.pro.databinding.BtnConfirmOvalDbBinding mboundView11;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener checkbox1androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.feature_1
            boolean callbackArg_0 = checkbox1.isChecked();
            // Inverse of the checkbox1 binding: copies the box's checked state into
            // model.feature_1. The model is read once into a local, so the null check and the
            // write use the same object even if setModel runs meanwhile.
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            // With no model set, the user's change is not stored anywhere; the box keeps its new
            // state on screen only.
            if (modelJavaLangObjectNull) {
                model.feature_1 = ((boolean) (callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener checkbox2androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.feature_2
            boolean callbackArg_0 = checkbox2.isChecked();
            // Same read-check-write pattern for checkbox2, writing model.feature_2.
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.feature_2 = ((boolean) (callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener checkbox3androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.feature_3
            boolean callbackArg_0 = checkbox3.isChecked();
            // Same pattern for checkbox3, writing model.feature_3.
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.feature_3 = ((boolean) (callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.building
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // Reads the EditText through TextViewBindingAdapter.getTextString and writes the
            // string straight into the public building field. The same shape repeats below for
            // floor, totalFloors, floorsBelowGround, floorsAboveGround and cottageBuilding.
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.building = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.floor
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.floor = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.totalFloors
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.totalFloors = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView20androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.floorsBelowGround
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.floorsBelowGround = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView22androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.floorsAboveGround
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.floorsAboveGround = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView24androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.cottageBuilding
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView24);
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.cottageBuilding = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView34androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.area
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView34);
            // Unlike the field-backed inputs above, area, desc and myPrice are written back
            // through the model's setters rather than by direct field assignment.
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setArea(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView41androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.desc
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView41);
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView45androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.myPrice
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView45);
            com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMyPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry point: mapBindings walks root and fills a 52-slot array with views, included
     * bindings and id-only views using sIncludes and sViewsWithIds. The private constructor then
     * wires the fields from that array.
     */
    public ActivityPublishHouseDbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityPublishHouseDbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local field ids 0, 1 and 2 that onFieldChange dispatches. The
        // remaining arguments are the superclass's named views and included photo blocks, each
        // cast from its slot.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.CheckBox) bindings[29]
                , (android.widget.CheckBox) bindings[30]
                , (android.widget.CheckBox) bindings[31]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.ImageView) bindings[2]
                , (com.cytavio.pro.databinding.LayoutAddPhotoBinding) bindings[48]
                , (com.cytavio.pro.databinding.LayoutAddPhotoBinding) bindings[47]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[37]
                );
        // Each bound view has the tag that mapBindings used to find it cleared once the view is
        // held in a field.
        this.apartmentBuildingUnit.setTag(null);
        this.checkbox1.setTag(null);
        this.checkbox2.setTag(null);
        this.checkbox3.setTag(null);
        this.cottageBuildingUnit.setTag(null);
        this.ivSwitcher.setTag(null);
        // Included bindings are registered with setContainedBinding so this binding owns them.
        // They are not tagged views, so no setTag call follows.
        this.mboundView0 = (com.cytavio.pro.databinding.TitleBackRedBgLayBinding) bindings[46];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.cytavio.pro.databinding.BtnConfirmOvalDbBinding) bindings[49];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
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
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.EditText) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView40 = (android.view.View) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.EditText) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.EditText) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvApartmentForm.setTag(null);
        this.tvApartmentProperty.setTag(null);
        this.tvCellName.setTag(null);
        this.tvCottageForm.setTag(null);
        this.tvDirection.setTag(null);
        this.tvHasKey.setTag(null);
        this.tvHouseType.setTag(null);
        this.tvProperty.setTag(null);
        this.tvScene.setTag(null);
        this.tvYears.setTag(null);
        // setRootTag attaches this binding to root. invalidateAll must follow so the first
        // executeBindings pass sets listeners, watchers and every text, because several of those
        // steps run only on the full-invalidate bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, leaving only 0x200000000. Every check in
        // executeBindings includes this bit, so one full pass rebinds every view, listener and
        // watcher.
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        // Each included binding is invalidated too, so its own next pass is complete as well;
        // requestRebind then schedules the pass for this binding.
        mboundView0.invalidateAll();
        layoutAddHouseTypePic.invalidateAll();
        layoutAddHousePic.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. Any non-zero bit, including one set by a
        // setter that has not yet been bound, means work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included binding with its own pending work also counts, so a caller waiting for a
        // settled view sees changes in any of the four children.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (layoutAddHouseTypePic.hasPendingBindings()) {
            return true;
        }
        if (layoutAddHousePic.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id: 93, 3, 81, 91, 60, 13 and 52 each go to their own setter
        // after a cast, so a value of the wrong type throws ClassCastException. A null Boolean for
        // ids 81 or 91 fails when unboxed into the primitive setter parameter.
        boolean variableSet = true;
        if (93 == variableId) {
            setHuXingDeleteListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (81 == variableId) {
            setIsHuXingDeleteVisible((Boolean) variable);
        }
        else if (91 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else if (60 == variableId) {
            setHousePicListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.publish.PublishHouseModelDB) variable);
        }
        else if (52 == variableId) {
            setHouseTypeListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id leaves the binding untouched and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHuXingDeleteListener(android.view.View.OnClickListener HuXingDeleteListener) {
        // Each variable setter follows the same order: store the value, set its own dirty bit
        // under the lock, notify observers of the id, then request a rebind. Here, 0x8 is read by
        // the delete-listener step in executeBindings.
        this.mHuXingDeleteListener = HuXingDeleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        // Bit 0x10 drives the single step that puts this listener on all thirteen clickable views,
        // the switcher image among them.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsHuXingDeleteVisible(boolean IsHuXingDeleteVisible) {
        // Bit 0x20 feeds setIsDeleteVisible on the house type photo block.
        this.mIsHuXingDeleteVisible = IsHuXingDeleteVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(boolean IsEdit) {
        // Bit 0x40 selects both the title bar text and the confirm button text in executeBindings.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setHousePicListener(android.view.View.OnClickListener HousePicListener) {
        // Bit 0x80 gives the house photo block its click listener.
        this.mHousePicListener = HousePicListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setModel(com.cytavio.pro.ui.page.publish.PublishHouseModelDB Model) {
        // updateRegistration watches the new model as local field 0 in place of the old one, so
        // its property changes reach onChangeModel. Bit 0x1 then forces every model-derived value
        // to be read again.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHouseTypeListener(android.view.View.OnClickListener HouseTypeListener) {
        // Bit 0x100 gives the house type photo block its click listener.
        this.mHouseTypeListener = HouseTypeListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to all four included bindings as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        layoutAddHouseTypePic.setLifecycleOwner(lifecycleOwner);
        layoutAddHousePic.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object fired: 0 is the model, and 1 and 2 are the two
        // photo blocks. A true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.cytavio.pro.ui.page.publish.PublishHouseModelDB) object, fieldId);
            case 1 :
                return onChangeLayoutAddHousePic((com.cytavio.pro.databinding.LayoutAddPhotoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAddHouseTypePic((com.cytavio.pro.databinding.LayoutAddPhotoBinding) object, fieldId);
        }
        // An unknown local id leaves the flags as they are and asks for no rebind.
        return false;
    }
    // Maps each changed model property id to its dirty flag bit
    private boolean onChangeModel(com.cytavio.pro.ui.page.publish.PublishHouseModelDB Model, int fieldId) {
        // Property id 0 means the whole model changed. It sets the same bit as setModel, so
        // everything taken from the model is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        // Property ids not listed above cause no rebind.
        return false;
    }
    /**
     * Only a whole-object change, id 0, of the house photo block marks bit 0x2; any other id is
     * ignored.
     */
    private boolean onChangeLayoutAddHousePic(com.cytavio.pro.databinding.LayoutAddPhotoBinding LayoutAddHousePic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirror of the handler above for the house type photo block, marking 0x4. Neither 0x2 nor 0x4
     * is tested in executeBindings, since each block runs its own pass through executeBindingsOn.
     */
    private boolean onChangeLayoutAddHouseTypePic(com.cytavio.pro.databinding.LayoutAddPhotoBinding LayoutAddHouseTypePic, int fieldId) {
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
        // Flags are copied and cleared in one locked step. A bit set by another thread after this
        // point is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener huXingDeleteListener = mHuXingDeleteListener;
        android.view.View.OnClickListener listener = mListener;
        boolean isHuXingDeleteVisible = mIsHuXingDeleteVisible;
        boolean isEdit = mIsEdit;
        android.view.View.OnClickListener housePicListener = mHousePicListener;
        com.cytavio.pro.ui.page.publish.PublishHouseModelDB model = mModel;
        android.view.View.OnClickListener houseTypeListener = mHouseTypeListener;
        // These defaults stand when the model is null: strings stay null, booleans false and the
        // attribute type 0. That yields an empty form with the evaluated row hidden, the photo add
        // controls shown and the general rows visible.
        java.lang.String titleText = null;
        java.lang.String btTitleText = null;
        int evaluatedVisibility = 0;
        boolean feature_1 = false;
        boolean feature_2 = false;
        boolean feature_3 = false;
        java.lang.String hasKey = null;
        java.lang.String years = null;
        java.lang.String shiting = null;
        java.lang.String attribute = null;
        java.lang.String myPrice = null;
        java.lang.String evaluatedPrice = null;
        java.lang.String area = null;
        boolean houseTypeVisible = false;
        int attributeVisibility = 0;
        int unitVisibility = 0;
        java.lang.String floorsAboveGround = null;
        java.lang.String cellName = null;
        java.lang.String desCount = null;
        java.lang.String architectureFormDes = null;
        java.lang.String building = null;
        java.lang.String floorsBelowGround = null;
        java.lang.String floor = null;
        java.lang.String buildingPorpertyDes = null;
        java.lang.String villadomBuildingPorpertyDes = null;
        boolean hasHousePic = false;
        boolean showAddHousePic = false;
        java.lang.String direction = null;
        java.lang.String buildingUnitDesc = null;
        java.lang.String totalFloors = null;
        java.lang.String desc = null;
        java.lang.String cottageBuilding = null;
        java.lang.String scene = null;

        // Runs on an isEdit change or a full invalidate. isEdit picks the edit-mode title and save
        // label; otherwise the publish title and publish label are used.
        if ((dirtyFlags & 0x200000040L) != 0) {
            if (isEdit) {
                dirtyFlags |= 0x800000000L | 0x2000000000L;
            }
            else {
                dirtyFlags |= 0x400000000L | 0x1000000000L;
            }
            titleText = isEdit ? "编辑房源" : "发布房源";
            btTitleText = isEdit ? "保存信息" : "立即发布";
        }
        // Mask 0x3fffffe01 covers the model bit 0x1, every property bit from 0x200 to 0x100000000
        // and the full-invalidate bit. This block is therefore skipped when only listeners or
        // isEdit changed.
        if ((dirtyFlags & 0x3fffffe01L) != 0) {
                // Each read tests its own property bit together with 0x1 and 0x200000000, so a
                // single property change re-reads only that value.
                if ((dirtyFlags & 0x208000001L) != 0 && model != null) {
                    hasKey = model.getHasKey();
                }
                if ((dirtyFlags & 0x204000001L) != 0 && model != null) {
                    years = model.getYears();
                }
                // isEvaluated drives one visibility: true gives VISIBLE, while false or a null
                // model gives GONE for mboundView43.
                if ((dirtyFlags & 0x280000001L) != 0) {
                    boolean evaluated = false;
                    if (model != null) {
                        evaluated = model.isEvaluated();
                    }
                    if (evaluated) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                    evaluatedVisibility = evaluated ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x200800001L) != 0 && model != null) {
                    shiting = model.getShiting();
                }
                if ((dirtyFlags & 0x200000401L) != 0 && model != null) {
                    attribute = model.getAttribute();
                }
                // With no property bit of their own, myPrice and the three features are re-read
                // only on a model replacement, a whole-model change or a full invalidate.
                if ((dirtyFlags & 0x200000001L) != 0 && model != null) {
                    myPrice = model.getMyPrice();
                    feature_2 = model.feature_2;
                    feature_1 = model.feature_1;
                    feature_3 = model.feature_3;
                }
                if ((dirtyFlags & 0x300000001L) != 0 && model != null) {
                    evaluatedPrice = model.getEvaluatedPrice();
                }
                if ((dirtyFlags & 0x201000001L) != 0 && model != null) {
                    area = model.getArea();
                }
                // The attribute type splits the form in two. Type 1 hides the house type photo
                // block and every general row and shows mboundView17 to mboundView23; type 0 from
                // a null model, or any other value, does the reverse.
                if ((dirtyFlags & 0x200000801L) != 0) {
                    int attributeType = 0;
                    if (model != null) {
                        attributeType = model.getAttributeType();
                    }
                    // Only exactly 1 counts; any other value, negative or large, takes the general
                    // branch.
                    boolean isAttributeType1 = attributeType == 1;
                    houseTypeVisible = attributeType != 1;
                    if (isAttributeType1) {
                        dirtyFlags |= 0x8000000000L | 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L | 0x10000000000L;
                    }
                    // attribute type 1 hides the general rows and shows the cottage rows
                    attributeVisibility = isAttributeType1 ? android.view.View.GONE : android.view.View.VISIBLE;
                    unitVisibility = isAttributeType1 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Fields such as floorsAboveGround are read directly from the model rather than
                // through getters, each still gated by its own bit.
                if ((dirtyFlags & 0x200100001L) != 0 && model != null) {
                    floorsAboveGround = model.floorsAboveGround;
                }
                if ((dirtyFlags & 0x200000201L) != 0 && model != null) {
                    cellName = model.getCellName();
                }
                if ((dirtyFlags & 0x240000001L) != 0 && model != null) {
                    desCount = model.getDescCount();
                }
                if ((dirtyFlags & 0x200002001L) != 0 && model != null) {
                    architectureFormDes = model.architectureFormDes;
                }
                if ((dirtyFlags & 0x200004001L) != 0 && model != null) {
                    building = model.building;
                }
                if ((dirtyFlags & 0x200080001L) != 0 && model != null) {
                    floorsBelowGround = model.floorsBelowGround;
                }
                if ((dirtyFlags & 0x200010001L) != 0 && model != null) {
                    floor = model.floor;
                }
                if ((dirtyFlags & 0x200001001L) != 0 && model != null) {
                    buildingPorpertyDes = model.buildingPorpertyDes;
                }
                if ((dirtyFlags & 0x200040001L) != 0 && model != null) {
                    villadomBuildingPorpertyDes = model.villadomBuildingPorpertyDes;
                }
                if ((dirtyFlags & 0x210000001L) != 0) {
                    if (model != null) {
                        hasHousePic = model.isHasHousePic();
                    }
                    // showAddHousePic is the negation, so the add, arrow and hint controls show
                    // until the model has a house picture, and the photo list shows after that.
                    showAddHousePic = !hasHousePic;
                }
                if ((dirtyFlags & 0x202000001L) != 0 && model != null) {
                    direction = model.getDirection();
                }
                if ((dirtyFlags & 0x200008001L) != 0 && model != null) {
                    buildingUnitDesc = model.buildingUnitDesc;
                }
                if ((dirtyFlags & 0x200020001L) != 0 && model != null) {
                    totalFloors = model.totalFloors;
                }
                if ((dirtyFlags & 0x220000001L) != 0 && model != null) {
                    desc = model.getDesc();
                }
                if ((dirtyFlags & 0x200200001L) != 0 && model != null) {
                    cottageBuilding = model.cottageBuilding;
                }
                if ((dirtyFlags & 0x200400001L) != 0 && model != null) {
                    scene = model.getScene();
                }
        }
                // One listener serves all thirteen clickable views. They are set only on a
                // listener change or a full invalidate, and a null listener is set as is.
                if ((0x200000010L & dirtyFlags) != 0) {
                    this.apartmentBuildingUnit.setOnClickListener(listener);
                    this.cottageBuildingUnit.setOnClickListener(listener);
                    this.ivSwitcher.setOnClickListener(listener);
                    this.tvApartmentForm.setOnClickListener(listener);
                    this.tvApartmentProperty.setOnClickListener(listener);
                    this.tvCellName.setOnClickListener(listener);
                    this.tvCottageForm.setOnClickListener(listener);
                    this.tvDirection.setOnClickListener(listener);
                    this.tvHasKey.setOnClickListener(listener);
                    this.tvHouseType.setOnClickListener(listener);
                    this.tvProperty.setOnClickListener(listener);
                    this.tvScene.setOnClickListener(listener);
                    this.tvYears.setOnClickListener(listener);
                }
                // Checked states and the price text are pushed under the same mask as their reads,
                // so values and views stay in step.
                if ((dirtyFlags & 0x200000001L) != 0) {
                    android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox1, feature_1);
                    android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox2, feature_2);
                    android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox3, feature_3);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, myPrice);
                }
                // These steps run only on the full-invalidate bit. Inverse listeners and text
                // watchers are attached once, and the fixed hints, titles and flags of both photo
                // blocks are set, since none of these depend on a variable.
                if ((0x200000000L & dirtyFlags) != 0) {
                    android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox1, (null), this.checkbox1androidCheckedAttrChanged);
                    android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox2, (null), this.checkbox2androidCheckedAttrChanged);
                    android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox3, (null), this.checkbox3androidCheckedAttrChanged);
                    // The house photo block is made visible unconditionally here, while the house
                    // type block's visibility is set by the attribute type step further down.
                    this.layoutAddHousePic.setHint("至少两张最多选择8张\n第一张为封面图");
                    this.layoutAddHousePic.setIsVisible(true);
                    this.layoutAddHousePic.setTitle("房源图片");
                    this.layoutAddHouseTypePic.setHint("请输入房型图(必填)");
                    this.layoutAddHouseTypePic.setIsAddVisible(true);
                    this.layoutAddHouseTypePic.setIsArrowVisible(true);
                    this.layoutAddHouseTypePic.setIsHintVisible(true);
                    this.layoutAddHouseTypePic.setIsRecyclerVisible(false);
                    this.layoutAddHouseTypePic.setTitle("房型图");
                    // Watchers pass null for the before, on and after callbacks, so the only
                    // effect of a text change is the matching inverse listener writing into the
                    // model.
                    android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (null), (null), (null), mboundView10androidTextAttrChanged);
                    android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (null), (null), (null), mboundView14androidTextAttrChanged);
                    android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (null), (null), (null), mboundView16androidTextAttrChanged);
                    android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (null), (null), (null), mboundView20androidTextAttrChanged);
                    android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (null), (null), (null), mboundView22androidTextAttrChanged);
                    android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, (null), (null), (null), mboundView24androidTextAttrChanged);
                    android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView34, (null), (null), (null), mboundView34androidTextAttrChanged);
                    android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView41, (null), (null), (null), mboundView41androidTextAttrChanged);
                    android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView45, (null), (null), (null), mboundView45androidTextAttrChanged);
                }
                // Add, arrow and hint follow showAddHousePic and the list follows hasHousePic, so
                // exactly one of the two states shows.
                if ((dirtyFlags & 0x210000001L) != 0) {
                    this.layoutAddHousePic.setIsAddVisible(showAddHousePic);
                    this.layoutAddHousePic.setIsArrowVisible(showAddHousePic);
                    this.layoutAddHousePic.setIsHintVisible(showAddHousePic);
                    this.layoutAddHousePic.setIsRecyclerVisible(hasHousePic);
                }
                if ((0x200000080L & dirtyFlags) != 0) {
                    this.layoutAddHousePic.setListener(housePicListener);
                }
                if ((0x200000008L & dirtyFlags) != 0) {
                    // Bit 0x8 alone updates the delete listener of the house type block,
                    // independent of any model change.
                    this.layoutAddHouseTypePic.setDeleteListener(huXingDeleteListener);
                }
                if ((0x200000020L & dirtyFlags) != 0) {
                    this.layoutAddHouseTypePic.setIsDeleteVisible(isHuXingDeleteVisible);
                }
                // One mask drives the house type block and fourteen rows. mboundView17 to
                // mboundView23 take unitVisibility and the rest take attributeVisibility, and the
                // two are always opposite.
                if ((0x200000801L & dirtyFlags) != 0) {
                    this.layoutAddHouseTypePic.setIsVisible(houseTypeVisible);
                    this.mboundView13.setVisibility(attributeVisibility);
                    this.mboundView15.setVisibility(attributeVisibility);
                    this.mboundView17.setVisibility(unitVisibility);
                    this.mboundView19.setVisibility(unitVisibility);
                    this.mboundView21.setVisibility(unitVisibility);
                    this.mboundView23.setVisibility(unitVisibility);
                    this.mboundView27.setVisibility(attributeVisibility);
                    this.mboundView32.setVisibility(attributeVisibility);
                    this.mboundView35.setVisibility(attributeVisibility);
                    this.mboundView38.setVisibility(attributeVisibility);
                    this.mboundView40.setVisibility(attributeVisibility);
                    this.mboundView5.setVisibility(attributeVisibility);
                    this.mboundView7.setVisibility(attributeVisibility);
                    this.mboundView9.setVisibility(attributeVisibility);
                }
                if ((dirtyFlags & 0x200000100L) != 0) {
                    this.layoutAddHouseTypePic.setListener(houseTypeListener);
                }
                // Titles go to the two included bindings, which render them in their own bind
                // pass, triggered at the end of this method.
                if ((0x200000040L & dirtyFlags) != 0) {
                    this.mboundView0.setTitle(titleText);
                    this.mboundView11.setTitle(btTitleText);
                }
                if ((0x200004001L & dirtyFlags) != 0) {
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which keeps the watcher from echoing the same value back into
                    // model.building.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, building);
                }
                if ((0x200008001L & dirtyFlags) != 0) {
                    // buildingUnitDesc fills two separate text views at once under one mask.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, buildingUnitDesc);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, buildingUnitDesc);
                }
                if ((0x200010001L & dirtyFlags) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, floor);
                }
                if ((0x200020001L & dirtyFlags) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, totalFloors);
                }
                if ((0x200080001L & dirtyFlags) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, floorsBelowGround);
                }
                if ((0x200100001L & dirtyFlags) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, floorsAboveGround);
                }
                if ((0x200200001L & dirtyFlags) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, cottageBuilding);
                }
                if ((dirtyFlags & 0x201000001L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, area);
                }
                if ((0x220000001L & dirtyFlags) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, desc);
                }
                if ((0x240000001L & dirtyFlags) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, desCount);
                }
                // mboundView43 shows only for an evaluated model; the evaluated price text in
                // mboundView44 is set under its own mask below.
                if ((dirtyFlags & 0x280000001L) != 0) {
                    this.mboundView43.setVisibility(evaluatedVisibility);
                }
                // evaluatedPrice has its own bit, 0x100000000, so a price change alone redraws
                // mboundView44 without touching the visibility of mboundView43.
                if ((dirtyFlags & 0x300000001L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, evaluatedPrice);
                }
                if ((0x200002001L & dirtyFlags) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvApartmentForm, architectureFormDes);
                }
                if ((0x200001001L & dirtyFlags) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvApartmentProperty, buildingPorpertyDes);
                }
                if ((0x200000201L & dirtyFlags) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCellName, cellName);
                }
                if ((0x200040001L & dirtyFlags) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCottageForm, villadomBuildingPorpertyDes);
                }
                if ((0x202000001L & dirtyFlags) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirection, direction);
                }
                if ((dirtyFlags & 0x208000001L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHasKey, hasKey);
                }
                if ((dirtyFlags & 0x200800001L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseType, shiting);
                }
                if ((dirtyFlags & 0x200000401L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProperty, attribute);
                }
                if ((0x200400001L & dirtyFlags) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvScene, scene);
                }
                if ((dirtyFlags & 0x204000001L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYears, years);
                }
        // Included bindings run their own pending passes last, after their titles, listeners and
        // flags have been set above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(layoutAddHouseTypePic);
        executeBindingsOn(layoutAddHousePic);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
