/*
 * GridView that sizes itself to all its rows instead of scrolling.
 */
package com.dalretec.doctor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 展开全部内容的GridView，高度不受限制
 */

public class FillGridView
        extends GridView {
    public FillGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits within the measure spec's size bits while acting as a
        // practically unbounded AT_MOST limit.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
