/*
 * Measures its height from its content and ignores the parent's height limit.
 */
package com.dalretec.doctor.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * 高度不受父布局限制的LinearLayout，按内容测量高度
 */
public class UnSpecifiedLinearLayout extends LinearLayout {

    public UnSpecifiedLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is kept; only the height becomes UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }
}
