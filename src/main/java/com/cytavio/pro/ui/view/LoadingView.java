/*
 * Custom FrameLayout that inflates a loading layout and switches it between a progress state, a
 * network-error panel and a server-error panel. Every constructor runs setUpView, so the child
 * views are looked up before any state method can be called. Each state method sets all four child
 * views, so the outcome never depends on the state shown before. Both retry buttons take the same
 * path: they switch back to the loading state, then notify the optional ReloadListener.
 */
package com.cytavio.pro.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cytavio.pro.R;
import com.dalretec.doctor.ui.click.DebouncedClickListener;

/**
 * 网络请求失败时，显示自定义的错误提示界面
 */
public class LoadingView extends FrameLayout {

    /**
     * 网络请求失败页面
     */
    private LinearLayout llNetworkError;
    /**
     * Stays null until setNetworkErrorReload is called, which is why both retry handlers check it
     * before use.
     */
    private ReloadListener mReload;
    private ProgressBar mProgressbar;
    private LinearLayout llServerError;
    private LinearLayout layout_loading;

    public LoadingView(Context context) {
        super(context);
        setUpView();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpView();
    }

    private void setUpView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_loading_customer, this);

        llServerError = (LinearLayout) findViewById(R.id.llServerError);

        llNetworkError = (LinearLayout) findViewById(R.id.llNetworkError);

        layout_loading = (LinearLayout) findViewById(R.id.layout_loading);

        mProgressbar = (ProgressBar) findViewById(R.id.mProgressbar);

        // The spinner is shown before the listener runs, so a listener that calls showNetworkError
        // or showServerError straight away overrides it.
        findViewById(R.id.btnReload).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                startLoading();
                if (mReload != null) {
                    mReload.onReload(0);
                }
            }
        });
        // The server-error retry behaves exactly like the network retry, including the argument 0,
        // so a listener cannot tell which panel was tapped.
        findViewById(R.id.btnReloadServer).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                startLoading();
                if (mReload != null) {
                    mReload.onReload(0);
                }
            }
        });
    }


    public void startLoading() {
        mProgressbar.setVisibility(VISIBLE);
        llNetworkError.setVisibility(GONE);
        layout_loading.setVisibility(VISIBLE);
        llServerError.setVisibility(GONE);
    }

    public void showNetworkError() {
        mProgressbar.setVisibility(GONE);
        llNetworkError.setVisibility(VISIBLE);
        layout_loading.setVisibility(GONE);
        llServerError.setVisibility(GONE);
    }

    public void showServerError() {
        mProgressbar.setVisibility(GONE);
        llNetworkError.setVisibility(GONE);
        layout_loading.setVisibility(GONE);
        llServerError.setVisibility(VISIBLE);
    }

    public void setNetworkErrorReload(ReloadListener reload) {
        mReload = reload;
    }

    public interface ReloadListener {
        void onReload(int i);
    }

}
