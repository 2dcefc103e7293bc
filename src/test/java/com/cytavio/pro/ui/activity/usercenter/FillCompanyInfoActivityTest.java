/*
 * A second account opening MainCellModifyActivity is sent to FillCompanyInfoActivity, which is
 * built from that intent. The test checks the two ordering toasts and picks a company, then a
 * store, through the search helper. It then shows that changing the company empties the store
 * field, picks both again and submits. The asking page is started again, and the server profile
 * must name the chosen store.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.cytavio.pro.ui.activity.usercenter.UserInfoActivityTest.logIn;
import static com.cytavio.pro.ui.activity.usercenter.UserInfoActivityTest.profileOnServer;
import static com.cytavio.pro.ui.activity.usercenter.UserInfoActivityTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An agent without a store completes company and store, then returns to the page that asked. */
@RunWith(RobolectricTestRunner.class)
public class FillCompanyInfoActivityTest extends AppTestSupport {

    /**
     * Each row is an include whose search field shares the id ev_search_cell, so the row id
     * selects the field.
     */
    private static EditText field(Activity page, int row) {
        return page.findViewById(row).findViewById(R.id.ev_search_cell);
    }

    /** Taps a search field and picks the first match for text; returns what the field then shows. */
    private static String choose(Activity page, int row, String text) {
        field(page, row).performClick();
        search(page, text, 0);
        return field(page, row).getText().toString();
    }

    /**
     * Settles before reading, so a toast posted by pending work is the latest one.
     */
    private static String lastToast() {
        settle();
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void companyThenItsStoreAreSetAndTheAskingPageOpens() throws Exception {
        logIn("13800000002", 1);
        // This page only asks: it starts the fill page and is already finishing.
        MainCellModifyActivity asking = Robolectric.buildActivity(MainCellModifyActivity.class).setup().get();
        Intent fillIntent = nextStarted(asking);
        assertTrue(asking.isFinishing());
        FillCompanyInfoActivity fill = Robolectric.buildActivity(FillCompanyInfoActivity.class, fillIntent).setup().get();

        // Finishing with nothing picked is refused first; the store field then refuses to open
        // before a company is chosen.
        fill.findViewById(R.id.btnFinish).performClick();
        assertEquals("请选择中介公司", lastToast());
        field(fill, R.id.layout_stores).performClick();
        assertEquals("请先选择中介公司!", lastToast());

        // Each pick takes the first match and is checked by the name the field then shows.
        assertEquals("恒信置业", choose(fill, R.id.layout_company, "恒信"));
        Thread.sleep(600);
        assertEquals("徐家汇店", choose(fill, R.id.layout_stores, "店"));

        // Another company clears the store picked for the first one.
        Thread.sleep(600);
        choose(fill, R.id.layout_company, "安居");
        // The store field becomes empty rather than keeping the first company's store.
        assertEquals("", field(fill, R.id.layout_stores).getText().toString());
        Thread.sleep(600);
        choose(fill, R.id.layout_company, "恒信");
        Thread.sleep(600);
        choose(fill, R.id.layout_stores, "店");

        Thread.sleep(600);
        fill.findViewById(R.id.btnFinish).performClick();
        settle();
        // On finish the fill page starts the page that asked, then closes.
        assertEquals(MainCellModifyActivity.class.getName(), nextStarted(fill).getComponent().getClassName());
        assertTrue(fill.isFinishing());
        String profile = profileOnServer();
        assertTrue(profile, profile.contains("徐家汇店"));
    }
}
