package com.cytavio.pro.ui.page.message;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavio.pro.EvalImSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Potential landlords; a chat costs 300 points, too few points opens none. */
@RunWith(RobolectricTestRunner.class)
public class PotentialLandlordActivityTest extends EvalImSupport {

    @Test
    public void chattingWithALandlordCosts300PointsAndOpensTheChat() {
        PotentialLandlordActivity page = open("13800000001");
        String screen = screenText(page);
        assertTrue(screen, screen.contains("今日新增") && screen.contains("刘先生"));
        chat(page);
        // After the chat the first user's balance must be 700.
        assertEquals(700, server.balanceOf("13800000001"));
        Intent conversation = nextStarted(page);
        assertTrue(String.valueOf(conversation), conversation.getDataString().startsWith("rong://com.cytavio.pro/conversation/private?targetId="));
        // Opening the chat adds the landlord as a customer and records the chat on the server.
        assertTrue(server.requests().contains("GET /superior/v1/customer/addCustomer"));
        assertTrue(server.requests().contains("POST /superior/v1/im/addChat"));

        PotentialLandlordActivity poor = open("13800000002");
        chat(poor);
        // The second user ends at 50 points, starts no conversation, and gets a toast with 余额不足.
        assertEquals(50, server.balanceOf("13800000002"));
        assertNull(nextStarted(poor));
        assertTrue(toast(), toast().contains("余额不足"));
    }

    private static PotentialLandlordActivity open(String mobile) {
        // The home screen (which holds the 客户管理 card) loads the user first.
        login(mobile, 1);
        // roleId 1 is given to the home screen so it loads the user for that role.
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("roleId", 1)).setup();
        settle();
        PotentialLandlordActivity page = Robolectric.buildActivity(PotentialLandlordActivity.class).setup().get();
        // until the reply's rows are laid out and shown (the reply may come after the last layout pass)
        await(() -> row(find(page.getWindow().getDecorView(), RecyclerView.class), 0) != null
                && screenText(page).contains("今日新增"));
        return page;
    }

    private static void chat(PotentialLandlordActivity page) {
        RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
        View chat = null;
        // Walks down the rows until one has a layout_conversation view; the loop ends only when
        // such a row is found.
        for (int i = 0; chat == null; i++) {
            chat = row(list, i).findViewById(R.id.layout_conversation);
        }
        tap(chat);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The chat only goes ahead once the dialog's ok is tapped.
        tap(confirm.findViewById(R.id.ok));
    }
}
