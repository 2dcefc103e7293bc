/*
 * Keeps the price-evaluation form and an EvalPriceModelDB in step in both directions. Setters and
 * model change notices set bits in mDirtyFlags and request a rebind: 0x1 stands for the model, 0x2
 * for the listener and 0x4 for a full invalidation. executeBindings snapshots those bits and then
 * pushes model text, check states and row visibility into the views, puts the click listener on
 * five text views, and on a full invalidation attaches the watchers that copy user edits back into
 * the model. Two included layouts, a title bar and a confirm button, are handled as child
 * bindings: they are invalidated, checked for pending work, given the lifecycle owner and executed
 * along with this binding.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import com.cytavio.pro.ui.page.home.evaluation.evaluate.EvalPriceModelDB;

public class ActivityEvaluatePriceBindingImpl extends ActivityEvaluatePriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the size of the mapped view array: slots 0 to 16 hold tagged views, 17 and 18 hold
        // the two included layouts placed under the root in slot 0, and 19 to 22 hold views found
        // only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[]{"title_back_red_bg_lay", "btn_confirm_oval_db"},
            new int[]{17, 18},
            new int[]{com.cytavio.pro.R.layout.title_back_red_bg_lay, com.cytavio.pro.R.layout.btn_confirm_oval_db});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cytavio.pro.R.id.textView, 19);
        sViewsWithIds.put(com.cytavio.pro.R.id.textView2, 20);
        sViewsWithIds.put(com.cytavio.pro.R.id.imageView, 21);
        sViewsWithIds.put(com.cytavio.pro.R.id.textView3, 22);
    }
    // views
    private final android.widget.LinearLayout mboundView01;
    /**
     * This is the child binding for the included title bar, which gets a fixed title on a full
     * pass.
     */
    private final TitleBackRedBgLayBinding mboundView0;
    private final BtnConfirmOvalDbBinding mboundView02;
    /**
     * Row containers 3, 7 and 11 all receive the same single visibility value, computed from the
     * model's attribute type.
     */
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.LinearLayout mboundView3;
    /**
     * These are two-way edit fields: each one shows a model string and copies user edits back
     * through its matching InverseBindingListener below.
     */
    private final android.widget.EditText mboundView10;
    private final android.widget.EditText mboundView5;
    private final android.widget.EditText mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.EditText mboundView8;
    private final android.widget.EditText mboundView9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener checkbox1androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isFeature_1()
            //         is model.setFeature_1((boolean) value)
            boolean value = checkbox1.isChecked();
            EvalPriceModelDB model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setFeature_1(((boolean) (value)));
            }
        }
    };
    private android.databinding.InverseBindingListener checkbox2androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isFeature_2()
            //         is model.setFeature_2((boolean) value)
            boolean value = checkbox2.isChecked();
            EvalPriceModelDB model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setFeature_2(((boolean) (value)));
            }
        }
    };
    private android.databinding.InverseBindingListener checkbox3androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isFeature_3()
            //         is model.setFeature_3((boolean) value)
            boolean value = checkbox3.isChecked();
            EvalPriceModelDB model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setFeature_3(((boolean) (value)));
            }
        }
    };
    /**
     * Runs from the text watcher on mboundView10 and copies the field's current text into the
     * model's area; with no model the edit stays in the view only. The listeners for fields 5, 6,
     * 8 and 9 below follow the same pattern for building number, room number, floor and total
     * floors.
     */
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getArea()
            //         is model.setArea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            EvalPriceModelDB model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setArea(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getBuildingNo()
            //         is model.setBuildingNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            EvalPriceModelDB model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBuildingNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getRoomNo()
            //         is model.setRoomNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            EvalPriceModelDB model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setRoomNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getFloor()
            //         is model.setFloor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            EvalPriceModelDB model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setFloor(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getTotalFloors()
            //         is model.setTotalFloors((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            EvalPriceModelDB model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setTotalFloors(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityEvaluatePriceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 23-slot array using the include and id
        // tables built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluatePriceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single observable slot that setModel registers the model in;
        // the casts depend on the slot layout described for the static block.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[13]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing each tag removes the marker the mapping step used to locate that view, leaving
        // the root's tag to setRootTag.
        this.checkbox1.setTag(null);
        this.checkbox2.setTag(null);
        this.checkbox3.setTag(null);
        this.mboundView0 = (com.cytavio.pro.databinding.TitleBackRedBgLayBinding) bindings[17];
        // Records the included title-bar binding as contained in this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.cytavio.pro.databinding.BtnConfirmOvalDbBinding) bindings[18];
        setContainedBinding(this.mboundView02);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCellName.setTag(null);
        this.tvDirection.setTag(null);
        this.tvFirstLine.setTag(null);
        this.tvProperty.setTag(null);
        this.tvYears.setTag(null);
        setRootTag(root);
        // This runs last so that the first rebind covers every view once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any bits set so far, and executeBindings treats it as a full rebind
                // because it passes each of the masks 0x5, 0x4 and 0x6.
                mDirtyFlags = 0x4L;
        }
        // The included layouts are invalidated too, so a full rebind also reaches their views.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in either child counts; the children are checked only
        // when this binding has none of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 13 are the same ids the setters pass to notifyPropertyChanged; any other id
        // leaves state unchanged and returns false.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.home.evaluation.evaluate.EvalPriceModelDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only the listener bit is set, so the next pass redoes the click listeners under mask
            // 0x6 without rereading the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(com.cytavio.pro.ui.page.home.evaluation.evaluate.EvalPriceModelDB Model) {
        // Moves change observation to the new model in slot 0, so its change notices reach
        // onFieldChange with localFieldId 0; passing null stops observation.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Example: right after construction the flags hold 0x4, and setModel makes them 0x5.
            // The next pass then rereads the model, attaches the watchers and, because 0x5 & 0x6 =
            // 0x4, also sets the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so that they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, which holds the model, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.cytavio.pro.ui.page.home.evaluation.evaluate.EvalPriceModelDB) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.cytavio.pro.ui.page.home.evaluation.evaluate.EvalPriceModelDB Model, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty and returns true; a change reported with any
            // other field id is ignored and schedules no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String modelFloor = null;
        java.lang.String modelYears = null;
        java.lang.String modelDirection = null;
        java.lang.String modelShiting = null;
        // mModel is read once, and the defaults above are what the views get when it is null: null
        // text, unchecked boxes and attribute type 0.
        com.cytavio.pro.ui.page.home.evaluation.evaluate.EvalPriceModelDB model = mModel;
        int modelAttributeType = 0;
        int viewModelGetAtrVisibility = 0;
        java.lang.String modelGetAttribute = null;
        boolean modelFeature_3 = false;
        java.lang.String modelTotalFloors = null;
        java.lang.String modelRoomNo = null;
        java.lang.String modelArea = null;
        java.lang.String modelBuildingNo = null;
        boolean modelFeature_2 = false;
        java.lang.String modelCellName = null;
        boolean modelFeature_1 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // All fourteen values are read together whenever the model bit or the
                // full-invalidation bit is set.
                if (model != null) {
                    // read model.getFloor()
                    modelFloor = model.getFloor();
                    // read model.getYears()
                    modelYears = model.getYears();
                    // read model.getDirection()
                    modelDirection = model.getDirection();
                    // read model.getShiting()
                    modelShiting = model.getShiting();
                    // read model.getAttribute()
                    modelGetAttribute = model.getAttribute();
                    // read model.isFeature_3()
                    modelFeature_3 = model.isFeature_3();
                    // read model.getTotalFloors()
                    modelTotalFloors = model.getTotalFloors();
                    // read model.getRoomNo()
                    modelRoomNo = model.getRoomNo();
                    // read model.getArea()
                    modelArea = model.getArea();
                    // read model.getBuildingNo()
                    modelBuildingNo = model.getBuildingNo();
                    // read model.getAttributeType()
                    modelAttributeType = model.getAttributeType();
                    // read model.isFeature_2()
                    modelFeature_2 = model.isFeature_2();
                    // read model.getCellName()
                    modelCellName = model.getCellName();
                    // read model.isFeature_1()
                    modelFeature_1 = model.isFeature_1();
                }


                boolean modelAttributeTypeIsOne = false;
                // Only exactly 1 hides the rows; 0, which is also the value when there is no
                // model, or any other number keeps them shown. 8 is View.GONE and 0 is
                // View.VISIBLE.
                modelAttributeTypeIsOne = (modelAttributeType) == (1);
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelAttributeTypeIsOne) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                // rows 3, 7 and 11 are hidden when the attribute type is 1
                viewModelGetAtrVisibility = (modelAttributeTypeIsOne) ? (8) : (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // On a full pass these values are set before the next block attaches the watchers and
            // check listeners, so this first fill does not echo back into the model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox1, modelFeature_1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox2, modelFeature_2);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox3, modelFeature_3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelArea);
            this.mboundView11.setVisibility(viewModelGetAtrVisibility);
            this.mboundView3.setVisibility(viewModelGetAtrVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelBuildingNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelRoomNo);
            this.mboundView7.setVisibility(viewModelGetAtrVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelFloor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelTotalFloors);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCellName, modelCellName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirection, modelDirection);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstLine, modelShiting);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProperty, modelGetAttribute);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYears, modelYears);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watchers are attached only on a full invalidation, so each widget gets its
            // watcher once rather than on every model change; the null arguments add no callbacks
            // besides the inverse listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox1, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkbox1androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox2, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkbox2androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox3, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkbox3androidCheckedAttrChanged);
            // The fixed titles go to the included bindings, and their own pass at the end of this
            // method applies them to their views.
            this.mboundView0.setTitle("房源估价");
            this.mboundView02.setTitle("评估房源");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs on a listener change or a full invalidation; a null listener clears click
            // handling on these five text views.
            this.tvCellName.setOnClickListener(listener);
            this.tvDirection.setOnClickListener(listener);
            this.tvFirstLine.setOnClickListener(listener);
            this.tvProperty.setOnClickListener(listener);
            this.tvYears.setOnClickListener(listener);
        }
        // The children execute after this binding has set their titles, so the titles appear in
        // the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
