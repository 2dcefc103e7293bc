/*
 * Exercises MainActivity's tab shell: which fragment backs the current tab for each role, the
 * unread badges as they appear in the screen text, back-button handling and switching tabs through
 * a new intent. The two public static helpers are shared with other test classes: launch seeds
 * login state and builds the activity, and click waits out the click debounce before tapping. The
 * current helper resolves the visible fragment by using the current tab tag as its fragment tag.
 */
package com.cytavio.pro.ui.page.home;

import android.content.Intent;
import android.view.View;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.manager.HomeDialogManager;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.thirdparty.eventbus.SystemMessUpdateMsg;
import com.cytavio.pro.ui.page.home.evaluation.EvaluationFragment;
import com.cytavio.pro.ui.page.home.main.MainAgentFragment;
import com.cytavio.pro.ui.page.home.main.manager.MainManagerFragment;
import com.cytavio.pro.ui.page.home.message.MessageFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The tab shell LoginActivity opens with the stored role. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    /** Logged in as LoginActivity leaves it, then MainActivity.firstLaunchActivity's intent; the day's pop-ups already seen. */
    public static ActivityController<MainActivity> launch(String mobile, int role) {
        // The session token maps to the role under the token's own key, the same layout the splash
        // test relies on.
        String token = server.sessionFor(mobile);
        SharedPreferencesManager.getInstance().putString("key_access_token", token);
        SharedPreferencesManager.getInstance().putString(token, String.valueOf(role));
        HomeDialogManager.lastShowDate = new java.util.Date();
        // tabIndex 0 makes the activity open on the home tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("roleId", role).putExtra("tabIndex", 0);
        // setup runs the full create, start and resume sequence, and settle follows so that
        // requests started during startup have finished before callers inspect the screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return main;
    }

    /** A tap after SingleClickListener's 500 ms window. */
    public static void click(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            // The interrupt is rethrown as an AssertionError so callers need no throws clause.
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /**
     * Works only because each tab's fragment is added under the same tag as its tab.
     */
    private static Object current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag(main.tabHost.getCurrentTabTag());
    }

    @Test
    public void managerHomeThenMessageTabWithBadgesAndBack() {
        MainActivity main = launch("13800000003", 2).get();
        assertTrue(current(main) instanceof MainManagerFragment);
        // evaluate/getNotEvaluateCount: one valuation request waits for this manager
        assertTrue(server.requests().contains("GET /superior/v1/evaluate/getNotEvaluateCount"));
        // Screen text joins the labels with newlines, so the "1" between the valuation and Mine
        // labels is the valuation tab's badge count.
        assertTrue(screenText(main).contains("首页\n消息\n估价\n1\n我的"));

        main.tabHost.setCurrentTab(1); // what a tap on the tab does (Robolectric's TabHost keeps no TabWidget)
        settle();
        assertTrue(current(main) instanceof MessageFragment);
        // the unread system notice goes on the message badge
        assertTrue(screenText(main).contains("消息\n1\n估价"));
        EventBus.getDefault().post(SystemMessUpdateMsg.updateMsg()); // a notice marked read
        assertTrue(screenText(main).contains("消息\n估价"));

        // The first back press returns from the message tab to home; a second press on home must
        // not finish the activity.
        main.onBackPressed();
        assertTrue(current(main) instanceof MainManagerFragment);
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void agentHomeAndTabIndexFromANewIntent() {
        ActivityController<MainActivity> controller = launch("13800000001", 1);
        MainActivity main = controller.get();
        assertTrue(current(main) instanceof MainAgentFragment);
        // The new intent carries only tabIndex 2, so the switch to the evaluation tab happens on
        // the running instance without a role extra.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("tabIndex", 2));
        settle();
        assertTrue(current(main) instanceof EvaluationFragment);
    }
}
