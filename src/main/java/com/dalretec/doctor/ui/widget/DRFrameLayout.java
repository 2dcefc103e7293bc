/*
 * FrameLayout base that sends every constructor through init, which stores the context in mContext
 * for subclasses. Subclasses can override init for their own setup.
 */
package com.dalretec.doctor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DRFrameLayout extends FrameLayout {
    protected Context mContext;

    public DRFrameLayout(Context context) {
        this(context, null);
    }

    public DRFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DRFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DRFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * init is called from this class's constructor, so an override runs before the subclass's
     * field initializers and constructor body.
     */
    protected void init(Context context) {
        mContext = context;
    }
}
