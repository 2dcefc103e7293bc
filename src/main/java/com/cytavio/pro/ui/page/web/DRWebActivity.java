/*
 * Hosts a DRWebFragment showing the page at the intent's URL with an empty title. handleIntent
 * reads the URL and the house-mode flag that launchActivity writes, and onCreate builds the
 * fragment in the layout from getLayoutId. Share results for the fragment's share request codes
 * come back to it through onActivityResult, and in house mode they also call
 * TaskController.completeTask. Back presses go to the fragment.
 */
package com.cytavio.pro.ui.page.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cytavio.pro.R;
import com.cytavio.pro.net.controller.TaskController;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.bean.DrSuccessModel;
import com.dalretec.doctor.lib.hybrid.AbstractWebFragment;

/**
 * 搭载 DRWebFragment 的 Activity
 */
public class DRWebActivity extends BaseActivity {
    /**
     * Protected, so subclasses can use the URL read in handleIntent.
     */
    protected String url;
    /**
     * False unless launched through the three-argument launchActivity.
     */
    private boolean houseMode;

    private DRWebFragment webFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initWebFragment();
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        url = intent.getStringExtra("extra_url");
        // The extra key is spelled as written here and must match launchActivity exactly.
        houseMode = intent.getBooleanExtra("extra_hosue", false);
    }

    /**
     * Protected so subclasses can build the fragment differently.
     */
    protected void initWebFragment() {
        webFragment = DRWebFragment.newInstance(new AbstractWebFragment
                .ArgsBuilder()
                .setUrl(url)
                .setTitle(""));
        // Puts the fragment in content_layout, which every layout from getLayoutId must contain.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_layout, webFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        webFragment.goBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // handle share result
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 20009:
                case 20010:
                    // In house mode each successful share of either type also reports task 1
                    // before the result goes on to the page.
                    if (houseMode) {
                        TaskController.completeTask(1, DrSuccessModel.class);
                    }
                    // A missing result extra is read as 1.
                    int result = data.getIntExtra("result", 1);
                    handleShareResult(result);
                    break;
            }
        }
    }

    private void handleShareResult(int result) {
        webFragment.dispatchShareResult(result);
    }

    /**
     * Leaves the house-mode extra unset, so it reads as false.
     */
    public static void launchActivity(Context from, String url) {
        Intent intent = new Intent(from, DRWebActivity.class);
        intent.putExtra("extra_url", url);
        from.startActivity(intent);
    }

    public static void launchActivity(Context from, String url, boolean houseMode) {
        Intent intent = new Intent(from, DRWebActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_hosue", houseMode);
        from.startActivity(intent);
    }

    /**
     * Subclasses can return another layout, which must still hold content_layout.
     */
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }
}
