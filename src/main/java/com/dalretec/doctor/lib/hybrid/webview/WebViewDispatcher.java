/*
 * Fans WebView page events out to registered WebPageListeners in the order they were added, and
 * hands URL override decisions to one optional UrlInterceptor. The two paths are independent:
 * shouldOverrideUrl consults only the interceptor, and the dispatch methods reach only the
 * listeners.
 */
package com.dalretec.doctor.lib.hybrid.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: WebView事件分发
 */

public class WebViewDispatcher {

    /**
     * Duplicates are allowed, so a listener added twice receives every event twice.
     */
    private List<WebPageListener> listeners = new ArrayList<>();
    private UrlInterceptor interceptor;

    /**
     * * 添加WebPage监听 * * @param listener
     */

    public void addListener(WebPageListener listener) {
        // Nulls are ignored here, so the dispatch loops never meet a null listener.
        if (listener == null) {
            return;
        }

        listeners.add(listener);
    }

    /**
     * 设置拦截器
     *
     * @param interceptor
     */
    public void setInterceptor(UrlInterceptor interceptor) {
        // Replaces any earlier interceptor, and passing null turns overriding off.
        this.interceptor = interceptor;
    }

    /**
     * * 移除所有监听
     */
    public void clearListeners() {
        // Leaves the interceptor in place.
        listeners.clear();
    }

    public void dispatchPageStarted(WebView webView, String url, Bitmap favicon) {
        // The size is read on each pass, so a listener added during dispatch is also notified in
        // the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            WebPageListener listener = listeners.get(i);
            listener.onPageStarted(webView, url, favicon);
        }
    }

    public void dispatchPageFinished(WebView webView, String url) {
        for (int i = 0; i < listeners.size(); i++) {
            WebPageListener listener = listeners.get(i);
            listener.onPageFinished(webView, url);
        }
    }

    /**
     * Returns false, meaning the URL is not overridden, when no interceptor is set.
     */
    public boolean shouldOverrideUrl(WebView webView, String url) {
        if (interceptor != null) {
            return interceptor.shouldOverrideUrlLoading(webView, url);
        }
        return false;
    }

    /**
     * Url正在加载中
     *
     * @param webView
     * @param url
     */
    public void dispatchUrlLoading(WebView webView, String url) {
        // Listeners are called in registration order, as in the other dispatch methods, and this
        // method does not consult the interceptor.
        for (int i = 0; i < listeners.size(); i++) {
            WebPageListener listener = listeners.get(i);
            listener.onUrlLoading(webView, url);
        }
    }
}
