/*
 * Abstract FrameLayout base for loading indicators that leaves startLoading and dismissLoading to
 * subclasses; its three constructors only forward to FrameLayout, so a subclass can be built in
 * code or from XML.
 */
package com.dalretec.doctor.lib_ui_utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class DRLoadingView extends FrameLayout implements LoadingHandler {
    public DRLoadingView(Context context) {
        super(context);
    }

    public DRLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DRLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
