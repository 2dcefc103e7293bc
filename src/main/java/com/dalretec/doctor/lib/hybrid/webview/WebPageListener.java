/*
 * Callbacks for a page's load start, load finish, received title and navigation; only onUrlLoading
 * has an empty default.
 */
package com.dalretec.doctor.lib.hybrid.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Page events passed on by WebViewDispatcher.
 */
public interface WebPageListener {

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onReceivedTitle(WebView view, String title);

    default void onUrlLoading(WebView view, String url) {
    }
}
