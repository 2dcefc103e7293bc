/*
 * Covers the store manager's home for role 2: the store card's staff and store listing cells, the
 * locked super brain cell, the question page link and the plate switcher. Cells are found by card
 * index and cell id, as on the agent home, and taps wait out the click window through
 * MainActivityTest.click. The plateId passed to staff management follows the switcher's choice,
 * 1001 before switching and 1002 after.
 */
package com.cytavio.pro.ui.page.home.main.manager;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.home.MainActivityTest;
import com.cytavio.pro.ui.page.store.EmployeeManageActivity;
import com.cytavio.pro.ui.page.web.DRWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static com.cytavio.pro.ui.page.home.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The store manager's home (role 2). */
@RunWith(RobolectricTestRunner.class)
public class MainManagerFragmentTest extends AppTestSupport {

    /**
     * Same lookup as the agent test, but under the manager body layout; card 4 is the store card
     * and card 2 holds the super brain cell.
     */
    private static View cell(MainActivity main, int card, int cellId) {
        ViewGroup body = main.findViewById(R.id.manager_body);
        return body.getChildAt(card).findViewById(cellId);
    }

    @Test
    public void storeCardOpensStaffAndStoreListingsAndSuperBrainIsLockedUnpaid() {
        MainActivity main = MainActivityTest.launch("13800000003", 2).get();
        assertTrue(screenText(main).contains("王强"));
        assertTrue(screenText(main).contains("门店管理"));
        click(cell(main, 4, R.id.layout_left));
        Intent staff = nextStarted(main);
        assertEquals(EmployeeManageActivity.class.getName(), staff.getComponent().getClassName());
        // The staff screen gets the current plate's id as the int extra plateId.
        assertEquals(1001, staff.getIntExtra("plateId", 0));
        click(cell(main, 4, R.id.layout_middle));
        assertEquals("com.dalretec.doctor.house_list.ui.StoreManagerActivity", nextStarted(main).getComponent().getClassName());

        // This account gets the purchase dialog; cancelling dismisses it, and the null check shows
        // nothing was started.
        click(cell(main, 2, R.id.layout_left));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_cancel));
        assertTrue(!dialog.isShowing());
        assertNull(nextStarted(main));
    }

    @Test
    public void questionPageAndPlateSwitcher() {
        MainActivity main = MainActivityTest.launch("13800000003", 2).get();
        // This header entry opens the question page in the web activity, with the manager's user
        // id in the URL.
        click(main.findViewById(R.id.ll_house_manage));
        Intent question = nextStarted(main);
        assertEquals(DRWebActivity.class.getName(), question.getComponent().getClassName());
        assertTrue(question.getStringExtra("extra_url").contains("/h5/question?userId=103"));

        click(main.findViewById(R.id.iv_switcher));
        ViewGroup rows = (ViewGroup) Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        // In this popup the chosen plate is at row index 1, whereas the agent's switcher uses
        // index 2.
        TextView second = rows.getChildAt(1).findViewById(R.id.tv_title);
        assertEquals("张江", second.getText().toString());
        click(second);
        settle();
        assertTrue(screenText(main).contains("张江"));
        // After the switch, the same staff cell passes the new plate's id.
        click(cell(main, 4, R.id.layout_left));
        assertEquals(1002, nextStarted(main).getIntExtra("plateId", 0));
    }
}
