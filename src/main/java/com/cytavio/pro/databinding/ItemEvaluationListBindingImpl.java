/*
 * Binds one evaluation list row. It keeps a set of pending-change bits, and executeBindings reads
 * the model and listener once per pass to set texts, visibilities and click handlers on the row's
 * views. setModel, setListener, invalidateAll and the model callbacks routed through onFieldChange
 * only set bits and request a rebind; the framework later calls executeBindings, which snapshots
 * and clears the bits under the object's lock. Bit 0x1 marks a new or wholly changed model, 0x2 a
 * new listener, 0x4 a change to model property id 39 and 0x8 a full refresh, and each group of
 * views is rewritten only when a bit it depends on is set.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemEvaluationListBindingImpl extends ItemEvaluationListBinding {

    /**
     * Both stay null: the layout has no included layouts and no views looked up by id alone, so
     * every bound view is found through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views with no public field in the base class, kept so executeBindings can write to them; the
     * number in each name is the view's slot in the mapped bindings array.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.view.View mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;

    public ItemEvaluationListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array indexed by each view's
        // binding tag; the private constructor then takes views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemEvaluationListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot that setModel uses for the
        // model; slots 9, 11, 12 and 4 go to the base class's public view fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Each setTag(null) removes the binding marker the layout put in the view's tag once that
        // view has been mapped.
        this.llEvaluate.setTag(null);
        this.llTel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDialStatus.setTag(null);
        this.tvMyEvaluation.setTag(null);
        // Registers this binding on the root view so a later bind or lookup on that view finds
        // this instance.
        setRootTag(root);
        // Forces the first pass to fill every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes all three masks checked in
                // executeBindings (0x9, 0xa and 0xd), so this one bit rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 13 are the only ones handled; any other id returns false so the caller knows
        // the value was not taken. A value of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.home.evaluation.EvaluationItemModelDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 passes only the 0xa check, so a listener change re-sets the two click
            // handlers and leaves every text and visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModel(com.cytavio.pro.ui.page.home.evaluation.EvaluationItemModelDB Model) {
        // Moves observation slot 0 to the new model, so change callbacks from that model arrive in
        // onFieldChange with localFieldId 0.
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
        // Slot 0 is the only observed field, registered by setModel.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.cytavio.pro.ui.page.home.evaluation.EvaluationItemModelDB) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.cytavio.pro.ui.page.home.evaluation.EvaluationItemModelDB Model, int fieldId) {
        // Id 0 means the whole model reported a change, so everything read from it is refreshed
        // through 0x1; id 39 gets its own bit 0x4 because only the dial text depends on it.
        // Returning true makes the framework schedule a rebind; any other id returns false and
        // causes none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsEvaluated = false;
        boolean modelShowLine = false;
        int modelIsEvaluatedViewVISIBLEViewGONE = 0;
        int modelIsEvaluatedViewGONEViewVISIBLE = 0;
        int modelShowLineViewVISIBLEViewGONE = 0;
        java.lang.String modelUpdateTime = null;
        android.text.SpannableString modelRabbitPrice = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String modelAddressRoomInfoAreaInfo = null;
        java.lang.String modelRoomInfo = null;
        java.lang.String modelHasTelDialText = null;
        java.lang.String modelName = null;
        java.lang.String modelAddress = null;
        com.cytavio.pro.ui.page.home.evaluation.EvaluationItemModelDB model = mModel;
        java.lang.CharSequence modelMyPrice = null;
        java.lang.String modelFloorInfo = null;
        java.lang.String modelDirectionInfo = null;
        boolean modelIsHasTel = false;
        java.lang.String modelDirectionBuildingFloorYearInfo = null;
        java.lang.String modelAreaInfo = null;
        java.lang.String modelBuildingInfo = null;
        java.lang.String modelYearInfo = null;

        // Example: after only a property 39 change dirtyFlags is 0x4; 0x4 & 0xd is nonzero but 0x4
        // & 0x9 is 0, so only hasTel is read and only tvDialStatus is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {


            // String concatenation turns a null part into the text null: address "Elm St",
            // roomInfo "3B" and a null areaInfo give "Elm St 3B null".
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null model every local keeps its default: evaluated and showLine are
                    // false, so views 5 and 7 and the separator view 10 are hidden, the other
                    // toggled views are shown, and the two joined lines read "null null null" and
                    // "null null null null".
                    if (model != null) {
                        // read model.evaluated
                        modelIsEvaluated = model.isEvaluated();
                        // read model.areaInfo
                        modelAreaInfo = model.getAreaInfo();
                        // read model.floorInfo
                        modelFloorInfo = model.getFloorInfo();
                        // read model.myPrice
                        modelMyPrice = model.getMyPrice();
                        // read model.roomInfo
                        modelRoomInfo = model.getRoomInfo();
                        // read model.address
                        modelAddress = model.getAddress();
                        // read model.rabbitPrice
                        modelRabbitPrice = model.getRabbitPrice();
                        // read model.showLine
                        modelShowLine = model.showLine();
                        // read model.directionInfo
                        modelDirectionInfo = model.getDirectionInfo();
                        // read model.buildingInfo
                        modelBuildingInfo = model.getBuildingInfo();
                        // read model.name
                        modelName = model.getName();
                        // read model.updateTime
                        modelUpdateTime = model.getUpdateTime();
                        // read model.yearInfo
                        modelYearInfo = model.getYearInfo();
                    }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(modelIsEvaluated) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(modelShowLine) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read model.evaluated ? View.VISIBLE : View.GONE
                    modelIsEvaluatedViewVISIBLEViewGONE = ((modelIsEvaluated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.evaluated ? View.GONE : View.VISIBLE
                    modelIsEvaluatedViewGONEViewVISIBLE = ((modelIsEvaluated) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.showLine ? View.VISIBLE : View.GONE
                    modelShowLineViewVISIBLEViewGONE = ((modelShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (model.address) + (" ") + (model.roomInfo) + (" ") + (model.areaInfo)
                    modelAddressRoomInfoAreaInfo = (((((modelAddress + " ")) + (modelRoomInfo)) + (" ")) + (modelAreaInfo));
                    // read (model.directionInfo) + (" ") + (model.buildingInfo) + (" ") + (model.floorInfo) + (" ") + (model.yearInfo)
                    modelDirectionBuildingFloorYearInfo = (((((((modelDirectionInfo + " ")) + (modelBuildingInfo)) + (" ")) + (modelFloorInfo)) + (" ")) + (modelYearInfo));
            }


            // Runs for 0x1, 0x4 or 0x8; hasTel is the only value re-read when the model reports
            // property 39.
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null model leaves modelIsHasTel false, which selects the second of the two
                    // fixed labels.
                    if (model != null) {
                        // read model.hasTel
                        modelIsHasTel = model.isHasTel();
                    }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(modelIsHasTel) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read model.hasTel ? "可拨打房东电话" : "拨打房东电话"
                    modelHasTelDialText = ((modelIsHasTel) ? ("可拨打房东电话") : ("拨打房东电话"));
            }
        }
        // Mask 0xa is a listener change or a full refresh; both clickable rows receive the same
        // listener object.
        if ((dirtyFlags & 0xaL) != 0) {

            this.llEvaluate.setOnClickListener(listener);
            this.llTel.setOnClickListener(listener);
        }
        // When evaluated is true, llEvaluate, views 2 and 8 and tvMyEvaluation are hidden while
        // views 5 and 7 are shown; when it is false the two groups swap.
        if ((dirtyFlags & 0x9L) != 0) {

            this.llEvaluate.setVisibility(modelIsEvaluatedViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            this.mboundView10.setVisibility(modelShowLineViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelRabbitPrice);
            this.mboundView2.setVisibility(modelIsEvaluatedViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAddressRoomInfoAreaInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelMyPrice);
            this.mboundView5.setVisibility(modelIsEvaluatedViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelDirectionBuildingFloorYearInfo);
            this.mboundView7.setVisibility(modelIsEvaluatedViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelUpdateTime);
            this.mboundView8.setVisibility(modelIsEvaluatedViewGONEViewVISIBLE);
            this.tvMyEvaluation.setVisibility(modelIsEvaluatedViewGONEViewVISIBLE);
        }
        // Same mask as the block that computed modelHasTelDialText, so the label is written only
        // in a pass that has just computed it.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialStatus, modelHasTelDialText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
