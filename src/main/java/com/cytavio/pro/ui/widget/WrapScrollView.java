/*
 * A plain ScrollView: all three constructors pass straight to the superclass and no behaviour is
 * added, so it measures, scrolls and draws exactly like ScrollView.
 */
package com.cytavio.pro.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 签到详情页的滚动容器.
 */
public class WrapScrollView extends ScrollView {
    public WrapScrollView(Context context) {
        super(context);
    }

    public WrapScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
