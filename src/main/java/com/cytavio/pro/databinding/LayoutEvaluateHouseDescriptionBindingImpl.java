/*
 * Fills the house description card from a HouseDescriptionModelDB. The model's house name, region
 * name and description go into three text views, and the region view is shown only when
 * StringUtils.isNotEmpty accepts its text. setModel (or setVariable with id 13) stores the model,
 * sets a dirty bit and schedules a rebind. executeBindings later reads and clears those bits under
 * the object lock and pushes the values to the views. The constructor finds the five views and
 * calls invalidateAll, so the first binding pass runs even before any model is set.
 */
package com.cytavio.pro.databinding;

import android.view.View;

import com.cytavio.pro.R;

public class LayoutEvaluateHouseDescriptionBindingImpl extends LayoutEvaluateHouseDescriptionBinding {

    /**
     * There are no included sub-layouts, so mapBindings resolves every view from this layout
     * alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_house_description is found by id rather than by binding tag and lands in slot 4 of
        // the bindings array, which is passed to the base class.
        sViewsWithIds.put(R.id.ll_house_description, 4);
    }
    private final android.widget.TextView houseNameView;
    private final android.widget.TextView regionNameView;
    private final android.widget.TextView descriptionView;

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects five views (slots 0 to 4) from root. The private constructor then casts
     * each slot to the widget type it expects.
     */
    public LayoutEvaluateHouseDescriptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEvaluateHouseDescriptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Slots 1 to 3 are the house name, region and description views. Each tag is cleared once
        // mapBindings has used it to find the view.
        this.houseNameView = (android.widget.TextView) bindings[1];
        this.houseNameView.setTag(null);
        this.regionNameView = (android.widget.TextView) bindings[2];
        this.regionNameView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);
        // rlHouseInfo is slot 0, the root RelativeLayout that was handed to super.
        this.rlHouseInfo.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 marks a full pass. executeBindings' 0x3 mask treats it the same as a model change,
        // so all four view updates run again.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1 before the constructor
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setModel notifies. Any other id is not handled and returns false.
        if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.HouseDescriptionModelDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.HouseDescriptionModelDB Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records a model change. Using OR keeps an already set 0x2, so a pending full
            // pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during binding
        // therefore leaves fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRegion = null;
        java.lang.String modelDescription = null;
        com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.HouseDescriptionModelDB model = mModel;
        int modelRegionViewVISIBLEViewGONE = 0;
        boolean modelRegionisNotEmpty = false;
        java.lang.String modelHouseName = null;

        // Mask 0x3 covers the model bit 0x1 and the full-pass bit 0x2. With a null model the three
        // strings stay null and are written to the views as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.region
                    modelRegion = model.getRegionName();
                    // read model.houseName
                    modelHouseName = model.getHouseName();
                }


                // read StringUtils.isNotEmpty(model.region)
                modelRegionisNotEmpty = com.cytavio.pro.util.StringUtils.isNotEmpty(modelRegion);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRegionisNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read StringUtils.isNotEmpty(model.region) ? View.VISIBLE : View.GONE
                modelRegionViewVISIBLEViewGONE = ((modelRegionisNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.houseNameView, modelHouseName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.regionNameView, modelRegion);
                // Example: if isNotEmpty(modelRegion) is false, the region text is still set but
                // the view is GONE, so the row takes no space. Otherwise the view is VISIBLE.
                this.regionNameView.setVisibility(modelRegionViewVISIBLEViewGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, modelDescription);
        }
    }
}
