package com.dalretec.doctor.lib.hybrid.util;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebUtil {

    /**
     * Detaches the WebView from its parent, stops it and frees it.
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }
}
