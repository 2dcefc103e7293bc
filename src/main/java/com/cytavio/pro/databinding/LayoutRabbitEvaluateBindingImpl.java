/*
 * Binds a model object's display values into six text views and one arrow image, all held by
 * position once the root view is mapped. Setting the model marks bit 0x1 of mDirtyFlags and
 * requests a rebind, while invalidateAll marks bit 0x2. The library later calls executeBindings,
 * which takes and clears the flags, reads each getter once and pushes the results to the views.
 * Both bits fall inside mask 0x3, so either a new model or a full invalidation refreshes every
 * view together.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.RabbitEvaluateModelDB;

public class LayoutRabbitEvaluateBindingImpl extends LayoutRabbitEvaluateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final AppCompatImageView mboundView7;

    public LayoutRabbitEvaluateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 is the root layout and 1 to 7 are the bound children. No view is
        // looked up by id and nothing is included, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutRabbitEvaluateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views show the current model, initially null, without
        // waiting for setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending model bit is dropped. Bit 0x2 alone already
            // passes the 0x3 mask, so every view is still rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (13 == variableId) {
            setModel((RabbitEvaluateModelDB) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(RabbitEvaluateModelDB Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the same id 13 that setVariable matches.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so a setter that runs during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RabbitEvaluateModelDB model = mModel;
        java.lang.String modelTrendText = null;
        java.lang.String modelValueDirectionText = null;
        java.lang.String modelScoreText = null;
        int modelDirectIcon = 0;
        boolean modelShowDirect = false;
        java.lang.CharSequence modelDescribe = null;
        java.lang.String modelTypeText = null;
        java.lang.String modelAssessText = null;

        int modelVisibilityIntShowDirectInt0VISIBLE8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every getter is skipped: the texts bind to null, the arrow is
                // hidden and its rotation becomes 0.
                if (model != null) {
                    // read model.describe
                    modelDescribe = model.getPriceText();
                    // read model.showDirect
                    modelShowDirect = model.isArrowVisible();
                    // read model.scoreText
                    modelScoreText = model.getPriceLabel();
                    // read model.describeText
                    modelTrendText = model.getTitle();
                    // read model.trendText
                    modelValueDirectionText = model.getTrendText();
                    // read model.directIcon
                    modelDirectIcon = model.getArrowRotation();
                    // read model.typeText
                    modelTypeText = model.getUnitPriceText();
                    // read model.assessText
                    modelAssessText = model.getUnitPriceDetail();
                }


            if ((dirtyFlags & 0x3L) != 0) {
                if (modelShowDirect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                        // read model.showDirect ? View.VISIBLE : View.GONE
                        modelVisibilityIntShowDirectInt0VISIBLE8 = ((modelShowDirect) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelTrendText);
            TextViewBindingAdapter.setText(this.mboundView2, modelDescribe);
            TextViewBindingAdapter.setText(this.mboundView3, modelValueDirectionText);
            TextViewBindingAdapter.setText(this.mboundView4, modelScoreText);
            TextViewBindingAdapter.setText(this.mboundView5, modelTypeText);
            TextViewBindingAdapter.setText(this.mboundView6, modelAssessText);
            this.mboundView7.setVisibility(modelVisibilityIntShowDirectInt0VISIBLE8);
            // setRotation exists only from API 11, so older platforms keep the arrow unrotated
            // while still applying its visibility.
            if (getBuildSdkInt() >= 11) {

                this.mboundView7.setRotation((float) modelDirectIcon);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
