/*
 * Covers the landlord valuation requests on the evaluation tab for a store manager. One request is
 * priced through its dialog, and the test then checks that the list shrinks, that the IM
 * conversation's latest message carries the price, and that the history screen shows it.
 * evaluationTab is public and static so EvaluatePriceActivityTest can start from the same tab.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TabHost;

import com.cytavio.pro.EvalImSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Landlord valuation requests on the evaluation tab, and the history screen. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationFragmentTest extends EvalImSupport {

    /** The main screen of a logged-in user, on the evaluation tab. */
    public static EvaluationFragment evaluationTab(String mobile, int role) {
        // Unlike MainActivityTest.launch, this sends no tabIndex extra and switches to tab 2
        // afterwards, once the profile request has reached the test server and the app has
        // settled.
        login(mobile, role);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("roleId", role);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await(() -> server.requests().contains("GET /superior/v1/user/getAgentShopkeeperInfo"));
        settle();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        settle();
        // The evaluation tab's fragment is found under the tag tab_evaluation.
        return (EvaluationFragment) main.getSupportFragmentManager().findFragmentByTag("tab_evaluation");
    }

    @Test
    public void pricingARequestRemovesItAndTellsTheLandlord() {
        EvaluationFragment tab = evaluationTab("13800000003", 2);
        // The invitation list fills in asynchronously, so the test waits until a known listing
        // appears before reading the screen.
        await(() -> screenText(tab.getActivity()).contains("滨江花园"));
        String screen = screenText(tab.getActivity());
        assertTrue(screen, screen.contains("房东邀请估价") && screen.contains("历史估价") && screen.contains("滨江花园"));
        // The first child fragment of the tab holds the invitation list, and its RecyclerView item
        // count is the baseline.
        Fragment invitePage = tab.getChildFragmentManager().getFragments().get(0);
        RecyclerView invites = find(invitePage.getView(), RecyclerView.class);
        int before = invites.getAdapter().getItemCount();

        tap(row(invites, 0).findViewById(R.id.ll_evaluate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_price)).setText("0");
        tap(dialog.findViewById(R.id.tv_ok));
        assertEquals("请输入价格", toast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_price)).setText("350");
        // With a price of 350 the valuation succeeds and the priced row leaves the list, so the
        // count drops by exactly one.
        tap(dialog.findViewById(R.id.tv_ok));
        assertEquals("估价成功", toast());
        assertEquals(before - 1, invites.getAdapter().getItemCount());

        List<Conversation> chats = new ArrayList<>();
        // The IM client returns conversations through a callback, and the settle below lets it run
        // before the list is read.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override public void onSuccess(List<Conversation> list) { chats.addAll(list); }
            @Override public void onError(RongIMClient.ErrorCode e) { }
        });
        settle();
        // The latest message of the first conversation is expected to be a text message ending
        // with the price just entered.
        String text = ((TextMessage) chats.get(0).getLatestMessage()).getContent();
        assertTrue(text, text.endsWith("的房源估价啦，350万！"));

        // A newly built history screen has to list the price entered above.
        HistoryEvaluationListActivity history = Robolectric.buildActivity(HistoryEvaluationListActivity.class).setup().get();
        settle();
        assertTrue(screenText(history).contains("350"));
    }
}
