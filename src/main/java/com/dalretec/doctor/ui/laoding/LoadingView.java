/*
 * Concrete loading indicator that inflates a loading layout into itself when constructed and shows
 * or hides itself by changing its own visibility.
 */
package com.dalretec.doctor.ui.laoding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalretec.doctor.ui.ResourceIds;

/**
 * {@link #startLoading()}和{@link #dismissLoading()}方法控制显示和隐藏
 */

public class LoadingView extends DRLoadingView {
    public LoadingView(Context context) {
        super(context);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Each constructor calls this after super, so the inflated layout is attached as a child
        // of this view.
        LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.layout_loading, this);
    }

    @Override
    public void startLoading() {
        setVisibility(VISIBLE);
    }

    @Override
    public void dismissLoading() {
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        setVisibility(GONE);
    }
}
