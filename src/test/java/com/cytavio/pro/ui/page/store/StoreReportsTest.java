/*
 * Checks the store report screens reached from the home screen's cards, and the promotion effect
 * screen. open taps a cell in one card of a body layout, checks which activity started, then
 * builds and settles it; page reads the URL last loaded into that screen's web view. The report
 * tests check the tabList request for the report type, the tab count and the default tab. They
 * also check that selecting a tab loads a URL with tabId one past the tab's position. The staff
 * report adds a daily/weekly switch, and its share link follows the tab shown.
 */
package com.cytavio.pro.ui.page.store;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.activity.PopularEffectActivity;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.home.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static com.cytavio.pro.ui.page.home.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The store report screens the home cards open (report/{type}/tabList tabs, each with its web page); the promotion effect screen. */
@RunWith(RobolectricTestRunner.class)
public class StoreReportsTest extends AppTestSupport {

    private static <T extends Activity> T open(MainActivity main, int body, int card, int cellId, Class<T> type) {
        // card is the child index within the body layout, so the order of cards in the home layout
        // is part of this test.
        click(((ViewGroup) main.findViewById(body)).getChildAt(card).findViewById(cellId));
        Intent intent = nextStarted(main);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    private static String page(Activity screen) {
        // The web view's last loaded URL is read through its shadow; no page content is rendered.
        return Shadows.shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void paidAgentSuperBrainShowsTheTappedTabsPage() {
        // Role 1 home, whose agent body layout holds the card at index 2.
        MainActivity main = MainActivityTest.launch("13800000001", 1).get();
        SuperBrainActivity brain = open(main, R.id.agent_body_layout, 2, R.id.layout_middle, SuperBrainActivity.class);
        assertTrue(server.requests().contains("GET /superior/v1/report/5/tabList"));
        String text = screenText(brain);
        assertTrue(text, text.contains("地产最强大脑(") && text.contains("板块)") && text.contains("已上架"));
        TabLayout tabs = brain.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        // The screen opens on position 1 and its page carries tabId=2. Selecting position 3 then
        // gives tabId=4.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(page(brain), page(brain).contains("report/5") && page(brain).contains("tabId=2"));
        tabs.getTabAt(3).select();
        assertTrue(page(brain), page(brain).contains("tabId=4"));
    }

    @Test
    public void managerStaffReportSwitchesDailyWeeklyAndShares() {
        MainActivity main = MainActivityTest.launch("13800000003", 2).get();
        EmployeeManageActivity staff = open(main, R.id.manager_body, 4, R.id.layout_left, EmployeeManageActivity.class);
        assertTrue(server.requests().contains("GET /superior/v1/report/1/tabList"));
        TabLayout daily = staff.findViewById(R.id.tab_layout_daily);
        assertEquals(4, daily.getTabCount());
        assertTrue(page(staff), page(staff).contains("report/1") && page(staff).contains("tabId=1"));
        // The daily page URL also carries plateId=1001.
        assertTrue(page(staff), page(staff).contains("plateId=1001"));

        // The right radio button switches to the weekly report, after which the daily tab strip is
        // hidden.
        staff.findViewById(R.id.rb_right_button).performClick();
        settle();
        TabLayout weekly = staff.findViewById(R.id.tab_layout_week);
        assertEquals(View.GONE, daily.getVisibility());
        assertEquals(4, weekly.getTabCount());
        weekly.getTabAt(2).select();
        // Weekly position 2 gives tabId=3, the same one-past rule as the daily tabs.
        assertTrue(page(staff), page(staff).contains("tabId=3"));

        click(staff.findViewById(R.id.iv_share));
        Intent share = nextStarted(staff);
        assertEquals("com.cytavio.pro.ui.page.share.ShareActivity", share.getComponent().getClassName());
        com.cytavio.pro.ui.page.share.ShareModel model =
                (com.cytavio.pro.ui.page.share.ShareModel) share.getSerializableExtra("extra_share_data");
        assertTrue(model.getTitle(), model.getTitle().contains("-人员管理报表-") && model.getTitle().contains("-房源浏览-"));
        // The shared link is the weekly third tab's page (tabId=3) with an extra= parameter
        // appended, and the title names the report and the tab.
        assertTrue(model.getLink(), model.getLink().contains("tabId=3") && model.getLink().contains("&extra="));

        // Back on the daily report, the share is of the daily tab shown.
        staff.findViewById(R.id.rb_left_button).performClick();
        settle();
        click(staff.findViewById(R.id.iv_share));
        model = (com.cytavio.pro.ui.page.share.ShareModel) nextStarted(staff).getSerializableExtra("extra_share_data");
        // After switching back to daily, the share follows the daily tab's tabId=1 and no longer
        // the weekly tab.
        assertTrue(model.getLink(), model.getLink().contains("tabId=1") && !model.getLink().contains("tabId=3"));
    }

    /** The promotion effect screen's listings tab shows each listing with its total price. */
    @Test
    public void promotionEffectListsListingsWithTheirPrices() {
        MainActivity main = MainActivityTest.launch("13800000001", 1).get();
        // goToPage starts the screen from main with argument 1, and the test builds the screen
        // from the intent that was started.
        PopularEffectActivity.goToPage(main, 1);
        PopularEffectActivity effect = Robolectric.buildActivity(PopularEffectActivity.class, nextStarted(main)).setup().get();
        settle();
        String text = screenText(effect);
        // A price must show as 1500万元, and no listing may show a zero price after the full-width
        // colon.
        assertTrue(text, text.contains("1500万元") && !text.contains("：0万元"));
    }
}
