/*
 * Checks the notice pages opened from the home screen's message tab, against the IM test server.
 * openFromMessageTab logs in, switches the home TabHost to tab 1, taps one notice row and builds
 * MessageNoticeActivity from the intent that tap starts. It waits until the list has items. House
 * notices are marked read through message-notify/put and open the house's web page. A notice
 * already read opens without a request. System notices use package-notify/put, and the page they
 * open comes from a stored URL. count compares request counts in the server's log before and after
 * a tap.
 */
package com.cytavio.pro.ui.page.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cytavio.pro.EvalImSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.home.MainActivityTest;
import com.cytavio.pro.ui.page.web.DRWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The message tab's notice rows open the notice lists; an unread notice is marked read, then opened. */
@RunWith(RobolectricTestRunner.class)
public class MessageNoticeActivityTest extends EvalImSupport {

    @Test
    public void houseNoticeIsMarkedReadAndOpensTheHouse() {
        MessageNoticeActivity page = openFromMessageTab(R.id.ll_house_notice);
        String screen = screenText(page);
        // The house-notice page lists only house notices; the system notice text must not appear.
        assertTrue(screen, screen.contains("房源信息通知") && screen.contains("您的房源已优选上架")
                && screen.contains("您的房源已通过认证") && !screen.contains("套餐到期提醒"));
        RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
        // the server lists the later notice first: notice 2 (read), then notice 1 (unread, red point)
        assertEquals(android.view.View.VISIBLE, row(list, 1).findViewById(R.id.tv_red_point).getVisibility());
        tap(row(list, 1));
        // Marking it read is a POST to message-notify/put, sent before the page opens.
        assertTrue(server.requests().contains("POST /superior/v1/message-notify/put"));
        Intent web = nextStarted(page);
        assertEquals(DRWebActivity.class.getName(), web.getComponent().getClassName());
        // The web page's URL carries the notice's estate id, 1001 for this row.
        assertTrue(web.getStringExtra("extra_url"), web.getStringExtra("extra_url").contains("estate_id=1001"));
        // After the tap the same row view hides its red point, without a reload.
        assertEquals(android.view.View.GONE, row(list, 1).findViewById(R.id.tv_red_point).getVisibility());

        // a read notice opens straight away, with no second request
        int puts = count("POST /superior/v1/message-notify/put");
        tap(row(list, 0));
        // An unchanged count shows that no put request was sent for the already-read notice.
        assertEquals(puts, count("POST /superior/v1/message-notify/put"));
        assertTrue(nextStarted(page).getStringExtra("extra_url").contains("estate_id=1002"));
    }

    @Test
    public void systemNoticeIsMarkedReadOnThePackagePath() {
        MessageNoticeActivity page = openFromMessageTab(R.id.ll_system_notice);
        String screen = screenText(page);
        // The system page shows the package notice and none of the house notices.
        assertTrue(screen, screen.contains("系统通知") && screen.contains("套餐到期提醒")
                && !screen.contains("您的房源已优选上架"));
        RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
        tap(row(list, 0));
        assertTrue(server.requests().contains("POST /superior/v1/package-notify/put"));
        // System notices are marked on the package path only, never through message-notify/put.
        assertFalse(server.requests().contains("POST /superior/v1/message-notify/put"));
        Intent web = nextStarted(page);
        // The URL opened comes from the stored sp_user_right_url value, not from the notice.
        String url = com.cytavio.pro.manager.SharedPreferencesManager.getInstance().getString("sp_user_right_url");
        if (url == null || url.isEmpty()) {
            // With no stored URL nothing is started, so nextStarted returns null.
            assertNull(web);
        } else {
            assertEquals(url, web.getStringExtra("extra_url"));
        }
    }

    /**
     * Same exact-match count as in the chat test; the log holds every request of the test.
     */
    private static int count(String request) {
        int n = 0;
        for (String r : server.requests()) {
            n += r.equals(request) ? 1 : 0;
        }
        return n;
    }

    private static MessageNoticeActivity openFromMessageTab(int rowId) {
        MainActivity main = MainActivityTest.launch("13800000001", 1).get();
        // Tab 1 of the home TabHost holds the notice rows that rowId points to.
        find(main.getWindow().getDecorView(), android.widget.TabHost.class).setCurrentTab(1);
        settle();
        tap(main.findViewById(rowId));
        Intent notices = nextStarted(main);
        assertEquals(MessageNoticeActivity.class.getName(), notices.getComponent().getClassName());
        MessageNoticeActivity page = Robolectric.buildActivity(MessageNoticeActivity.class, notices).setup().get();
        // The RecyclerView may not exist yet when the page is built, so its presence is checked
        // before its adapter.
        await(() -> find(page.getWindow().getDecorView(), RecyclerView.class) != null
                && find(page.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount() > 0);
        // Called only for its effect on the list; the returned row is dropped.
        row(find(page.getWindow().getDecorView(), RecyclerView.class), 0);
        settle();
        return page;
    }
}
