/*
 * Opens the points screen for a logged-in user and checks that it shows the server's balance. It
 * then follows the right title button to the detail list, which at first shows all three entry
 * kinds. The popup's income and expense options are each applied by tapping the title's right
 * button. The list must then keep only the matching kinds. The popup is fetched once and reused
 * for both choices.
 */
package com.cytavio.pro.ui.page.score;

import android.content.Intent;
import android.widget.PopupWindow;

import com.cytavio.pro.PointsWebSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.score.detail.DetailScoreListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Points balance, then the detail list with its all / income / expense filter. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTest extends PointsWebSupport {

    @Test
    public void balanceThenDetailListFilteredByIncomeAndExpense() {
        login("13800000001", 1);
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        settle();
        // The balance is turned into text with + "" and looked for anywhere on the screen.
        assertTrue(screenText(score), screenText(score).contains(server.balanceOf("13800000001") + ""));

        score.findViewById(R.id.tv_right).performClick();
        Intent detail = nextStarted(score);
        assertEquals(DetailScoreListActivity.class.getName(), detail.getComponent().getClassName());
        DetailScoreListActivity list = Robolectric.buildActivity(DetailScoreListActivity.class, detail).setup().get();
        settle();
        String all = screenText(list);
        assertTrue(all, all.contains("购买积分") && all.contains("任务奖励") && all.contains("刷新房源"));

        list.findViewById(R.id.tv_middle).performClick();
        // Robolectric's shadow application tracks the last popup window shown, which here is the
        // filter popup opened by the middle title tap.
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(pop.getContentView().findViewById(R.id.iv_income));
        // The right title button is tapped after each choice, before the list text is read.
        tap(list.findViewById(R.id.tv_right));
        String income = screenText(list);
        assertTrue(income, income.contains("收入明细") && income.contains("任务奖励") && income.contains("购买积分"));
        // The income view must drop the 刷新房源 entry, and the expense view must drop the 任务奖励 entry.
        assertFalse(income, income.contains("刷新房源"));

        tap(pop.getContentView().findViewById(R.id.iv_pay));
        tap(list.findViewById(R.id.tv_right));
        String expense = screenText(list);
        assertTrue(expense, expense.contains("支出明细") && expense.contains("刷新房源"));
        assertFalse(expense, expense.contains("任务奖励"));
    }
}
