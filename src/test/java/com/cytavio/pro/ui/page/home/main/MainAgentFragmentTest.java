/*
 * Covers the agent home for role 1: its header, its cards of cells, the community switcher popup
 * and the purchase dialog an unpaid agent gets. Cells are reached by card position and cell id
 * through cell, and every tap goes through MainActivityTest.click to wait out the click window.
 * Two different accounts are used, and only the second one gets the purchase dialog.
 */
package com.cytavio.pro.ui.page.home.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.activity.UploadDealActivity;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.home.MainActivityTest;
import com.cytavio.pro.ui.page.store.SuperBrainActivity;
import com.cytavio.pro.ui.page.web.DRWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.cytavio.pro.ui.page.home.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The agent home (role 1). */
@RunWith(RobolectricTestRunner.class)
public class MainAgentFragmentTest extends AppTestSupport {

    /**
     * Picks the card by its child index in the agent body layout, then the cell by id inside it,
     * so reordering the cards changes which cell is tapped.
     */
    private static View cell(MainActivity main, int card, int cellId) {
        ViewGroup body = main.findViewById(R.id.agent_body_layout);
        return body.getChildAt(card).findViewById(cellId);
    }

    /**
     * Assumes a tap did start an activity; with none it fails on a null intent.
     */
    private static String started(MainActivity main) {
        return nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void cardsOpenListingsSuperBrainAndDealUpload() {
        MainActivity main = MainActivityTest.launch("13800000001", 1).get();
        assertTrue(screenText(main).contains("张伟\n安居-浦东-陆家嘴店"));
        click(cell(main, 0, R.id.layout_left));
        Intent listings = nextStarted(main);
        assertEquals("com.dalretec.doctor.house_list.ui.MainActivity", listings.getComponent().getClassName());
        // The listings screen receives AGENT_ROLE 2 even though the activity was launched with
        // role 1.
        assertEquals(2, listings.getIntExtra("AGENT_ROLE", 0));
        click(cell(main, 0, R.id.layout_middle));
        assertEquals("com.dalretec.doctor.house_list.ui.OnShelfHouseActivity", started(main));
        click(cell(main, 2, R.id.layout_middle));
        Intent brain = nextStarted(main);
        assertEquals(SuperBrainActivity.class.getName(), brain.getComponent().getClassName());
        click(cell(main, 3, R.id.layout_left));
        assertEquals(UploadDealActivity.class.getName(), started(main));
    }

    @Test
    public void headerLinksAndCellSwitcher() {
        MainActivity main = MainActivityTest.launch("13800000001", 1).get();
        click(main.findViewById(R.id.tv_right));
        // The header's right link opens a web page whose URL extra carries the agent's user id.
        assertEquals("http://127.0.0.1:18931/h5/rights?userId=101", nextStarted(main).getStringExtra("extra_url"));
        click(main.findViewById(R.id.ll_score));
        assertTrue(started(main).endsWith("ScoreActivity"));
        click(main.findViewById(R.id.iv_switcher));
        PopupWindow popup = org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow();
        ViewGroup rows = (ViewGroup) popup.getContentView();
        // The popup lists three rows; the row at index 2 is the community that gets selected.
        assertEquals(3, rows.getChildCount());
        TextView second = rows.getChildAt(2).findViewById(R.id.tv_title);
        assertEquals("世纪名苑", second.getText().toString());
        click(second);
        settle();
        // After the choice, the header shows the chosen community and no longer shows the
        // all-communities label.
        assertTrue(screenText(main).contains("世纪名苑"));
        assertFalse(screenText(main).contains("全部小区"));
    }

    @Test
    public void unpaidAgentGetsTheBuyDialogForSuperBrain() {
        // This account gets the purchase dialog instead of the super brain screen.
        MainActivity main = MainActivityTest.launch("13800000004", 1).get();
        click(cell(main, 2, R.id.layout_left));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_ok));
        Intent web = nextStarted(main);
        assertEquals(DRWebActivity.class.getName(), web.getComponent().getClassName());
        // Confirming opens the rights web page for this user's id, and the final null check shows
        // that the tap started no other activity.
        assertTrue(web.getStringExtra("extra_url").contains("/h5/rights?userId=104"));
        assertNull(nextStarted(main));
    }
}
