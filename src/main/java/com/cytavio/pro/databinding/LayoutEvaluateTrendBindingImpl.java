/*
 * Shows the price trend: the average price text and the six-month and three-month change rate
 * texts come from an EvaluateTrendModelDB. Each rate text is coloured by whether its period went
 * up. setModel sets bit 0x1 and schedules a rebind, and invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock before writing the texts and colours. The line chart
 * is only located and passed to the base class; nothing here binds data to it.
 */
package com.cytavio.pro.databinding;

import android.view.View;

import com.cytavio.pro.R;

public class LayoutEvaluateTrendBindingImpl extends LayoutEvaluateTrendBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The chart is found by its id and stored in slot 4 of the five-slot bindings array.
        sViewsWithIds.put(R.id.line_chart, 4);
    }
    private final android.widget.LinearLayout trendLayout;
    private final android.widget.TextView avgPriceView;
    private final android.widget.TextView mTextView1;
    private final android.widget.TextView mTextView2;

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills slots 0 to 4 from root before the private constructor casts them.
     */
    public LayoutEvaluateTrendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEvaluateTrendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cytavio.pro.util.chart.DRPriceLineChart) bindings[4]
            );
        // Slot 0 is the root LinearLayout, slot 1 the average price, slot 2 the six-month rate and
        // slot 3 the three-month rate, as the writes in executeBindings show.
        this.trendLayout = (android.widget.LinearLayout) bindings[0];
        this.trendLayout.setTag(null);
        this.avgPriceView = (android.widget.TextView) bindings[1];
        this.avgPriceView.setTag(null);
        this.mTextView1 = (android.widget.TextView) bindings[2];
        this.mTextView1.setTag(null);
        this.mTextView2 = (android.widget.TextView) bindings[3];
        this.mTextView2.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; the 0x3 mask in executeBindings treats it the same as a
                // model change.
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
        // Only id 13 is accepted, the same id setModel notifies; every other id returns false.
        if (13 == variableId) {
            setModel((com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateTrendModelDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateTrendModelDB Model) {
        this.mModel = Model;
        synchronized(this) {
            // Using OR preserves a pending 0x2 from invalidateAll, so a full pass requested
            // earlier still happens.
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
        android.text.Spanned modelChangeRateStr = null;
        int colorChangeRate3MonthTextView2AndroidColorColor00ADA90xFF00ADA9Int = 0;
        boolean modelMIsRise = false;
        android.text.Spanned modelPriceStr = null;
        int colorChangeRate6MonthTextView1AndroidColorColor00ADA90xFF00ADA9Int = 0;
        android.text.Spanned modelChangeRate6MonthStr = null;
        // Copying and clearing under the lock means a setModel during binding leaves its bit set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateTrendModelDB model = mModel;
        boolean modelRise = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both rise flags stay false, so both rate views get
                // color_00ADA9 and all three texts are set to null.
                if (model != null) {
                    // read model.changeRate6MonthRise
                    modelMIsRise = model.isSixMonthUp();
                    // read model.changeRateStr
                    modelChangeRateStr = model.getThreeMonthRateText();
                    // read model.changeRate6MonthStr
                    modelChangeRate6MonthStr = model.getSixMonthRateText();
                    // read model.rise
                    modelRise = model.isThreeMonthUp();
                    // read model.priceStr
                    modelPriceStr = model.getAvgPriceText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelMIsRise) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRise) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read model.changeRate6MonthRise ? @color/color_FA525A : @color/color_00ADA9
                colorChangeRate3MonthTextView2AndroidColorColor00ADA90xFF00ADA9Int = ((modelMIsRise) ? (getColorFromResource(mTextView1, R.color.color_FA525A)) : (getColorFromResource(mTextView1, R.color.color_00ADA9)));
                // read model.rise ? @color/color_FA525A : @color/color_00ADA9
                colorChangeRate6MonthTextView1AndroidColorColor00ADA90xFF00ADA9Int = ((modelRise) ? (getColorFromResource(mTextView2, R.color.color_FA525A)) : (getColorFromResource(mTextView2, R.color.color_00ADA9)));
        }

        // Colours are resolved through each view's own resources. Example: if isSixMonthUp is true
        // and isThreeMonthUp is false, mTextView1 (the six-month text) gets color_FA525A and
        // mTextView2 (the three-month text) gets color_00ADA9.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.avgPriceView, modelPriceStr);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView1, modelChangeRate6MonthStr);
                // This colour is the one picked from isSixMonthUp, so it matches the six-month
                // text set just above.
                this.mTextView1.setTextColor(colorChangeRate3MonthTextView2AndroidColorColor00ADA90xFF00ADA9Int);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView2, modelChangeRateStr);
                // This colour follows isThreeMonthUp and so matches the three-month text on the
                // same view.
                this.mTextView2.setTextColor(colorChangeRate6MonthTextView1AndroidColorColor00ADA90xFF00ADA9Int);
        }
    }
}
