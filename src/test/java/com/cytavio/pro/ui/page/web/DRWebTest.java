/*
 * Tests the web screens and the JS bridge without running page script. open builds DRWebActivity
 * for a URL, checks that the web view loaded it and fires onPageFinished by hand. pageCalls plays
 * the page's side by passing a JSON message to the bridge object's send method. It returns the web
 * view's last loaded URL, which carries the bridge's reply. The page and webView fields hold the
 * screen opened last, so pageCalls must follow open. The tests cover the title, user info, links,
 * closing, the map, pay replies and the plain web screens' addresses.
 */
package com.cytavio.pro.ui.page.web;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cytavio.pro.PointsWebSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.ui.page.protocols.WebViewActivity;
import com.cytavio.pro.ui.page.store.CompletionRankActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The web page screens and the JS bridge (the page's side played through the bridge's own interface). */
@RunWith(RobolectricTestRunner.class)
public class DRWebTest extends PointsWebSupport {

    /**
     * The screen from the latest open call; pageCalls and the tests act on it.
     */
    private DRWebActivity page;
    private WebView webView;

    private void open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DRWebActivity.class).putExtra("extra_url", url);
        page = Robolectric.buildActivity(DRWebActivity.class, intent).setup().get();
        settle();
        webView = page.findViewById(R.id.webview);
        ShadowWebView shadow = Shadows.shadowOf(webView);
        // The screen must load exactly the URL it was given.
        assertEquals(url, shadow.getLastLoadedUrl());
        // Called by hand, since the shadow web view never finishes a page load on its own.
        shadow.getWebViewClient().onPageFinished(webView, url);
    }

    /** The page calls a native handler; returns what the bridge hands back to the page. */
    private String pageCalls(String handler, String data) throws Exception {
        // The message holds handlerName, data as a string, and a callbackId made from the handler
        // name, which the reply must carry back.
        JSONObject message = new JSONObject().put("handlerName", handler).put("data", data).put("callbackId", "cb_" + handler);
        // The bridge object is looked up by the interface name it was registered under,
        // __jsBridge.
        Object bridge = Shadows.shadowOf(webView).getJavascriptInterface("__jsBridge");
        Method send = bridge.getClass().getDeclaredMethod("send", String.class);
        // send is looked up on the bridge's own class and made accessible, so its visibility does
        // not matter to the test.
        send.setAccessible(true);
        send.invoke(bridge, message.toString());
        settle();
        // Replies reach the page by a URL loaded into the web view, so the last loaded URL is the
        // reply.
        return Shadows.shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void pageGetsTitleUserInfoOpensLinksAndClosesItself() throws Exception {
        login("13800000001", 1);
        open(server.baseUrl() + "h5/rights");
        // data is a JSON string with the title nested under its own data key.
        pageCalls("initTitle", "{\"data\":{\"title\":\"我的权益\"}}");
        assertEquals("我的权益", ((TextView) page.findViewById(R.id.txt_title)).getText().toString());

        String reply = pageCalls("getUserInfo", "");
        String token = SharedPreferencesManager.getInstance().getString("key_access_token");
        // The reply carries the callback id, the stored access token and the phone.
        assertTrue(reply, reply.contains("cb_getUserInfo") && reply.contains(token) && reply.contains("13800000001"));

        pageCalls("openUrl", "{\"url\":\"" + server.baseUrl() + "h5/next\"}");
        Intent next = nextStarted(page);
        assertEquals(DRWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/next", next.getStringExtra("extra_url"));

        // isClosePage set to 1 finishes the screen.
        pageCalls("callBack", "{\"isClosePage\":1}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void userInfoGateMapAndPayFromThePage() throws Exception {
        open(server.baseUrl() + "h5/pay");
        String reply = pageCalls("getUserInfo", "");
        // Before login, the user-info reply carries the callback id but no accessToken field.
        assertTrue(reply, reply.contains("cb_getUserInfo") && !reply.contains("accessToken"));
        login("13800000001", 1);

        pageCalls("openMap", "{\"locationName\":\"门店\"}");
        // Without coordinates no map opens and the 没能打开地图T_T toast shows; with latitude and
        // longitude, an ACTION_VIEW intent starts.
        assertEquals("没能打开地图T_T", ShadowToast.getTextOfLatestToast());
        pageCalls("openMap", "{\"locationName\":\"门店\",\"latitude\":31.2,\"longitude\":121.4}");
        assertEquals(Intent.ACTION_VIEW, nextStarted(page).getAction());

        PayTask.setResultStatus("6001");
        reply = pageCalls("pay", "{\"payType\":1,\"orderNo\":\"SO1\",\"orderInfo\":\"app_id=x\"}");
        // Status 6001 comes back to the page through cb_pay as 支付取消, and status 4000 as 支付失败.
        assertTrue(reply, reply.contains("cb_pay") && reply.contains("支付取消"));
        PayTask.setResultStatus("4000");
        reply = pageCalls("pay", "{\"payType\":1,\"orderNo\":\"SO1\",\"orderInfo\":\"app_id=x\"}");
        assertTrue(reply, reply.contains("支付失败"));
        assertFalse(reply, reply.contains("支付成功"));
    }

    /** The rank, plate and protocol pages load the address they are opened with. */
    @Test
    public void rankPlateAndProtocolPagesLoadTheirAddress() {
        login("13800000001", 1);
        open(server.baseUrl() + "h5/rights");
        // Each screen is launched from the open page through its own launcher and then built from
        // the intent that launcher started.
        CompletionRankActivity.launchActivity(page, server.baseUrl() + "h5/rank");
        CompletionRankActivity rank = Robolectric.buildActivity(CompletionRankActivity.class, nextStarted(page)).setup().get();
        assertEquals(server.baseUrl() + "h5/rank", loaded(rank.findViewById(R.id.webview)));

        // The third argument goes through the launcher, but only the URL is checked.
        DRPlateWebActivity.launchActivity(page, server.baseUrl() + "h5/plate", "2026年12月");
        DRPlateWebActivity plate = Robolectric.buildActivity(DRPlateWebActivity.class, nextStarted(page)).setup().get();
        settle();
        assertEquals(server.baseUrl() + "h5/plate", loaded(plate.findViewById(R.id.webview)));

        // Companion is the Kotlin companion object of WebViewActivity; the protocol screen shows
        // the title it is given and loads the URL into its own webView id.
        WebViewActivity.Companion.toActivity(page, server.baseUrl() + "h5/terms", "服务协议");
        WebViewActivity terms = Robolectric.buildActivity(WebViewActivity.class, nextStarted(page)).setup().get();
        assertEquals("服务协议", ((TextView) terms.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(server.baseUrl() + "h5/terms", loaded(terms.findViewById(R.id.webView)));
    }

    private static String loaded(WebView view) {
        // Reads the web view's last loaded URL through its shadow.
        return Shadows.shadowOf(view).getLastLoadedUrl();
    }
}
