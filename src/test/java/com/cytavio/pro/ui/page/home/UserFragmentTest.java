/*
 * Checks the Mine tab, index 3 of the main screen: the profile it shows, the screen each entry
 * opens, the hotline dialog and its dial intent, and logout. Login comes from
 * UserInfoActivityTest.logIn, and each tap waits 600 ms first, which is longer than the 500 ms
 * click window that MainActivityTest.click waits out. The manager test shows that role 2 hides the
 * task entry.
 */
package com.cytavio.pro.ui.page.home;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.ui.activity.usercenter.SystemInfoActivity;
import com.cytavio.pro.ui.activity.usercenter.UserInfoActivity;
import com.cytavio.pro.ui.activity.usercenter.UserInfoActivityTest;
import com.cytavio.pro.ui.page.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Mine tab, and logout from it. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest extends AppTestSupport {

    /**
     * Logs in with the given mobile and role, then switches the main screen to the Mine tab.
     */
    private MainActivity mine(String mobile, int roleId) {
        MainActivity main = UserInfoActivityTest.logIn(mobile, roleId);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        settle();
        return main;
    }

    /**
     * Returns the class name of the activity the tap started, or null when nothing was started, so
     * callers can compare targets by name.
     */
    private static String click(MainActivity main, int id) throws InterruptedException {
        Thread.sleep(600);
        main.findViewById(id).performClick();
        settle();
        Intent next = nextStarted(main);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void mineTabShowsTheProfileOpensItsEntriesAndLogsOut() throws Exception {
        MainActivity main = mine("13800000001", 1);
        String text = screenText(main);
        // Passing the text as the assertion message makes a failure print the whole screen.
        assertTrue(text, text.contains("张伟") && text.contains("陆家嘴店") && text.contains("版本："));

        assertEquals(UserInfoActivity.class.getName(), click(main, R.id.user_image_layout));
        // Some targets are compared with fully qualified class-name strings rather than class
        // literals.
        assertEquals("com.cytavio.pro.ui.page.task.TaskActivity", click(main, R.id.user_benefits_layout));
        assertEquals("com.cytavio.pro.ui.page.score.ScoreActivity", click(main, R.id.user_reward_layout));
        assertEquals(SystemInfoActivity.class.getName(), click(main, R.id.user_noti_layout));
        assertEquals("com.cytavio.pro.ui.page.feedback.FeedBackActivity", click(main, R.id.user_feedback_layout));
        assertEquals("com.cytavio.pro.ui.page.share.ShareActivity", click(main, R.id.tv_share));

        // The hotline row opens a dialog instead of an activity, so the click result is ignored
        // and the dialog is read through ShadowDialog.
        click(main, R.id.rl_hot_line);
        Dialog hotline = ShadowDialog.getLatestDialog();
        assertEquals("客服电话：13800000000", ((TextView) hotline.findViewById(R.id.tv_info)).getText().toString());
        // Waits again before the dialog's button, so that tap also lands outside the click window.
        Thread.sleep(600);
        hotline.findViewById(R.id.ok).performClick();
        // Confirming starts a dial intent with a tel: URI for the same number shown in the dialog.
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        // Logout has to open login, post to the logout endpoint and leave the stored access token
        // as an empty string.
        assertEquals(LoginActivity.class.getName(), click(main, R.id.user_exit));
        assertTrue(server.requests().contains("POST /superior/v1/user/logout"));
        assertEquals("", SharedPreferencesManager.getInstance().getString("key_access_token"));
    }

    @Test
    public void managerHasNoTaskEntry() {
        // Role 2 is the manager; the task entry row is hidden for it.
        MainActivity main = mine("13800000003", 2);
        assertEquals(android.view.View.GONE, main.findViewById(R.id.user_benefits_layout).getVisibility());
        assertTrue(screenText(main).contains("王强"));
    }
}
