/*
 * Abstract FrameLayout base for loading indicators. It only forwards the three standard view
 * constructors and leaves startLoading and dismissLoading from LoadingController to subclasses.
 */
package com.dalretec.doctor.ui.laoding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class DRLoadingView extends FrameLayout implements LoadingController {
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
