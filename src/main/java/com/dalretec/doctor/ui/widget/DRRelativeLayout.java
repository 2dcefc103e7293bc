/*
 * RelativeLayout subclass whose one- and two-argument constructors chain to the three-argument one
 * with null attributes and default style 0. It adds no behaviour of its own.
 */
package com.dalretec.doctor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DRRelativeLayout extends RelativeLayout {
    public DRRelativeLayout(Context context) {
        this(context, null);
    }

    public DRRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DRRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DRRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
