/*
 * Drives the points purchase screen through a scripted PayTask status and the test server's order
 * book. confirm builds a fresh buy screen, types the amount and optionally selects WeChat, then
 * taps confirm. The intent it starts goes to result, which opens the pay-result screen and lets it
 * settle. The success text and the rise in balance depend on the server having the order as paid,
 * not on the SDK status alone. An empty amount, or a WeChat choice without the app installed, must
 * start nothing.
 */
package com.cytavio.pro.ui.page.score;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.cytavio.pro.PointsWebSupport;
import com.cytavio.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Buy points by Alipay or WeChat; only an order the server has as paid shows success. */
@RunWith(RobolectricTestRunner.class)
public class BuyScoreTest extends PointsWebSupport {

    /** Enters the amount on the buy screen, picks the channel and confirms; returns the screen. */
    private static BuyScoreActivity confirm(String amount, boolean weChat) {
        BuyScoreActivity buy = Robolectric.buildActivity(BuyScoreActivity.class).setup().get();
        // The amount field is found by position, as the first child of the layout root inside the
        // content frame, so reordering that layout breaks this helper.
        ViewGroup root = (ViewGroup) ((ViewGroup) buy.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(amount);
        if (weChat) {
            tap(buy.findViewById(R.id.iv_weixin_selector));
        }
        tap(buy.findViewById(R.id.tv_confirm));
        return buy;
    }

    private static PayResultActivity result(Intent intent) {
        // This fails at once if confirm started anything other than the pay-result screen.
        assertEquals(PayResultActivity.class.getName(), intent.getComponent().getClassName());
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
        settle();
        return result;
    }

    @Test
    public void alipayOrderThatTheServerHasAsPaidShowsSuccessAndAddsThePoints() {
        login("13800000001", 1);
        int before = server.balanceOf("13800000001");
        // The channel rows are laid out from the selector's own top, not shifted by its place on screen.
        ViewGroup channels = Robolectric.buildActivity(BuyScoreActivity.class).setup().get().findViewById(R.id.single_select_layout);
        // The selector sits below the top of the screen, yet its first row starts 1 pixel from the
        // selector's own top.
        assertTrue(channels.getTop() > 0);
        assertEquals(1, channels.getChildAt(0).getTop());
        // Sets the status that PayTask hands back for the next Alipay payment.
        PayTask.setResultStatus("9000");
        Intent paid = nextStarted(confirm("200", false));
        // Status 9000 on the Alipay channel gives result code 1 and platform 1; status 4000 later
        // gives result code 2.
        assertEquals(1, paid.getIntExtra("EXTRA_PAY_RESULT_CODE", 0));
        assertEquals(1, paid.getIntExtra("EXTRA_PLATFORM_TYPE", 0));
        // The order is marked paid on the server before the result screen asks about it, so the
        // success shown rests on the server's record.
        server.markPaid(paid.getStringExtra("EXTRA_ORDER_NO"));
        String shown = screenText(result(paid));
        assertTrue(shown, shown.contains("支付成功") && !shown.contains("支付失败"));
        // The 200 typed in is exactly the number of points added.
        assertEquals(before + 200, server.balanceOf("13800000001"));
    }

    @Test
    public void unpaidCancelledOrEmptyNeverShowSuccess() {
        login("13800000001", 1);
        int before = server.balanceOf("13800000001");
        PayTask.setResultStatus("9000");
        // The SDK status is the same as in the paid case, but the order is never marked paid, so
        // the result screen must show failure.
        Intent unpaid = nextStarted(confirm("100", false));
        String shown = screenText(result(unpaid));
        assertTrue(shown, shown.contains("支付失败") && !shown.contains("支付成功"));

        PayTask.setResultStatus("4000");
        Intent failed = nextStarted(confirm("100", false));
        assertEquals(2, failed.getIntExtra("EXTRA_PAY_RESULT_CODE", 0));
        assertTrue(screenText(result(failed)).contains("支付失败"));

        int requests = server.requests().size();
        // An empty amount shows the 请输入积分数量 toast and sends no request, as the unchanged request
        // count proves.
        assertNull(nextStarted(confirm("", false)));
        assertEquals("请输入积分数量", lastToast());
        assertEquals(requests, server.requests().size());

        // With WeChat selected nothing starts, and the missing-app toast shows. The last request
        // is still an order-info call.
        assertNull(nextStarted(confirm("100", true)));
        assertEquals("你的设备未安装微信, 请安装后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().get(server.requests().size() - 1).endsWith("pay/getIntegralOrderInfo"));
        // None of the unpaid, failed, empty or WeChat attempts changed the balance.
        assertEquals(before, server.balanceOf("13800000001"));
    }
}
