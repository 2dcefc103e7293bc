/*
 * Drives the house-manager screens under Robolectric against the test server that AppTestSupport
 * exposes as server, and checks what they show through their screen text. Each scenario logs in as
 * the same agent first, then opens one of these: the same-community list in HouseManagerActivity,
 * the store list with its recommended and preferred lists, or published rows with their action
 * buttons. The private helpers shown and tapInRow give the first RecyclerView in the window a
 * layout pass, so its rows exist as child views before text is read or a row's button is tapped.
 * Clicks go through PublishHouseActivityTest.click, which advances the main looper 600 ms before
 * each one.
 */
package com.cytavio.pro.ui.page.housemanger;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.feature.FeatureListActivity;
import com.cytavio.pro.ui.page.home.house.samecell.SameCellListFragment;
import com.cytavio.pro.ui.page.home.house.PublishedHouseFragment;
import com.cytavio.pro.ui.page.publish.PublishHouseActivity;
import com.cytavio.pro.ui.page.publish.PublishHouseActivityTest;
import com.cytavio.pro.ui.page.recommend.RecommendListActivity;
import com.cytavio.pro.ui.page.redpackage.RedPackageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Same-community listings (estate/house/listingsList) grouped under the agent's communities; store and published listings. */
@RunWith(RobolectricTestRunner.class)
public class HouseManagerActivityTest extends AppTestSupport {

