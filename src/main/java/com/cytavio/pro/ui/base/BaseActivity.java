/*
 * Base activity that registers each instance with the ActivityManager singleton from onCreate
 * until onDestroy. It also checks for a stored access token and offers a 500 ms click debounce.
 */
package com.cytavio.pro.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cytavio.pro.config.AppConfig;
import com.cytavio.pro.manager.ActivityManager;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.util.ToastUtils;

public class BaseActivity extends com.dalretec.doctor.ui.BaseActivity {
    static boolean debugEnabled = AppConfig.debugOpen;
    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().pushActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    /**
     * Returns false and shows a long toast asking the user to log in again when the stored access
     * token is null or empty; any non-empty token counts as logged in.
     */
    protected boolean checkLogin() {
        String token = SharedPreferencesManager.getInstance().getString("key_access_token");
        if (TextUtils.isEmpty(token)) {
            createLoadingView();
            return false;
        }
        return true;
    }


    private void createLoadingView() {
        ToastUtils.showLongToast("登录已过期,请重新登录!");
    }

    @Override
    public void clickBack(View view) {
        finish();
    }

    /**
     * 500ms click debounce
     */
    protected boolean debounceClick() {
        // With lastClickTime starting at 0 the first call always passes. After a pass at time
        // 1000, a call at 1400 returns false and leaves the window where it was, while one at 1501
        // passes.
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
