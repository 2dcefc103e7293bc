/*
 * Checks the task screen against the test server. A task already completed on the server can be
 * claimed once for its points, the growth tab lists other tasks, and the box icon opens the
 * sign-in calendar. row searches the view tree depth first for the tv_title text view with the
 * wanted text. It then climbs the parents to the RecyclerView's direct child, which is the whole
 * row. completeTask and initInfo are called directly, so the server state is set before the
 * screens that read it load.
 */
package com.cytavio.pro.ui.page.task;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.pro.PointsWebSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.net.controller.InitController;
import com.cytavio.pro.ui.page.bean.DRInitInfoModel;
import com.cytavio.pro.net.controller.TaskController;
import com.cytavio.pro.ui.page.bean.DrSuccessModel;
import com.cytavio.pro.ui.page.task.integral.IntegralSignDetailActivity;
import com.squareup.timessquare.CalendarPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Daily and growth tasks, claiming a task's points, the sign-in calendar. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest extends PointsWebSupport {

    /** The task row whose title is the text given. */
    private static View row(View view, String title) {
        // Only a view with id tv_title whose full text equals title matches; a partial match does
        // not count.
        if (view instanceof TextView && view.getId() == R.id.tv_title && title.equals(((TextView) view).getText().toString())) {
            View row = view;
            // The loop climbs until the parent is the RecyclerView, so the view returned is the
            // row itself; the title is expected to sit inside such a row.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order, so the first matching row in tree order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no title matches, and callers then fail on findViewById.
        return null;
    }

    @Test
    public void claimDoneTaskSeeGrowthTasksAndSignInCalendar() {
        login("13800000001", 1);
        // Task 2 is completed on the server before the screen loads, so one row offers a claim: it
        // shows "+20积分", while a task not done shows the plain "10积分".
        TaskController.completeTask(2, DrSuccessModel.class);
        settle();
        int before = server.balanceOf("13800000001");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TaskActivity.class);
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        settle();
        View decor = tasks.getWindow().getDecorView();
        TextView share = row(decor, "分享房源").findViewById(R.id.stv_score);
        assertEquals("+20积分", share.getText().toString());
        assertEquals("10积分", ((TextView) row(decor, "浏览资讯").findViewById(R.id.stv_score)).getText().toString());

        tap(share);
        assertEquals("领取成功", lastToast());
        // Claiming adds exactly the 20 points the row showed.
        assertEquals(before + 20, server.balanceOf("13800000001"));
        int requests = server.requests().size();
        tap(share);
        // A second tap on the claimed row sends no request and adds nothing more.
        assertEquals(requests, server.requests().size());
        assertEquals(before + 20, server.balanceOf("13800000001"));

        tap(tasks.findViewById(R.id.rb_right_button));
        // The right tab shows growth tasks: 发布房源 is listed and the daily 分享房源 is not.
        assertTrue(screenText(tasks), screenText(tasks).contains("发布房源") && !screenText(tasks).contains("分享房源"));

        // The init info is loaded, with its result discarded, before the box is tapped.
        InitController.initInfo(DRInitInfoModel.class).subscribe(info -> { });
        settle();
        tap(tasks.findViewById(R.id.iv_task_box));
        Intent sign = nextStarted(tasks);
        assertEquals(IntegralSignDetailActivity.class.getName(), sign.getComponent().getClassName());
        IntegralSignDetailActivity detail = Robolectric.buildActivity(IntegralSignDetailActivity.class, sign).setup().get();
        settle();
        // Expects one signed day, a 7天 tip and one selected date on the calendar.
        assertEquals("1", ((TextView) detail.findViewById(R.id.txt_sign_day)).getText().toString());
        assertEquals("7天", ((TextView) detail.findViewById(R.id.txt_tip_sign_day_one)).getText().toString());
        assertEquals(1, ((CalendarPickerView) detail.findViewById(R.id.calendar_view)).getSelectedDates().size());
    }
}
