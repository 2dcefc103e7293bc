/*
 * Keeps the agent header views in step with three inputs: a click listener, a right-side model and
 * a main model. Each setter, and each property change reported by an observed model, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the bits,
 * clears them, and refreshes only the view groups whose mask overlaps the snapshot. Bit 0x40, set
 * by invalidateAll, lies in every mask, so one pass with it redraws everything.
 */
package com.cytavio.pro.databinding;

import android.view.View;

import com.cytavio.pro.R;

public class LayoutFragmentAgentTopDbBindingImpl extends LayoutFragmentAgentTopDbBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and placed in slots 18 to 22
     * of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_agent_info, 18);
        sViewsWithIds.put(R.id.blank_view, 19);
        sViewsWithIds.put(R.id.ll_hosue_sale_info, 20);
        sViewsWithIds.put(R.id.tv_community_name, 21);
        sViewsWithIds.put(R.id.tv_deal_status, 22);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * These views are reached only through this class, so they are kept here rather than passed to
     * the base constructor.
     */
    private final android.widget.TextView scoreNumView;
    private final android.widget.TextView mainCellNameView;
    private final android.widget.ImageView verifiedIconView;
    private final android.widget.TextView identityInfoView;
    private final android.widget.TextView addressView;

    /**
     * Scans the root into a 23-slot array, where slot 0 is the root layout, then hands the array
     * to the private constructor.
     */
    public LayoutFragmentAgentTopDbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentAgentTopDbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the right model and slot 1 for the
        // main model, matching the updateRegistration calls in the setters. The array entries are
        // cast in the order the base constructor expects its parameters.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[19]
            , (com.dalretec.doctor.image.fresco.DRImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.dalretec.doctor.widget.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views no longer
        // carry them.
        this.ivPhoto.setTag(null);
        this.ivSwitcher.setTag(null);
        this.llDealCount.setTag(null);
        this.llMainCell.setTag(null);
        this.llScore.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreNumView = (android.widget.TextView) bindings[15];
        this.scoreNumView.setTag(null);
        this.mainCellNameView = (android.widget.TextView) bindings[16];
        this.mainCellNameView.setTag(null);
        this.verifiedIconView = (android.widget.ImageView) bindings[2];
        this.verifiedIconView.setTag(null);
        this.identityInfoView = (android.widget.TextView) bindings[3];
        this.identityInfoView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[5];
        this.addressView.setTag(null);
        this.tvAgentName.setTag(null);
        this.tvCommunityCount.setTag(null);
        this.tvDealCount.setTag(null);
        this.tvIdentityNum.setTag(null);
        this.tvOptimizeNum.setTag(null);
        this.tvRight.setTag(null);
        this.tvUserLevel.setTag(null);
        // invalidateAll runs last so that the first pass covers every view, after all fields have
        // been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of ORing it in, since the full-refresh bit already covers
                // any bits that were pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, counts as a
            // pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for an id it does not know, so the caller can tell that the variable was
        // not taken. A value of the wrong type makes the cast throw.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setRightModel((com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel) variable);
        }
        else if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.home.main.manager.MainAgentFragmentHeaderModelDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        // The listener is not observable, so it gets no registration. Its bit, 0x4, matches only
        // the click-listener block in executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRightModel(com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel RightModel) {
        // Moves observation from the old right model to the new one in slot 0, so later property
        // changes arrive in onFieldChange case 0. Bit 0x1 lies in masks 0x49, 0x51 and 0x61, so
        // all three right-side texts refresh.
        updateRegistration(0, RightModel);
        this.mRightModel = RightModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setModel(com.cytavio.pro.ui.page.home.main.manager.MainAgentFragmentHeaderModelDB Model) {
        // Registers the model in slot 1. Bit 0x2 matches only mask 0x42, which covers the photo,
        // counts, name, address, verified icon and identity info.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from the setters. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRightModel((com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel) object, fieldId);
            case 1 :
                return onChangeModel((com.cytavio.pro.ui.page.home.main.manager.MainAgentFragmentHeaderModelDB) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightModel(com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel RightModel, int fieldId) {
        // Field id 0 marks the whole object as changed and sets 0x1, which refreshes every
        // right-side view. Each listed property id sets one bit. For example, 84 sets 0x8, and 0x8
        // & 0x49 is nonzero while 0x8 & 0x51 and 0x8 & 0x61 are zero, so only tvUserLevel is
        // redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.cytavio.pro.ui.page.home.main.manager.MainAgentFragmentHeaderModelDB Model, int fieldId) {
        // Only a whole-object change (id 0) marks the model views dirty. Any other property id
        // returns false and leaves them as they are.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use. A change that
            // arrives during this pass therefore sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int levelNameTextEmptyVisibility = 0;
        java.lang.String scoreNumInt = null;
        java.lang.String headerURLInt = null;
        java.lang.String identityNum = null;
        java.lang.String mainCellNameInt = null;
        java.lang.String levelNameInt = null;
        boolean modelVerifiedInt = false;
        android.view.View.OnClickListener listener = this.mListener;
        com.cytavio.pro.ui.page.home.main.bean.HeaderRightModel rightModel = this.mRightModel;
        boolean levelNameTextEmpty = false;
        java.lang.String optimizaNum = null;
        com.cytavio.pro.ui.page.home.main.manager.MainAgentFragmentHeaderModelDB model = this.mModel;
        java.lang.String cellNumInt = null;
        int modelVerifiedVisibility = 0;
        java.lang.String modelIdentityInfoInt = null;
        int modelShowTagVisibility = 0;
        boolean modelShowTag = false;
        java.lang.String dealNumInt = null;
        java.lang.String modelName = null;
        java.lang.String addressInt = null;

        // 0x79 is 0x40|0x20|0x10|0x8|0x1, that is, any reason to re-read the right model.
        if ((dirtyFlags & 0x79L) != 0) {

                if ((dirtyFlags & 0x49L) != 0) {
                    // If rightModel is null, levelNameInt stays null and that null is what goes to
                    // StringUtils.isEmpty and to setText.
                    if (rightModel != null) {
                        // read rightModel.levelName
                        levelNameInt = rightModel.getLevelName();
                    }

                    // read StringUtils.isEmpty(rightModel.levelName)
                    levelNameTextEmpty = com.cytavio.pro.util.StringUtils.isEmpty(levelNameInt);
                    if((dirtyFlags & 0x49L) != 0) {
                        if(levelNameTextEmpty) {
                                // The branch bits are ORed into the local copy only, so
                                // mDirtyFlags is not touched here.
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read StringUtils.isEmpty(rightModel.levelName) ? View.GONE : View.VISIBLE
                    levelNameTextEmptyVisibility = (levelNameTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }


            // 0x61 is the full refresh, a new right model, or property id 42.
            if ((dirtyFlags & 0x61L) != 0) {
                if (rightModel != null) {
                    // read rightModel.optimizaNum
                    optimizaNum = rightModel.getOptimizaNum();
                }
            }
            // 0x51 is the full refresh, a new right model, or property id 49.
            if ((dirtyFlags & 0x51L) != 0) {
                if (rightModel != null) {
                    // read rightModel.identityNum
                    identityNum = rightModel.getIdentityNum();
                }
            }
        }
        // With a null model, every text stays null and both flags stay false, so the verified icon
        // and identityInfoView end up GONE.
        if ((dirtyFlags & 0x42L) != 0) {



                if (model != null) {
                    // read model.dealNum
                    dealNumInt = model.dealNum;
                    // read model.mainCellName
                    mainCellNameInt = model.getMainCellName();
                    // read model.identityInfo
                    modelIdentityInfoInt = model.identityInfo;
                    // read model.address
                    addressInt = model.address;
                    // read model.headerURL
                    headerURLInt = model.headerURL;
                    // read model.verified
                    modelVerifiedInt = model.verified;
                    // read model.name
                    modelName = model.name;
                    // read model.cellNum
                    cellNumInt = model.cellNum;
                    // read model.scoreNum
                    scoreNumInt = model.scoreNum;
                    // read model.showTag()
                    modelShowTag = model.showTag();
                }


                if((dirtyFlags & 0x42L) != 0) {
                    if(modelVerifiedInt) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(modelShowTag) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read model.verified ? View.VISIBLE : View.GONE
                modelVerifiedVisibility = ((modelVerifiedInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showTag() ? View.VISIBLE : View.GONE
                modelShowTagVisibility = ((modelShowTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }



        // The same listener goes to all six clickable views, and only when it changed or on a full
        // refresh.
        if ((dirtyFlags & 0x44L) != 0) {

            this.ivPhoto.setOnClickListener(listener);
            this.ivSwitcher.setOnClickListener(listener);
            this.llDealCount.setOnClickListener(listener);
            this.llMainCell.setOnClickListener(listener);
            this.llScore.setOnClickListener(listener);
            this.tvRight.setOnClickListener(listener);
        }
        // Example: after setModel plus property 84 on the right model, the flags are 0x2|0x8 =
        // 0xA. Masks 0x42 and 0x49 match, while 0x44, 0x51 and 0x61 do not.
        if ((dirtyFlags & 0x42L) != 0) {

            com.cytavio.pro.databingding.Databinder.setCircleImageUrl(this.ivPhoto, headerURLInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreNumView, scoreNumInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainCellNameView, mainCellNameInt);
            this.verifiedIconView.setVisibility(modelVerifiedVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.identityInfoView, modelIdentityInfoInt);
            this.identityInfoView.setVisibility(modelShowTagVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, modelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityCount, cellNumInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealCount, dealNumInt);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentityNum, identityNum);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptimizeNum, optimizaNum);
        }
        // Text and visibility are set together, so an empty level name both clears the text and
        // hides the view.
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLevel, levelNameInt);
            this.tvUserLevel.setVisibility(levelNameTextEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
