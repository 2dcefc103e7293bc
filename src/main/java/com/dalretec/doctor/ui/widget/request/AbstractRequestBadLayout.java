/*
 * Layer shown when a request fails. Whenever it is made visible, it clears its children and adds,
 * centred, either the no-network view or the request-error view, chosen by isNetworkConnect.
 * Subclasses supply both views, the network check and the reload.
 */
package com.dalretec.doctor.ui.widget.request;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.dalretec.doctor.ui.widget.DRFrameLayout;

/**
 * 请求失败时显示的层。每次显示时按网络状态选择无网络View或请求错误View
 */
public abstract class AbstractRequestBadLayout extends DRFrameLayout {

    public AbstractRequestBadLayout(Context context) {
        super(context);
    }

    public AbstractRequestBadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractRequestBadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) {
            // The error view is rebuilt on every show, so it always matches the current network
            // state.
            removeAllViews();
            View errorView = isNetworkConnect() ? createRequestErrorView() : createNetworkErrorView();
            // If a factory returns null, the layer shows empty.
            if (errorView != null) {
                addView(errorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }
        // For GONE or INVISIBLE only the visibility changes; children stay until the next show.
        super.setVisibility(visibility);
    }

    /**
     * 创建没有网络时的View
     */
    public abstract View createNetworkErrorView();

    /**
     * 创建请求错误时的View
     */
    public abstract View createRequestErrorView();

    /**
     * Checked on each show to choose between the two views.
     */
    public abstract boolean isNetworkConnect();

    /**
     * 重新请求数据
     */
    public abstract void refreshData();
}
