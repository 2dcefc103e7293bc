/*
 * Drives the house-list screens end to end under Robolectric. Each test logs in through the shared
 * support class, routes to a screen with ARouter, and builds the activity that routing asked for.
 * It then finds views by their visible text to tap row buttons and popup choices. Outcomes are
 * read from the toast, the support server's point balance and request log, the activities started,
 * and the screen's text once the list is laid out. Every tap is followed by settle() from the
 * support class before anything is read, and the row helpers lay the RecyclerView out first so its
 * rows exist as child views.
 */
package com.dalretec.doctor.house_list.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.ui.activity.UploadDealActivity;
import com.cytavio.pro.ui.page.publish.PublishHouseActivity;
import com.cytavio.pro.ui.page.publish.PublishHouseActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My listings (/houselist/main): list, type filter and row actions. */
@RunWith(RobolectricTestRunner.class)
public class MyListingsTest extends AppTestSupport {

    /**
     * Under Robolectric, navigation records the Intent instead of starting anything, so the
     * activity is taken from the application's next started Intent and built through its lifecycle
     * with setup(). A navigation that starts nothing gives a null Intent, and the class lookup
     * below then throws.
     */
    private static Activity open(String mobile, int role, String path) {
        login(mobile, role);
        ARouter.getInstance().build(path).withInt("AGENT_ROLE", 2).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        settle();
        return a;
    }

    /**
     * The class name comes from the Intent's component, so an Intent without one throws here. A
     * class that cannot be loaded fails the test as an AssertionError instead of a checked
     * exception.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search in child order for the first shown TextView whose text equals the given
     * string exactly; buttons match too, since they are TextViews. Hidden views and partial
     * matches are skipped, and null means no match, so a caller that clicks the result directly
     * fails with a NullPointerException.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Lays the list out so its rows exist as views. */
    private static RecyclerView rows(Activity a) {
        return laidOut(a.findViewById(com.github.elrivia.house_list.R.id.hl_id_recycler_view));
    }

    /** Taps a row's button. */
    private static void rowTap(Activity a, String row, String button) {
        // A row is any laid-out child of the list that contains the row text anywhere. Only the
        // first such row is tapped, and a button text absent from that row makes the click throw.
        RecyclerView rv = rows(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (find(rv.getChildAt(i), row) != null) {
                // Runs the main looper 600 ms forward before the click, as every row click in
                // these tests does, so tasks posted within that window run first.
                ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
                find(rv.getChildAt(i), button).performClick();
                settle();
                return;
            }
        }
        // The failure message carries the whole screen text, so a renamed or absent row can be
        // seen in the report.
        throw new AssertionError(row + " not listed:\n" + screenText(a));
    }

    /** Taps a row's button and confirms the popup it opens. */
    private static void rowAction(Activity a, String row, String button) {
        rowTap(a, row, button);
        // The confirmation is looked up in the application's most recent popup, so the tapped
        // button must open one; its 确定 button then carries the action out.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        find(pop.getContentView(), "确定").performClick();
        settle();
    }

    @Test
    public void listsMyListingsRefreshCostsPointsAndTypeFilters() {
        Activity a = open("13800000004", 1, "/houselist/main");
        rows(a);
        String text = screenText(a);
        // The title and two of this account's listings must all be on screen before any action.
        assertTrue(text, text.contains("我的房源") && text.contains("世纪名苑 5室3厅") && text.contains("张江新苑 2室1厅"));

        // The balance is read before the refresh so the check is exact: a refresh is expected to
        // cost 100 points.
        int before = server.balanceOf("13800000004");
        rowAction(a, "张江新苑 2室1厅", "刷新");
        assertEquals("刷新成功", PublishHouseActivityTest.toast());
        assertEquals(before - 100, server.balanceOf("13800000004"));

        // Each filter narrows the same list: 认证房源 keeps only 滨江花园, while 优选房源 keeps 张江新苑 and drops
        // 世纪名苑.
        String certified = filtered(a, "认证房源");
        assertTrue(certified, certified.contains("滨江花园 3室2厅") && !certified.contains("张江新苑 2室1厅")
                && !certified.contains("世纪名苑 5室3厅"));
        String preferred = filtered(a, "优选房源");
        assertTrue(preferred, preferred.contains("张江新苑 2室1厅") && !preferred.contains("世纪名苑 5室3厅"));
    }

