/*
 * Shows the system information page under a white title on a red title bar.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.os.Bundle;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.base.TitleBarActivity;
import com.cytavio.pro.ui.view.LoadingView;

import docrabpro.okhttputils.OkHttpUtils;

public class SystemInfoActivity extends TitleBarActivity implements LoadingView.ReloadListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systeminfo);
        setCenterTitle(R.string.systeminfo);
        getTitleBar().getCenterTitleTextView().setTextColor(getResources().getColor(R.color.white));
        setTitleBarBackground(R.color.color_fd5056);
    }

    /**
     * Performs no reload; the method exists only to satisfy ReloadListener.
     */
    @Override
    public void onReload(int reloadCode) {
    }

    @Override
    protected boolean isBackButtonShown() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkHttpUtils requests tagged with this activity so they do not run on after the
        // screen is closed.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
