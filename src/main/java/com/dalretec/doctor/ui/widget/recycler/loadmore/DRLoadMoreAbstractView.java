/*
 * Base class for the view shown as a list's load-more footer. Its three constructors match those
 * of RelativeLayout, so subclasses can be built from code or from XML.
 */
package com.dalretec.doctor.ui.widget.recycler.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 加载更多视图的基类，子类还需实现LoadMoreUIHandler
 */
public abstract class DRLoadMoreAbstractView extends RelativeLayout {

    public DRLoadMoreAbstractView(Context context) {
        super(context);
    }

    public DRLoadMoreAbstractView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DRLoadMoreAbstractView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
