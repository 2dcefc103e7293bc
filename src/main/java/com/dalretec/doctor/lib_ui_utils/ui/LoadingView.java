/*
 * Concrete loading indicator that inflates the library's loading layout into itself once per
 * construction and shows or hides itself by toggling its own visibility.
 */
package com.dalretec.doctor.lib_ui_utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalretec.doctor.lib_ui_utils.LibResources;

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

    /**
     * Passing this as root attaches the inflated layout as a child, so each constructor calls it
     * exactly once; a second call would add a second copy.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(LibResources.LayoutRes.view_layout_loading, this);
    }

    @Override
    public void startLoading() {
        setVisibility(VISIBLE);
    }

    @Override
    public void dismissLoading() {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        setVisibility(GONE);
    }
}
