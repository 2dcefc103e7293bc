package com.dalretec.doctor.ui.widget.ptr.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import in.srain.cube.views.ptr.PtrUIHandler;

/**
 * Base for headers given to setPtrHeader. Each one is a FrameLayout that also implements PtrUIHandler, so a
 * single object serves as both view and callback.
 */
public abstract class DRBasePtrHeader extends FrameLayout implements PtrUIHandler {

    public DRBasePtrHeader(Context context) {
        super(context);
    }

    public DRBasePtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DRBasePtrHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
