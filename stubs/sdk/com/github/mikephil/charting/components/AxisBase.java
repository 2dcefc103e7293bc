// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): an axis with its label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected IAxisValueFormatter mAxisValueFormatter;

    public void setValueFormatter(IAxisValueFormatter f) {
        mAxisValueFormatter = f;
    }

    /**
     * The formatter set, or one that prints the value as a whole number.
     */
    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            return new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return String.valueOf(Math.round(value));
                }
            };
        }
        return mAxisValueFormatter;
    }
}
