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

    private static EditText field(Activity page, int row) {
        return page.findViewById(row).findViewById(R.id.ev_search_cell);
    }

    private static String lastToast() {
        settle();
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void companyThenItsStoreAreSetAndTheAskingPageOpens() throws Exception {
        logIn("13800000002", 1);
        MainCellModifyActivity asking = Robolectric.buildActivity(MainCellModifyActivity.class).setup().get();
        Intent fillIntent = nextStarted(asking);
        assertTrue(asking.isFinishing());
        FillCompanyInfoActivity fill = Robolectric.buildActivity(FillCompanyInfoActivity.class, fillIntent).setup().get();

        fill.findViewById(R.id.btnFinish).performClick();
        assertEquals("请选择中介公司", lastToast());
        field(fill, R.id.layout_stores).performClick();
        assertEquals("请先选择中介公司!", lastToast());

        field(fill, R.id.layout_company).performClick();
        search(fill, "恒信", 0);
        assertEquals("恒信置业", field(fill, R.id.layout_company).getText().toString());
        Thread.sleep(600);
        field(fill, R.id.layout_stores).performClick();
        search(fill, "店", 0);
        assertEquals("徐家汇店", field(fill, R.id.layout_stores).getText().toString());

        // Another company clears the store picked for the first one.
        Thread.sleep(600);
        field(fill, R.id.layout_company).performClick();
        search(fill, "安居", 0);
        assertEquals("", field(fill, R.id.layout_stores).getText().toString());
        Thread.sleep(600);
        field(fill, R.id.layout_company).performClick();
        search(fill, "恒信", 0);
        Thread.sleep(600);
        field(fill, R.id.layout_stores).performClick();
        search(fill, "店", 0);

        Thread.sleep(600);
        fill.findViewById(R.id.btnFinish).performClick();
        settle();
        assertEquals(MainCellModifyActivity.class.getName(), nextStarted(fill).getComponent().getClassName());
        assertTrue(fill.isFinishing());
        String profile = profileOnServer();
        assertTrue(profile, profile.contains("徐家汇店"));
    }
}
