/*
 * Full-screen page that shows a ranking web page whose address arrives as an Intent extra.
 * launchActivity puts the address under "competRankPath", and onCreate reads it back and hands it
 * to setUpWebView. That method configures the BridgeWebView, keeps navigation inside it, and
 * drives a progress bar from load progress before loading the address.
 */
package com.cytavio.pro.ui.page.store;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityCompetitionRankBinding;
import com.cytavio.pro.ui.base.BaseActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.growingio.android.sdk.agent.VdsAgent;

/**
 * 完成排行榜
 */
public class CompletionRankActivity extends BaseActivity {
    private ActivityCompetitionRankBinding binding;
    private String rankPath;
    private ProgressBar progressBar;
    private BridgeWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_competition_rank);
        // getExtras() is null when the Intent has no extras, so the activity must be started with
        // at least one extra, as launchActivity does. A missing key gives "".
        rankPath = getIntent().getExtras().getString("competRankPath","");
        // This runs after setContentView, because findViewById inside setUpWebView needs the
        // inflated layout.
        setUpWebView();
    }

    private void setUpWebView() {
        progressBar = (ProgressBar) findViewById(R.id.progress);
        webView = (BridgeWebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染的优先级

        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Every link the page opens is loaded in this same WebView instead of leaving the page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 设置进度条
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        };

        // The chrome client is installed through the VdsAgent analytics helper rather than
        // directly on the WebView.
        VdsAgent.setWebChromeClient(webView,webChromeClient);
        // Loading starts only after both clients are set, so progress from the first load already
        // reaches the bar.
        webView.loadUrl(rankPath);
    }

    /**
     * Puts the address under the same key that onCreate reads.
     */
    public static void launchActivity(Context context,String competRankPath){
        Intent intent = new Intent(context,CompletionRankActivity.class);
        intent.putExtra("competRankPath", competRankPath);
        context.startActivity(intent);
    }
}
