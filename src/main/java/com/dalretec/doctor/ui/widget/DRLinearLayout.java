/*
 * LinearLayout base in which every constructor ends in init, which keeps the context in mContext.
 * Subclasses can override init for their own setup.
 */
package com.dalretec.doctor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DRLinearLayout extends LinearLayout {
    protected Context mContext;

    public DRLinearLayout(Context context) {
        this(context, null);
    }

    public DRLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DRLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DRLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * init is called from this class's constructor, so an override runs before the subclass's own
     * field initializers and constructor body.
     */
    protected void init(Context context) {
        mContext = context;
    }
}