    /** Picks a kind in the title's type popup; returns the screen as the list then shows. */
    private static String filtered(Activity a, String kind) {
        // hl_switch opens the type popup; the kind is then picked by its text in the latest popup,
        // and the list is laid out again before its text is returned.
        PublishHouseActivityTest.click(a, a.findViewById(com.github.elrivia.house_list.R.id.hl_switch));
        PublishHouseActivityTest.click(a, find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), kind));
        settle();
        return listed(a);
    }

    /** The screen's text once its list is laid out. */
    private static String listed(Activity a) {
        rows(a);
        return screenText(a);
    }

    @Test
    public void offShelfRowShelvesUpUntilPreferredSlotsRunOut() {
        Activity a = open("13800000004", 1, "/houselist/main"); // bronze package: 2 preferred slots, 1005 holds one
        // Taking the listing off the shelf first is what lets the next step tap 上架 on the same
        // row.
        rowAction(a, "滨江花园 3室2厅", "下架");
        assertEquals("房源下架成功~", PublishHouseActivityTest.toast());

        rowAction(a, "滨江花园 3室2厅", "上架"); // certified listing: the shelf popup offers both slot kinds
        View shelf = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // tv_opt is chosen in the shelf popup, then tv_sure submits it; the server's request log
        // must then hold the estate/up call.
        PublishHouseActivityTest.click(a, shelf.findViewById(com.github.elrivia.house_list.R.id.tv_opt));
        PublishHouseActivityTest.click(a, shelf.findViewById(com.github.elrivia.house_list.R.id.tv_sure));
        assertEquals("上架成功", PublishHouseActivityTest.toast());
        assertTrue(server.requests().toString(), server.requests().toString().contains("estate/up"));

        RecyclerView rv = rows(a);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Unlike rowTap, this loop clicks 上架 in every row showing 世纪名苑 5室3厅 and does not fail when
        // no row does.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (find(rv.getChildAt(i), "世纪名苑 5室3厅") != null) find(rv.getChildAt(i), "上架").performClick();
        }
        settle();
        // After this confirmation, the newest popup must be the upgrade prompt, showing the
        // package's slots are used up.
        find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定").performClick();
        settle();
        View upgrade = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(find(upgrade, "上架失败，当前套餐权益已用完，是否升级套餐？") != null);
    }

    /** Row actions: mass-send for points, a certification request, edit, and the deal under 更多. */
    @Test
    public void rowsMassSendRequestCertificationEditAndDeal() {
        Activity a = open("13800000001", 1, "/houselist/main");
        int before = server.balanceOf("13800000001");
        // A mass send is expected to cost 100 points, the same as a refresh.
        rowAction(a, "滨江花园 3室2厅", "群发");
        assertEquals("群发成功, 24h后可再次群发", PublishHouseActivityTest.toast());
        assertEquals(before - 100, server.balanceOf("13800000001"));

        rowTap(a, "滨江花园 3室2厅", "申请认证");
        assertEquals("申请认证中...", PublishHouseActivityTest.toast());

        rowTap(a, "世纪名苑 4室2厅", "编辑");
        // The edit and deal screens are read from the activity's own shadow, not the
        // application's, since the activity starts them.
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(PublishHouseActivity.class.getName(), edit.getComponent().getClassName());

        rowTap(a, "滨江花园 3室2厅", "更多");
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The 更多 popup is found first; the looper then runs 600 ms before 成交 is clicked inside it.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        find(more, "成交").performClick();
        settle();
        Intent deal = shadowOf(a).getNextStartedActivity();
        assertEquals(UploadDealActivity.class.getName(), deal.getComponent().getClassName());
    }

    /** The on-shelf list (/houselist/onshelf), the certified list, and a manager's store list with each row's views. */
    @Test
    public void onShelfCertifiedAndStoreLists() {
        // The on-shelf route lists only shelved listings, so 世纪名苑 must be absent.
        String onShelf = listed(open("13800000001", 1, "/houselist/onshelf"));
        assertTrue(onShelf, onShelf.contains("已上架房源") && onShelf.contains("滨江花园 3室2厅") && !onShelf.contains("世纪名苑"));
        // The certified list is built straight from its class, with no routing and no Intent
        // extras.
        Activity cert = Robolectric.buildActivity(CertHouseListActivity.class).setup().get();
        settle();
        String certified = listed(cert);
        assertTrue(certified, certified.contains("世纪名苑 4室2厅") && !certified.contains("滨江花园"));

        // Role 2 opens the store manager's list; its rows are checked for a listing, a name and
        // the 56 人浏览 view count.
        String store = listed(open("13800000003", 2, "/houselist/storeManager"));
        assertTrue(store, store.contains("张江新苑 2室1厅") && store.contains("张伟") && store.contains("56 人浏览"));
    }
}
