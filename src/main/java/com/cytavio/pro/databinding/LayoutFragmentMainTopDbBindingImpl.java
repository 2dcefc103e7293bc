/*
 * Binds the main-page header layout to three variables: a click listener, a HeaderRightModel and a
 * MainManagerFragmentHeaderModelDB. Setters and observable change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, recomputes just the values whose masks are hit, and then pushes text, visibility,
 * the image URL and listeners onto the views. Each model is observed through its own registration
 * slot, 0 for the right model and 1 for the header model, so its changes reach onFieldChange. Bit
 * 0x40 stands for a full refresh and is part of every mask.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytavio.pro.R;

public class LayoutFragmentMainTopDbBindingImpl extends LayoutFragmentMainTopDbBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding-array slots 20 to 23. These views take part in no expression
     * but are still handed to the base class; mapBindings fills them alongside the
     * expression-bound slots 0 to 19.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_agent_info, 20);
        sViewsWithIds.put(R.id.ll_hosue_sale_info, 21);
        sViewsWithIds.put(R.id.tv_community_name, 22);
        sViewsWithIds.put(R.id.tv_deal_status, 23);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * These fields, with mboundView0 above, receive bound values here but have no public field in
     * the base class; each matches its bindings index, so mboundView17 is bindings[17].
     */
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;

    public LayoutFragmentMainTopDbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 24-slot array covers indices 0 to 23: every expression-bound view plus the four
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentMainTopDbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots, used by setRightModel (slot 0) and
        // setModel (slot 1). Each cast picks a view by its mapped index, so the argument order
        // must follow the base constructor's parameter list.
        super(bindingComponent, root, 2
            , (com.dalretec.doctor.image.fresco.DRImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.dalretec.doctor.widget.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is reset to null once mapBindings has located it, so the views do
        // not keep the binding markers.
        this.ivPhoto.setTag(null);
        this.ivSwitcher.setTag(null);
        this.llHouseManage.setTag(null);
        this.llMainCell.setTag(null);
        this.llMainPlate.setTag(null);
        this.llScore.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAgentName.setTag(null);
        this.tvCommunityCount.setTag(null);
        this.tvDealCount.setTag(null);
        this.tvHouseManager.setTag(null);
        this.tvIdentityNum.setTag(null);
        this.tvOptimizeNum.setTag(null);
        this.tvRight.setTag(null);
        this.tvUserLevel.setTag(null);
        // setRootTag registers this binding on the root view, and invalidateAll then schedules the
        // first pass, which fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 alone. Every mask tested in executeBindings includes 0x40, so
     * the next pass recomputes and rewrites all bound views, whatever changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one from an observable change that has not been
     * executed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by binding id: 3 goes to the listener, 40 to the right model and 13 to the
     * header model. Any other id changes nothing and returns false, so the caller can tell the
     * variable does not belong here. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setRightModel((com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel) variable);
        }
        else if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.home.main.manager.MainManagerFragmentHeaderModelDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is tested only by the 0x44 mask, so a new listener reassigns just the seven click
     * listeners on the next pass.
     */
    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) moves slot 0's observation from the previous right model to this
     * one before the field is replaced. Bit 0x1 is in the 0x51, 0x61 and 0x49 masks, so all three
     * right-side texts and the level visibility are recomputed.
     */
    @Override
    public void setRightModel(com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel RightModel) {
        updateRegistration(0, RightModel);
        this.mRightModel = RightModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Slot 1 observes the header model. Bit 0x2 meets only the 0x42 mask, which covers every view
     * fed from this model.
     */
    @Override
    public void setModel(com.cytavio.pro.ui.page.home.main.manager.MainManagerFragmentHeaderModelDB Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Dispatches observable callbacks by registration slot. A true result tells the caller a
     * rebind is needed; slots other than 0 and 1 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRightModel((com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel) object, fieldId);
            case 1 :
                return onChangeModel((com.cytavio.pro.ui.page.home.main.manager.MainManagerFragmentHeaderModelDB) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and marks 0x1, which refreshes all right-side
     * values. The specific ids mark one bit each, so only one view updates. For example, id 84
     * sets 0x8: 0x8 & 0x49 is nonzero while 0x8 & 0x51 and 0x8 & 0x61 are zero, so only
     * tvUserLevel's text and visibility are redone.
     */
    private boolean onChangeRightModel(com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel RightModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // property bound to the user level text
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // property bound to the identity count text
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // property bound to the optimize count text
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) is handled. Any specific property id on the
     * header model returns false and leaves the views as they are, so these values refresh through
     * fieldId 0, setModel or invalidateAll.
     */
    private boolean onChangeModel(com.cytavio.pro.ui.page.home.main.manager.MainManagerFragmentHeaderModelDB Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while the views
        // are being written sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Locals keep null, false or 0 when their model is null, so the views then get null text
        // and the derived visibilities fall to their false branch.
        java.lang.String rightModelIdentityNum = null;
        com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel rightModel = mRightModel;
        java.lang.String rightModelOptimizaNum = null;
        int rightModelLevelNameViewGONEViewVISIBLE = 0;
        java.lang.String modelMainPlateName = null;
        java.lang.String rightModelLevelName = null;
        java.lang.String modelAddress = null;
        java.lang.String modelHeaderURL = null;
        java.lang.String modelIdentityInfo = null;
        java.lang.String modelNotAnswer = null;
        java.lang.String modelName = null;
        com.cytavio.pro.ui.page.home.main.manager.MainManagerFragmentHeaderModelDB model = mModel;
        boolean modelVerified = false;
        boolean modelShowTag = false;
        java.lang.String modelScoreNum = null;
        java.lang.String modelCellNum = null;
        int modelShowTagViewVISIBLEViewGONE = 0;
        boolean rightModelLevelNameIsEmpty = false;
        java.lang.String modelPlateNum = null;
        int modelVerifiedViewVISIBLEViewGONE = 0;

        // 0x79 is the union of the three right-model masks (0x51, 0x61 and 0x49), so all
        // right-side reads are skipped when only the header model or the listener changed.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (rightModel != null) {
                        // read rightModel.identityNum
                        rightModelIdentityNum = rightModel.getIdentityNum();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (rightModel != null) {
                        // read rightModel.optimizaNum
                        rightModelOptimizaNum = rightModel.getOptimizaNum();
                    }
            }
            // levelName is read and tested only under 0x49. tvUserLevel becomes GONE whenever
            // StringUtils.isEmpty reports it empty and VISIBLE otherwise. With a null rightModel,
            // the null levelName is what gets tested.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (rightModel != null) {
                        // read rightModel.levelName
                        rightModelLevelName = rightModel.getLevelName();
                    }


                    // read StringUtils.isEmpty(rightModel.levelName)
                    rightModelLevelNameIsEmpty = com.cytavio.pro.util.StringUtils.isEmpty(rightModelLevelName);
                if((dirtyFlags & 0x49L) != 0) {
                    if(rightModelLevelNameIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read StringUtils.isEmpty(rightModel.levelName) ? View.GONE : View.VISIBLE
                    rightModelLevelNameViewGONEViewVISIBLE = ((rightModelLevelNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // All header-model values are recomputed together, because changes to that model only ever
        // set 0x2 or 0x40.
        if ((dirtyFlags & 0x42L) != 0) {

                    // With a null model every local keeps its default; verified and showTag are
                    // false, so both derived visibilities come out GONE.
                    if (model != null) {
                        // read model.identityInfo
                        modelIdentityInfo = model.identityInfo;
                        // read model.notAnswer
                        modelNotAnswer = model.notAnswer;
                        // read model.mainPlateName
                        modelMainPlateName = model.getMainPlateName();
                        // read model.address
                        modelAddress = model.address;
                        // read model.headerURL
                        modelHeaderURL = model.headerURL;
                        // read model.verified
                        modelVerified = model.verified;
                        // read model.name
                        modelName = model.name;
                        // read model.cellNum
                        modelCellNum = model.cellNum;
                        // read model.scoreNum
                        modelScoreNum = model.scoreNum;
                        // read model.showTag()
                        modelShowTag = model.showTag();
                        // read model.plateNum
                        modelPlateNum = model.plateNum;
                    }
            if ((dirtyFlags & 0x42L) != 0) {
                if(modelVerified) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if(modelShowTag) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read model.verified ? View.VISIBLE : View.GONE
                    modelVerifiedViewVISIBLEViewGONE = ((modelVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.showTag() ? View.VISIBLE : View.GONE
                    modelShowTagViewVISIBLEViewGONE = ((modelShowTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // ivPhoto, ivSwitcher, the four LinearLayouts and tvRight share one listener, so the
        // handler has to tell them apart by the clicked view.
        if ((dirtyFlags & 0x44L) != 0) {

            this.ivPhoto.setOnClickListener(listener);
            this.ivSwitcher.setOnClickListener(listener);
            this.llHouseManage.setOnClickListener(listener);
            this.llMainCell.setOnClickListener(listener);
            this.llMainPlate.setOnClickListener(listener);
            this.llScore.setOnClickListener(listener);
            this.tvRight.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // mboundView2's visibility follows model.verified and mboundView3's follows
            // model.showTag(); mboundView3 is still given identityInfo as its text while it is
            // hidden.
            com.cytavio.pro.databingding.Databinder.setCircleImageUrl(this.ivPhoto, modelHeaderURL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelScoreNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelMainPlateName);
            this.mboundView2.setVisibility(modelVerifiedViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelIdentityInfo);
            this.mboundView3.setVisibility(modelShowTagViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, modelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityCount, modelPlateNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealCount, modelCellNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseManager, modelNotAnswer);
        }
        // The right-model views are written under the same masks as their reads above, so a
        // single-property change rewrites only its own view.
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentityNum, rightModelIdentityNum);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptimizeNum, rightModelOptimizaNum);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLevel, rightModelLevelName);
            this.tvUserLevel.setVisibility(rightModelLevelNameViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
