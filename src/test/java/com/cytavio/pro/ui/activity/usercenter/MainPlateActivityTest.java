/*
 * A manager's main-plate page loads the two plates held and refuses a plate already in the other
 * slot with a toast. It then accepts a replacement in slot two and saves it. The server profile
 * must contain the new plate and no longer the replaced one.
 */
package com.cytavio.pro.ui.activity.usercenter;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A manager's main plates (up to two) for the store. */
@RunWith(RobolectricTestRunner.class)
public class MainPlateActivityTest extends AppTestSupport {

    private static String text(MainPlateActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aPlateAlreadyHeldIsRefusedAndAReplacementIsSaved() throws Exception {
        // Same manager account and role as the community test.
        logIn("13800000003", 2);
        MainPlateActivity page = Robolectric.buildActivity(MainPlateActivity.class).setup().get();
        assertEquals("陆家嘴", text(page, R.id.tv_main_cell_1));
        assertEquals("张江", text(page, R.id.tv_main_cell_2));

        page.findViewById(R.id.tv_main_cell_2).performClick();
        search(page, "陆家", 0);
        settle();
        // The search from slot two matched the plate held in slot one, so the toast names it.
        assertEquals("陆家嘴板块已经选择，请重新选择！", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        page.findViewById(R.id.tv_main_cell_2).performClick();
        search(page, "徐家", 0);
        settle();
        // The second search replaces slot two's plate.
        assertEquals("徐家汇", text(page, R.id.tv_main_cell_2));

        page.findViewById(R.id.ll_confirm).performClick();
        settle();
        // Confirming closes the page once the save has settled.
        assertTrue(page.isFinishing());
        String profile = profileOnServer();
        assertTrue(profile, profile.contains("徐家汇"));
        // The quotes make this a whole JSON string match, so a longer plate name that starts with
        // the same characters does not count.
        assertFalse(profile, profile.contains("\"张江\""));
    }
}
