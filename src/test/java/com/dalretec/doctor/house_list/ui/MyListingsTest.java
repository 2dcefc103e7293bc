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

/** L4 my listings (/houselist/main): list, type filter and row actions. */
@RunWith(RobolectricTestRunner.class)
public class MyListingsTest extends AppTestSupport {

    private static Activity open(String mobile) {
        login(mobile, 1);
        ARouter.getInstance().build("/houselist/main").withInt("AGENT_ROLE", 2).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return a;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps a row's button and confirms the popup it opens. */
    private static RecyclerView rows(Activity a) {
        RecyclerView rv = a.findViewById(com.github.elrivia.house_list.R.id.hl_id_recycler_view);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    private static void rowAction(Activity a, String row, String button) {
        RecyclerView rv = rows(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (find(rv.getChildAt(i), row) != null) {
                ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
                find(rv.getChildAt(i), button).performClick();
                settle();
                PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                find(pop.getContentView(), "确定").performClick();
                settle();
                return;
            }
        }
        throw new AssertionError(row + " not listed:\n" + screenText(a));
    }

    @Test
    public void listsMyListingsRefreshCostsPointsAndTypeFilters() {
        Activity a = open("13800000004");
        rows(a);
        String text = screenText(a);
        assertTrue(text, text.contains("我的房源") && text.contains("世纪名苑 5室3厅") && text.contains("张江新苑 2室1厅"));

        int before = server.balanceOf("13800000004");
        rowAction(a, "张江新苑 2室1厅", "刷新");
        assertEquals("刷新成功", PublishHouseActivityTest.toast());
        assertEquals(before - 100, server.balanceOf("13800000004"));

        String certified = filtered(a, "认证房源");
        assertTrue(certified, certified.contains("滨江花园 3室2厅") && !certified.contains("张江新苑 2室1厅")
                && !certified.contains("世纪名苑 5室3厅"));
        String preferred = filtered(a, "优选房源");
        assertTrue(preferred, preferred.contains("张江新苑 2室1厅") && !preferred.contains("世纪名苑 5室3厅"));
    }

    /** Picks a kind in the title's type popup; returns the screen as the list then shows. */
    private static String filtered(Activity a, String kind) {
        PublishHouseActivityTest.click(a, a.findViewById(com.github.elrivia.house_list.R.id.hl_switch));
        PublishHouseActivityTest.click(a, find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), kind));
        settle();
        rows(a);
        return screenText(a);
    }

    @Test
    public void offShelfRowShelvesUpUntilPreferredSlotsRunOut() {
        Activity a = open("13800000004"); // bronze package: 2 preferred slots, 1005 holds one
        rowAction(a, "滨江花园 3室2厅", "下架");
        assertEquals("房源下架成功~", PublishHouseActivityTest.toast());

        rowAction(a, "滨江花园 3室2厅", "上架"); // certified listing: the shelf popup offers both slot kinds
        View shelf = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        PublishHouseActivityTest.click(a, shelf.findViewById(com.github.elrivia.house_list.R.id.tv_opt));
        PublishHouseActivityTest.click(a, shelf.findViewById(com.github.elrivia.house_list.R.id.tv_sure));
        assertEquals("上架成功", PublishHouseActivityTest.toast());
        assertTrue(server.requests().toString(), server.requests().toString().contains("estate/up"));

        RecyclerView rv = rows(a);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (find(rv.getChildAt(i), "世纪名苑 5室3厅") != null) find(rv.getChildAt(i), "上架").performClick();
        }
        settle();
        find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定").performClick();
        settle();
        View upgrade = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(find(upgrade, "上架失败，当前套餐权益已用完，是否升级套餐？") != null);
    }
}
