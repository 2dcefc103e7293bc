/*
 * Hosts a JS-bridged web page inside a fragment. Arguments deserialized in onCreate supply the
 * start URL and the title bar flags. onCreateView binds the views, configures the WebView with its
 * page and Chrome clients, registers the bridge handlers the page may call, and then loads the
 * URL. Page callbacks drive the progress bar, the title text and the title bar visibility, hand
 * non-HTTP schemes to other apps, and forward events to an optional WebViewDispatcher. Back
 * navigation first asks the page over the bridge, and a delayed handler message covers the case
 * where no answer arrives. Every share request ends in the subclass's onShareData.
 */
package com.dalretec.doctor.lib.hybrid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cytavio.pro.R;
import com.github.lzyzsd.jsbridge.BridgeUtil;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.controller.EnvironmentController;
import com.dalretec.doctor.lib.hybrid.webview.UrlInterceptor;
import com.dalretec.doctor.lib.hybrid.webview.WebPageListener;
import com.dalretec.doctor.lib.hybrid.webview.WebViewDispatcher;
import com.dalretec.doctor.lib.hybrid.protocol.sync.GoBackProtocol;
import com.dalretec.doctor.lib.hybrid.protocol.sync.InitTitleProtocol;
import com.dalretec.doctor.lib.hybrid.protocol.sync.ShareDataProtocol;
import com.dalretec.doctor.lib.hybrid.protocol.async.CallBackProtocol;
import com.dalretec.doctor.lib.hybrid.protocol.async.InitTitleAsyncProtocol;
import com.dalretec.doctor.lib.hybrid.protocol.async.ShareLinkProtocol;
import com.dalretec.doctor.lib.hybrid.protocol.async.SharePicProtocol;
import com.dalretec.doctor.lib.hybrid.protocol.model.InitTitleModel;
import com.dalretec.doctor.lib.hybrid.protocol.model.ShareDataModel;
import com.dalretec.doctor.lib.hybrid.util.WebUtil;
import com.dalretec.doctor.ui.BaseFragment;
import com.dalretec.doctor.ui.util.StatusBarCompat;
import com.cytavio.pro.util.LogUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public abstract class AbstractWebFragment extends BaseFragment implements View.OnClickListener {

    private DRWebView webView;
    private View titleLayout;
    private TextView titleView;
    private ImageView backView;
    private ProgressBar progressBar;
    private ImageView shareView;
    /**
     * The URL of the current page; onPageStarted overwrites it for each new page, so it does not
     * stay the start URL.
     */
    protected String url;
    /**
     * Message 1 hides the progress bar; message 2 steps back in WebView history, or finishes the
     * activity when there is no history.
     */
    private WeakFragmentHandler messageHandler;
    /**
     * Records whether hiding the title bar made the status bar translucent, so that showing the
     * bar again restores the colors only in that case.
     */
    private boolean translucentStatus;
    /**
     * Stays null when no Bundle or no builder was passed; every reader checks for null and falls
     * back to showing everything.
     */
    private ArgsBuilder arguments;

    /**
     * Created lazily by setWebPageListener or setWebLoadListener; while it is null, page events
     * are not forwarded and no URL is intercepted.
     */
    private WebViewDispatcher webEventManager;
    private SharePicProtocol sharePicHandler;
    private ShareLinkProtocol shareLinkHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateView, which reads both url and arguments.
        parseWebArguments(getArguments());
    }

    protected void parseWebArguments(Bundle args) {
        if (args == null) {
            return;
        }

        // The key must match the one the caller used to store the builder. When the builder is
        // missing or its URL is empty, url is left unchanged and only a toast is shown.
        arguments = (ArgsBuilder) args.getSerializable("arg_builder");
        if (arguments != null && !TextUtils.isEmpty(arguments.url)) {
            url = arguments.url;
        } else {
            showToast("参数错误");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_web, container, false);
        bindViews(v);
        bindClickListeners();
        updateTitleViews();

        // The settings, the message handler and the bridge handlers are all prepared before
        // loadUrl, because the page callbacks use messageHandler and the bridge handlers as soon
        // as loading starts.
        initWebSettings();
        initMessageHandler();
        registerHandlers();

        webView.loadUrl(url);
        boolean tracked = false;
        // The load is reported to VdsAgent at most once: first when DRWebView matches the platform
        // WebView, otherwise when it matches the Tencent WebView. The tracked flag stops a second
        // report.
        if (VdsAgent.isRightClass("com/dalretec/doctor/lib/hybrid/DRWebView", "loadUrl", "(Ljava/lang/String;)V",
                "android/webkit/WebView")) {
            VdsAgent.loadUrl((View) webView, url);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/dalretec/doctor/lib/hybrid/DRWebView", "loadUrl",
                "(Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
            VdsAgent.loadUrl((View) webView, url);
        }

        return v;
    }

    private void bindViews(View v) {
        webView = v.findViewById(R.id.webview);
        titleLayout = v.findViewById(R.id.title_lay);
        titleView = v.findViewById(R.id.txt_title);
        backView = v.findViewById(R.id.iv_back);
        progressBar = v.findViewById(R.id.progress);
        shareView = v.findViewById(R.id.iv_title_share);
    }

    public DRWebView getWebView() {
        return webView;
    }

    private void bindClickListeners() {
        shareView.setOnClickListener(this);
        backView.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The tapped view is matched by identity against the two bound title bar views.
        if (v == shareView) {
            requestShare(webView);
        } else if (v == backView) {
            goBack();
        }
    }

    /**
     * Without arguments, the visibilities from the layout file stay as they are.
     */
    private void updateTitleViews() {
        if (arguments == null) {
            return;
        }

        titleView.setText(arguments.title);
        titleLayout.setVisibility(arguments.barHidden ? View.GONE : View.VISIBLE);
        backView.setVisibility(arguments.backHidden ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(arguments.progressHidden ? View.GONE : View.VISIBLE);
    }

    private void requestShare(DRWebView webView) {
        // Asks the page over the bridge for its share data; the reply goes to the subclass's
        // onShareData.
        webView.callHandler(new ShareDataProtocol(getContext()) {
            @Override
            public void onShareData(ShareDataModel result) {
                AbstractWebFragment.this.onShareData(result);
            }
        });
    }

    protected void initMessageHandler() {
        messageHandler = new WeakFragmentHandler(this);
    }

    protected void initWebSettings() {
        CookieManager.getInstance().setAcceptCookie(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // LOAD_NO_CACHE together with clearCache(true) below means every page is fetched from the
        // network instead of from the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some HTTP subresources on API 21 and above.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Allows media to start without a tap from the user.
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        // The whole user agent string is replaced by the environment value from
        // EnvironmentController; the WebView default is not appended.
        webView.getSettings().setUserAgentString(EnvironmentController.getInstance().getEnvironment());
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.clearCache(true);
        webView.setWebViewClient(new DRWebViewClient(webView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.d("load url =  " + url);
                // The URL is recorded before the title bar is decided, so a URL carrying
                // isHideTitle=1 hides the bar as the new page starts.
                AbstractWebFragment.this.url = url;
                handleTitleVisibilityForUrl(url);
                super.onPageStarted(view, url, favicon);
                if (webEventManager != null) {
                    webEventManager.dispatchPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                if (webEventManager != null) {
                    // Every subresource load is reported to the dispatcher as URL loading, not
                    // only top-level navigations.
                    webEventManager.dispatchUrlLoading(view, url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d("load current_url = " + url + ", initial_url = " + AbstractWebFragment.this.url);
                // The checks run in this order: the dispatcher's interceptor, the blacklist
                // prefixes from SchemeManager, then tel:, other schemes, and finally http(s).
                // Returning true stops the WebView from loading the URL itself.
                if (webEventManager != null && webEventManager.shouldOverrideUrl(view, url)) {
                    return true;
                }

                if (SchemeManager.isBlackUrl(url)) {
                    return true;
                }
                // A tel: link opens the dialer with the number filled in; it does not place the
                // call.
                if (url.startsWith("tel:")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                    return true;
                }
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    // intent and sms URLs are started as VIEW intents in a new task. When starting
                    // fails, the base client decides; otherwise control reaches the final return
                    // true.
                    if (url.startsWith("intent") || url.startsWith("sms")) {
                        try {
                            Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(localIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    } else {
                        // Any other non-HTTP scheme is opened the same way, so pages can hand off
                        // to installed apps.
                        try {
                            Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(localIntent);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                }else{
                    // http and https links are loaded in this same view and reported to VdsAgent,
                    // so navigation stays inside the fragment.
                    view.loadUrl(url);
                    if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                            "android/webkit/WebView")) {
                        VdsAgent.loadUrl((View) view, url);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                super.onReceivedSslError(webView, handler, sslError);
                // The load is cancelled after the base call, so a page with a certificate error is
                // not shown.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.d("Web onPageFinished url = " + url);
                // After each finished load, the progress bar is hidden and the page is asked over
                // the bridge for its title settings.
                hideProgressBar();
                notifyPageFinished(url);

                if (webEventManager != null) {
                    webEventManager.dispatchPageFinished(view, url);
                }
            }
        });

        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                // Progress is shown only when the arguments do not hide it. At 100 percent the bar
                // is not changed here; instead message 1, carrying the page URL, is queued to hide
                // it.
                if (arguments == null || !arguments.progressHidden) {
                    if (newProgress == 100) {
                        view.requestFocus();
                        Message msg = messageHandler.obtainMessage(1);
                        msg.obj = view.getUrl();
                        messageHandler.sendMessage(msg);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }

                super.onProgressChanged(view, newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                String showTitle = title;
                String url = view.getUrl();
                if (isSameDomain(url, title)) {
                    showTitle = "";
                }
                setTitle(showTitle);
                // The bridge script is injected again each time a title arrives, so pages reached
                // by in-page navigation also get the bridge.
                BridgeUtil.webViewLoadLocalJs(view, "WebViewJavascriptBridge.js");
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                LogUtils.d( cm.message());
                // Returning true marks console messages as handled once they are logged.
                return true;
            }
        };
        webView.setWebChromeClient(chromeClient);
        if (VdsAgent.isRightClass("com/dalretec/doctor/lib/hybrid/DRWebView", "setWebChromeClient",
                "(Landroid/webkit/WebChromeClient;)V", "android/webkit/WebView")) {
            VdsAgent.setWebChromeClient((WebView) webView, chromeClient);
        }


        // Downloads are handed to another app through a VIEW intent; when starting it fails, the
        // error is only printed.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {
                // 当下载界面启动时会调用此方法
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        webView.requestFocus(View.FOCUS_DOWN);
    }

    /**
     * 判断是同一个域名以结尾
     */
    private boolean isSameDomain(String url, String title) {
        // True when the title is the tail of the URL, or when the URL contains "webhost.example";
        // an empty URL always gives false.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title) && url.endsWith(title)) {
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("webhost.example")) {
            return true;
        }
        return false;
    }

    /**
     * The two share handlers are kept in fields so that dispatchShareResult can send results back
     * through them later.
     */
    protected void registerHandlers() {

        webView.registerHandler(new InitTitleAsyncProtocol(getContext()) {
            @Override
            public void onInitTitle(InitTitleModel initTitleModel) {
                applyInitTitle(initTitleModel);
            }
        });

        webView.registerHandler(new CallBackProtocol(getContext()) {

            @Override
            public void onCallBack(boolean canBack) {
                // The page's callback goes through the same decision as the reply to the go-back
                // query.
                handleCanGoBack(canBack);
            }
        });

        sharePicHandler = new SharePicProtocol(getContext()) {

            @Override
            public void onSharePic(ShareDataModel shareData) {
                AbstractWebFragment.this.onShareData(shareData);
            }
        };
        webView.registerHandler(sharePicHandler);

        shareLinkHandler = new ShareLinkProtocol(getContext()) {

            @Override
            public void onShareLink(ShareDataModel shareData) {
                AbstractWebFragment.this.onShareData(shareData);
            }
        };
        webView.registerHandler(shareLinkHandler);
    }

    @Override
    public void onDestroyView() {
        // Queued messages are removed so that a delayed back step cannot run against the destroyed
        // WebView, and the dispatcher's listeners are cleared.
        WebUtil.destroyWebView(webView);
        messageHandler.removeCallbacksAndMessages(null);
        if (webEventManager != null) {
            webEventManager.clearListeners();
        }
        super.onDestroyView();
    }


    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private void notifyPageFinished(String url) {
        // Pulls the title model from the page after each load, and applies it exactly like the
        // model the page pushes through InitTitleAsyncProtocol.
        webView.callHandler(new InitTitleProtocol(getContext()) {
            @Override
            public void onInitTitle(InitTitleModel initTitleModel) {
                applyInitTitle(initTitleModel);
            }
        });
    }

    private void handleTitleVisibilityForUrl(String url) {
        // A barHidden argument overrides both the URL flag and the page's title model.
        if (arguments != null && arguments.barHidden) {
            return;
        }

        if (url.contains("isHideTitle=1")) {
            setTitleBarVisibility(View.GONE);
        } else {
            setTitleBarVisibility(View.VISIBLE);
        }
    }

    /**
     * A null model is ignored. An empty title keeps the current text, while the share button and
     * the bar visibility always follow the model.
     */
    private void applyInitTitle(InitTitleModel initTitleModel) {
        if (initTitleModel == null) {
            return;
        }

        if (!TextUtils.isEmpty(initTitleModel.getTitle())) {
            setTitle(initTitleModel.getTitle());
        }

        shareView.setVisibility(initTitleModel.isShowShare() ? View.VISIBLE : View.GONE);
        setTitleBarVisibility(initTitleModel.isHideTitle() ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String title) {
        // titleHidden blocks every title change, including titles received from the page and from
        // the bridge.
        if (arguments == null || !arguments.titleHidden) {
            titleView.setText(title);
        }
    }

    private void setTitleBarVisibility(int visibility) {
        if (arguments != null && arguments.barHidden) {
            return;
        }

        // Hiding the bar makes the status bar translucent and transparent and lets the content
        // draw under it. Showing the bar restores the app color only if an earlier hide made the
        // status bar translucent.
        if (visibility == View.GONE) {
            translucentStatus = StatusBarCompat.setTranslucentStatus(getActivity());
            StatusBarCompat.compat(getActivity(), R.color.transparent);
            StatusBarCompat.setFitsSystemWindows(getActivity(), false);
        } else {
            if (translucentStatus) {
                StatusBarCompat.compat(getActivity(), R.color.app_base_color);
                StatusBarCompat.setFitsSystemWindows(getActivity());
            }
            translucentStatus = false;
        }

        titleLayout.setVisibility(visibility);
    }

    /**
     * With history, message 2 is scheduled for 100 ms later and the page is asked over the bridge.
     * If the page replies, the timer is cancelled and its answer decides; if it stays silent, the
     * handler steps back in history. Without history, the activity finishes.
     */
    public void goBack() {
        if (webView.canGoBack()) {
            messageHandler.removeMessages(2);
            messageHandler.sendEmptyMessageDelayed(2, 100);
            queryCanGoBack();
        } else {
            finishActivity();
        }
    }

    private void queryCanGoBack() {
        webView.callHandler(new GoBackProtocol(getContext()) {

            @Override
            public void onGoBack(boolean canGoBack) {
                messageHandler.removeMessages(2);
                handleCanGoBack(canGoBack);
            }
        });
    }

    /**
     * A true answer finishes the activity. A false answer posts message 2 at once, which steps
     * back in history, or finishes the activity when no history remains.
     */
    private void handleCanGoBack(boolean canGoBack) {
        if (canGoBack) {
            finishActivity();
        } else {
            messageHandler.removeMessages(2);
            messageHandler.sendEmptyMessage(2);
        }
    }

    /**
     * Only valid after onCreateView has run registerHandlers, because both share handlers are
     * created there.
     */
    public void dispatchShareResult(int result) {
        shareLinkHandler.sendShareResult(result);
        sharePicHandler.sendShareResult(result);
    }

    public void loadUrl(String url) {
        // Ignored when the URL is empty or before onCreateView has created the WebView.
        if (TextUtils.isEmpty(url) || webView == null) {
            return;
        }

        this.url = url;
        webView.loadUrl(this.url);
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/dalretec/doctor/lib/hybrid/DRWebView", "loadUrl", "(Ljava/lang/String;)V",
                "android/webkit/WebView")) {
            VdsAgent.loadUrl((View) webView, this.url);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/dalretec/doctor/lib/hybrid/DRWebView", "loadUrl",
                "(Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
            VdsAgent.loadUrl((View) webView, this.url);
        }
    }

    private void showToast(String s) {
        Toast toast = Toast.makeText(getContext(), s, Toast.LENGTH_SHORT);
        toast.show();
        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast(toast);
        }
    }

    public void setWebPageListener(WebPageListener listener) {
        // Listeners may be added before or after the view exists, because the dispatcher is
        // consulted only when a page event happens.
        if (webEventManager == null) {
            webEventManager = new WebViewDispatcher();
        }
        webEventManager.addListener(listener);
    }

    public void setWebLoadListener(UrlInterceptor interceptor) {
        if (webEventManager == null) {
            webEventManager = new WebViewDispatcher();
        }
        webEventManager.setInterceptor(interceptor);
    }

    public void finishActivity() {
        // getActivity is null once the fragment is detached, so in that case nothing is finished.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    /**
     * Receives the share data from the share button, SharePicProtocol and ShareLinkProtocol alike.
     */
    protected abstract void onShareData(ShareDataModel result);

    /**
     * 解决内存泄漏
     */
    private static class WeakFragmentHandler extends Handler {
        private final WeakReference<AbstractWebFragment> fragmentRef;

        WeakFragmentHandler(AbstractWebFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AbstractWebFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 1:
                        // Removing the remaining copies of message 1 collapses repeated 100
                        // percent progress events into a single hide.
                        removeMessages(1);
                        fragment.hideProgressBar();
                        break;
                    case 2:
                        LogUtils.i("DRWebActivity goBack closePage by handle delayed");
                        removeMessages(2);
                        // History is checked again when the message runs, because it may have
                        // changed since the message was queued.
                        if (fragment.webView.canGoBack()) {
                            fragment.webView.goBack();
                        } else {
                            fragment.finishActivity();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Serializable so that it can travel in the fragment's Bundle under "arg_builder"; each setter
     * returns the builder so calls can be chained.
     */
    public static class ArgsBuilder   implements Serializable {
        private String url;
        private CharSequence title;
        private boolean titleHidden;
        private boolean barHidden;
        private boolean backHidden;
        private boolean progressHidden;

        public ArgsBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ArgsBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public ArgsBuilder setTitleHidden(boolean titleHidden) {
            this.titleHidden = titleHidden;
            return this;
        }

        public ArgsBuilder setBarHidden(boolean barHidden) {
            this.barHidden = barHidden;
            return this;
        }
    }
}
