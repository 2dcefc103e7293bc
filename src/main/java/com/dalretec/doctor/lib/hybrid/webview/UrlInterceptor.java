package com.dalretec.doctor.lib.hybrid.webview;

import android.webkit.WebView;

/**
 * Gets the first say on every URL the page navigates to; true means it was handled.
 */
public interface UrlInterceptor {

    boolean shouldOverrideUrlLoading(WebView view, String url);
}
