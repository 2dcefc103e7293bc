// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the part shared by chart components (legend, axes).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