    @Test
    public void showsOnShelfListingsOfTheAgentsCommunitiesAndOpensOne() {
        login("13800000001", 1);
        // EXTRA_TAB 0 opens the tab that must host the SameCellListFragment counted after
        // recreation below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseManagerActivity.class).putExtra("EXTRA_TAB", 0);
        HouseManagerActivity a = Robolectric.buildActivity(HouseManagerActivity.class, intent).setup().get();
        settle();
        // laidOut gives the list a layout pass so its rows exist as child views; rv is kept for
        // the row click further down.
        RecyclerView rv = laidOut(find(a.getWindow().getDecorView(), RecyclerView.class));
        String text = screenText(a);
        assertTrue(text, text.contains("滨江花园") && text.contains("世纪名苑"));
        assertTrue(text, text.contains("1500万") && text.contains("1480万"));
        // A third price, 1050万, must stay off this list even though the agent's communities are
        // shown.
        assertTrue(text, !text.contains("1050万"));

        // Taps the second laid-out row; the started detail intent must carry estate_id=100 among
        // its extras.
        rv.getChildAt(1).performClick();
        Intent detail = nextStarted(a);
        // Reading the key set unpacks the bundle, so the toString below lists the actual extras
        // and not just a parcelled summary.
        detail.getExtras().keySet();
        assertTrue(String.valueOf(detail.getExtras()), detail.getExtras().toString().contains("estate_id=100"));

        // Recreated (e.g. rotated), the screen keeps its one list.
        ActivityController<HouseManagerActivity> c = Robolectric.buildActivity(HouseManagerActivity.class, intent).setup();
        settle();
        // recreate destroys and rebuilds the activity from its saved state, which restores
        // fragments through the fragment manager; a count of 1 shows the screen does not add a
        // second SameCellListFragment beside the restored one.
        c.recreate();
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SameCellListFragment).count());
        // The recreated activity has a new RecyclerView, so shown lays it out again before the
        // price is looked for.
        assertTrue(shown(c.get()).contains("1500万"));
    }

    /** The screen's text once its list is laid out. */
    private static String shown(Activity a) {
        // settle first runs pending work, so a reply that fills the adapter has arrived before the
        // layout pass and the text read.
        settle();
        laidOut(find(a.getWindow().getDecorView(), RecyclerView.class));
        return screenText(a);
    }

    /** Taps a button of the list row that shows the given text. */
    private static void tapInRow(Activity a, String rowText, int button) {
        // shown lays the list out, so the loop below has child rows to search.
        shown(a);
        RecyclerView rv = find(a.getWindow().getDecorView(), RecyclerView.class);
        // Only rows laid out as child views are searched; a row scrolled out of the 0..childCount
        // range is not found.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (byText(rv.getChildAt(i), rowText) != null) {
                // The click goes to the first matching row's view with the given id, then the
                // search stops.
                PublishHouseActivityTest.click(a, rv.getChildAt(i).findViewById(button));
                return;
            }
        }
        // The failure message carries the whole screen text, so a missing row shows what was
        // listed instead.
        throw new AssertionError(rowText + " not listed:\n" + screenText(a));
    }

    /**
     * 房源管理 lists the store's listings; one recommended moves to 推荐房源 (opened from there and from the
     * red-package page); 优选房源 lists the preferred-shelf ones.
     */
    @Test
    public void storeListsRecommendAndPreferred() {
        login("13800000001", 1);
        // No intent extras are given, so the activity starts with its default list.
        HouseListActivity all = Robolectric.buildActivity(HouseListActivity.class).setup().get();
        String listed = shown(all);
        assertTrue(listed, listed.contains("1500万") && listed.contains("1480万") && listed.contains("720万"));
        // Recommends the first laid-out row; the assertion after the dialog shows that this row
        // was the 1500万 listing.
        PublishHouseActivityTest.click(all, find(all.getWindow().getDecorView(), RecyclerView.class).getChildAt(0).findViewById(R.id.tv_recommend));
        PublishHouseActivityTest.click(all, ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        listed = shown(all);
        // The recommended listing leaves the store list, while 1480万 stays.
        assertTrue(listed, !listed.contains("1500万") && listed.contains("1480万"));

        // tv_right is the title-bar button that must start RecommendListActivity.
        PublishHouseActivityTest.click(all, all.findViewById(R.id.tv_right));
        assertEquals(RecommendListActivity.class.getName(), nextStarted(all).getComponent().getClassName());
        // The red-package page is built fresh, not from a started intent, and must show the 30元
        // amount.
        RedPackageActivity red = Robolectric.buildActivity(RedPackageActivity.class).setup().get();
        assertTrue(screenText(red).contains("30元"));
        PublishHouseActivityTest.click(red, red.findViewById(R.id.tv_right));
        // The intent the red-package page starts is the one used to build the recommend list, so
        // this list is checked as opened from there.
        String recommended = shown(Robolectric.buildActivity(RecommendListActivity.class, nextStarted(red)).setup().get());
        // Only the listing recommended above appears among the recommended ones.
        assertTrue(recommended, recommended.contains("1500万") && !recommended.contains("1480万") && !recommended.contains("720万"));
        String preferred = shown(Robolectric.buildActivity(FeatureListActivity.class).setup().get());
        // The preferred list holds 1500万 and 720万 but not 1480万, so it is a different set from
        // both the store and the recommended lists.
        assertTrue(preferred, preferred.contains("1500万") && preferred.contains("720万") && !preferred.contains("1480万"));
    }

    /** Published rows (PublishedHouseFragment) send to group, refresh, edit and delete. */
    @Test
    public void publishedRowsSendToGroupRefreshEditAndDelete() {
        login("13800000001", 1);
        HouseManagerActivity a = Robolectric.buildActivity(HouseManagerActivity.class).setup().get();
        // commitNow puts the published-rows fragment in fl_content at once, so its rows can be
        // searched straight away.
        a.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, PublishedHouseFragment.newInstance(0, null)).commitNow();
        // The balance is read before any action so the refresh cost can be checked as a
        // difference.
        int points = server.balanceOf("13800000001");

        tapInRow(a, "1500万", R.id.tv_group_send);
        // Group sending needs the dialog's confirm button; after it the toast and the row's 已群发
        // mark must appear.
        PublishHouseActivityTest.click(a, ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("群发成功, 24h后可再次群发", PublishHouseActivityTest.toast());
        assertTrue(shown(a).contains("已群发"));

        tapInRow(a, "1500万", R.id.tv_refresh);
        PublishHouseActivityTest.click(a, ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertEquals("刷新成功", PublishHouseActivityTest.toast());
        // Refreshing must take exactly 200 points from the agent's balance; no other action here
        // changes it.
        assertEquals(points - 200, server.balanceOf("13800000001"));

        tapInRow(a, "1500万", R.id.tv_edit);
        // Edit opens the full publish form and needs no dialog.
        assertEquals(PublishHouseActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // Delete shows its toast with no confirmation tap in between, and the 3300万 row must then
        // be gone.
        tapInRow(a, "3300万", R.id.tv_delete);
        assertEquals("删除成功!", PublishHouseActivityTest.toast());
        assertTrue(!shown(a).contains("3300万"));
    }
}
