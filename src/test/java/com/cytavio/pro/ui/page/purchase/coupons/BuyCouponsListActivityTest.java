/*
 * Checks the purchase-records screen end to end against the test server. The evaluation tab's
 * right title button opens it, and it first shows the empty-list text. Two numbers are then bought
 * through the buy dialog, and only the first order is marked paid on the server. A fresh screen
 * built from the same intent must list both rows, and only the paid row's dial button may produce
 * a number to dial.
 */
package com.cytavio.pro.ui.page.purchase.coupons;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavio.pro.EvalImSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.evaluation.BuyCouponsDialog;
import com.cytavio.pro.ui.page.home.evaluation.EvaluationFragment;
import com.cytavio.pro.ui.page.home.evaluation.EvaluationFragmentTest;
import com.dalretec.doctor.ui.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The bought landlord numbers, opened by the evaluation tab's "购买记录". */
@RunWith(RobolectricTestRunner.class)
public class BuyCouponsListActivityTest extends EvalImSupport {

    @Test
    public void purchaseRecordsListOnlyPaidNumbersToDial() {
        // This is the same phone that the login test sees starting the main screen with roleId 2.
        EvaluationFragment tab = EvaluationFragmentTest.evaluationTab("13800000003", 2);
        tap(tab.getView().findViewById(R.id.tv_right));
        Intent open = nextStarted(tab.getActivity());
        assertEquals(BuyCouponsListActivity.class.getName(), open.getComponent().getClassName());
        BuyCouponsListActivity empty = Robolectric.buildActivity(BuyCouponsListActivity.class, open).setup().get();
        // The failure message joins the screen text, the server requests and the fragment list, so
        // a failed wait shows what the screen actually held.
        assertTrue(screenText(empty) + server.requests() + empty.getSupportFragmentManager().getFragments(), await(() -> screenText(empty).contains("暂无购买记录")));

        // Two numbers bought through the buy-number dialog: Alipay (its default), then WeChat pay; only the first is paid.
        BuyCouponsDialog alipay = new BuyCouponsDialog().withArguments(new BuyCouponsDialog.CouponsArgs(1));
        alipay.showIn((BaseActivity) tab.getActivity());
        settle();
        tap(alipay.getDialog().findViewById(R.id.tv_confirm));
        // This is read right after the first confirm, so it is that dialog's order number; the
        // later assertNotEquals proves the second confirm made a different order.
        String first = server.lastOrderNo();
        BuyCouponsDialog weChat = new BuyCouponsDialog().withArguments(new BuyCouponsDialog.CouponsArgs(2));
        weChat.showIn((BaseActivity) tab.getActivity());
        settle();
        View weChatSelector = weChat.getDialog().findViewById(R.id.iv_weixin_selector);
        tap(weChatSelector);
        assertTrue(weChatSelector.isSelected() && !weChat.getDialog().findViewById(R.id.iv_zhifubao_selector).isSelected());
        tap(weChat.getDialog().findViewById(R.id.tv_confirm));
        assertNotEquals(first, server.lastOrderNo());
        // The order is marked paid only after both orders exist, so the list built next sees one
        // paid order and one unpaid order.
        server.markPaid(first);

        // A second activity is built from the same intent, because the first one has already shown
        // the empty state.
        BuyCouponsListActivity list = Robolectric.buildActivity(BuyCouponsListActivity.class, open).setup().get();
        settle();
        String screen = screenText(list);
        assertFalse(screen.contains("暂无购买记录"));
        assertTrue(screen, screen.contains("购买时间"));
        RecyclerView rows = find(list.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(2, rows.getAdapter().getItemCount());

        // The paid row dials the landlord; the unpaid one has no number to dial.
        String dialed = "";
        // Each tap must start an activity; an unpaid row's intent has an empty scheme-specific
        // part, so that row adds only the ";" separator.
        for (int i = 0; i < 2; i++) {
            tap(row(rows, i).findViewById(R.id.tv_dial));
            dialed += nextStarted(list).getData().getSchemeSpecificPart() + ";";
        }
        // Row order is not fixed, so either the paid number comes first ("1" plus ten digits, then
        // ";;") or second (";" then the number, then ";"). Two numbers, or none, both fail the
        // match.
        assertTrue(dialed, dialed.matches("(1\\d{10};;)|(;1\\d{10};)"));
    }
}
