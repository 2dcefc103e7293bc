/*
 * Hosts a DRWebFragment that shows the page at the intent's URL under a two-line title carrying
 * the month text, with the fragment's title bar hidden. handleIntent reads the extras that
 * launchActivity writes, and initFragment builds the fragment from them. Back presses and share
 * results go on to the fragment.
 */
package com.cytavio.pro.ui.page.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.util.StringUtils;
import com.dalretec.doctor.lib.hybrid.AbstractWebFragment;

/**
 * 搭载 DRWebFragment 的 Activity
 */
public class DRPlateWebActivity extends BaseActivity {
    private String url;
    private String monthInfo;
    private DRWebFragment webFragment;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // The keys must match those written in launchActivity.
        url = intent.getStringExtra("extra_url");
        monthInfo = intent.getStringExtra("EXTRA_MONTH_INFO");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_plate);
        initFragment();
    }

    private void initFragment() {
        // For month text M, the title is the label, a line break, then M inside full-width
        // parentheses.
        String title = "竞争排名\n" + "（" + monthInfo + "）";
        StringUtils.getFontSpan(title, 10, title.indexOf("（"), title.length());
        webFragment = DRWebFragment.newInstance(new AbstractWebFragment
                .ArgsBuilder()
                .setUrl(url)
                .setTitleHidden(true)
                .setTitle(title));
        // Replaces whatever sits in the container; commitAllowingStateLoss does not throw if state
        // has already been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_layout, webFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // handle share result
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // These are the request codes DRWebFragment.onShareData passes to ShareActivity
                // for link and picture shares.
                case 20009:
                case 20010:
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

    @Override
    public void onBackPressed() {
        // Back is handed to the fragment's web history instead of closing the activity directly.
        webFragment.goBack();
    }

    public static void launchActivity(Activity activity, String url, String monthInfo) {
        Intent intent = new Intent(activity, DRPlateWebActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("EXTRA_MONTH_INFO", monthInfo);
        activity.startActivity(intent);
    }
}
