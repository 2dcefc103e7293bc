/*
 * Frame layout that shows a loading indicator. Each constructor inflates view_layout_loading into
 * itself. startLoading and dismissLoading only switch visibility between VISIBLE and GONE.
 */
package com.dalretec.doctor.lib_ui_utils.base.loading;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalretec.doctor.lib_ui_utils.LibResources;


public class DefaultLoadingView extends FrameLayout{
    public DefaultLoadingView(@NonNull Context context) {
        super(context);
        initView();
    }

    public DefaultLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DefaultLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as root attaches the inflated views directly as children.
        LayoutInflater.from(getContext()).inflate(LibResources.LayoutRes.view_layout_loading, this);
    }

    public void startLoading() {
        setVisibility(VISIBLE);
    }

    public void dismissLoading() {
        // GONE rather than INVISIBLE, so the view also gives up its space in the parent.
        setVisibility(GONE);
    }
}
