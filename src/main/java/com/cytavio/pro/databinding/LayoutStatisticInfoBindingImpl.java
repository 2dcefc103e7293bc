/*
 * Concrete binding that fills three text views from the statistic model. setModel stores the
 * model, sets bit 0x1 in mDirtyFlags under the lock, notifies property 13 and requests a rebind,
 * and invalidateAll sets 0x2. executeBindings snapshots and clears the flags. If either bit is
 * set, it reads the rank title, sales count text and rank text from the model and writes them to
 * the views.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateStatisticInfoModelDB;

public class LayoutStatisticInfoBindingImpl extends LayoutStatisticInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 marks every bit as pending until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public LayoutStatisticInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root LinearLayout at 0 and the three text views at 1 to 3. None of these
        // views is exposed as a public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutStatisticInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted. The value must be an EvaluateStatisticInfoModelDB or null,
        // otherwise the cast throws.
        if (13 == variableId) {
            setModel((EvaluateStatisticInfoModelDB) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setModel(EvaluateStatisticInfoModelDB Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock, so a setter that runs meanwhile re-marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRankTitle = null;
        Spanned modelSalesCountText = null;
        com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateStatisticInfoModelDB model = mModel;
        Spanned modelRankText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the three locals stay null, so the views are cleared instead
                // of keeping their old text.
                if (model != null) {
                    modelRankTitle = model.getRankTitle();
                    modelSalesCountText = model.getSalesCountText();
                    modelRankText = model.getRankText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Sales count goes to view 1, rank text to view 2 and rank title to view 3. The
            // Spanned values keep their styling spans.
            TextViewBindingAdapter.setText(this.mboundView1, modelSalesCountText);
            TextViewBindingAdapter.setText(this.mboundView2, modelRankText);
            TextViewBindingAdapter.setText(this.mboundView3, modelRankTitle);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }
}
