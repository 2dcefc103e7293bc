/*
 * Binds an EvaluateAgentInfo into seven text views under a root layout and chooses the first text
 * view's background from the model's checked flag. setModel sets bit 0x1 of mDirtyFlags and
 * invalidateAll sets bit 0x2, each followed by a rebind request. When either bit is set,
 * executeBindings takes and clears the flags, reads all eight getters once and applies them
 * together, so one pass shows a single snapshot of the model.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateAgentInfo;

public class LayoutRefrenceItemBindingImpl extends LayoutRefrenceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;

    /**
     * All bits start set until the constructor's invalidateAll narrows the value to 0x2, and
     * hasPendingBindings reports true in the meantime.
     */
    private long mDirtyFlags = -1;

    public LayoutRefrenceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven text views at 1 to 7. No view is looked up by
        // id, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutRefrenceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Forces the first pass so the views are initialised even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment. Bit 0x2 alone satisfies the 0x3 mask, so an earlier model bit
            // does not need to be kept.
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
        // Matches only id 13, the same id that setModel announces through notifyPropertyChanged;
        // other ids return false.
        if (13 == variableId) {
            setModel((EvaluateAgentInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(EvaluateAgentInfo Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setModel during this pass
            // leaves bit 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvaluateAgentInfo model = mModel;
        java.lang.String modelSubtitle = null;
        java.lang.String modelValue = null;
        java.lang.String modelUnit = null;
        java.lang.String modelNote = null;
        java.lang.String modelTip = null;
        java.lang.String modelTitle = null;
        java.lang.String modelTrendText = null;
        Drawable androidDrawableLModelCheckedRDrawableShapeRectI14WhiteRedRDrawableShapeRectI14WhiteCyan = null;
        boolean modelChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every string null and checked false, so all texts clear and
                // the shape_rect_14_white_cyan drawable is chosen.
                if (model != null) {
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.checked
                    modelChecked = model.isChecked();
                    // read model.value
                    modelValue = model.getValue();
                    // read model.unit
                    modelUnit = model.getUnit();
                    // read model.note
                    modelNote = model.getNote();
                    // read model.tip
                    modelTip = model.getTip();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.trendText
                    modelTrendText = model.getTrendText();
                }


            if ((dirtyFlags & 0x3L) != 0) {
                if (modelChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                        // read model.checked ? @drawable/shape_rect_14_white_red : @drawable/shape_rect_14_white_cyan
                        androidDrawableLModelCheckedRDrawableShapeRectI14WhiteRedRDrawableShapeRectI14WhiteCyan = ((modelChecked) ? (getDrawableFromResource(mboundView1, R.drawable.shape_rect_14_white_red)) : (getDrawableFromResource(mboundView1, R.drawable.shape_rect_14_white_cyan)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background and title go to the same view in the same pass, so the checked look and
            // the title update together.
            ViewBindingAdapter.setBackground(this.mboundView1, androidDrawableLModelCheckedRDrawableShapeRectI14WhiteRedRDrawableShapeRectI14WhiteCyan);
            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, modelSubtitle);
            TextViewBindingAdapter.setText(this.mboundView3, modelValue);
            TextViewBindingAdapter.setText(this.mboundView4, modelUnit);
            TextViewBindingAdapter.setText(this.mboundView5, modelTrendText);
            TextViewBindingAdapter.setText(this.mboundView6, modelNote);
            TextViewBindingAdapter.setText(this.mboundView7, modelTip);
        }
    }

    /**
     * The constructor registers no observable fields (local field count 0), so no field change
     * arrives here to be handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
