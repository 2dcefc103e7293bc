/*
 * A manager's main-community page shows the two communities already held. A third is added through
 * the search page, and adding the same one again in the fourth slot is refused with a toast and
 * leaves that slot empty. Confirming closes the page, and the server profile must list both the
 * new community and an old one.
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
import static org.junit.Assert.assertTrue;

/** A manager's main communities (up to five) for the store. */
@RunWith(RobolectricTestRunner.class)
public class MainCellActivityTest extends AppTestSupport {

    private static String text(MainCellActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aManagerAddsACommunityOnceAndTheStoreKeepsIt() throws Exception {
        // Role 2 is passed for this account, so it opens as the store manager the header
        // describes.
        logIn("13800000003", 2);
        MainCellActivity page = Robolectric.buildActivity(MainCellActivity.class).setup().get();
        assertEquals("滨江花园", text(page, R.id.tv_main_cell_1));
        assertEquals("世纪名苑", text(page, R.id.tv_main_cell_2));

        page.findViewById(R.id.tv_main_cell_3).performClick();
        search(page, "汇贤", 0);
        settle();
        // settle() lets the search result reach slot three before it is read.
        assertEquals("汇贤居", text(page, R.id.tv_main_cell_3));
        page.findViewById(R.id.tv_main_cell_4).performClick();
        search(page, "汇贤", 0);
        settle();
        // The duplicate toast names the community already chosen.
        assertEquals("汇贤居小区已经选择，请重新选择！", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The refused pick leaves slot four empty.
        assertEquals("", text(page, R.id.tv_main_cell_4));

        page.findViewById(R.id.ll_confirm).performClick();
        settle();
        assertTrue(page.isFinishing());
        String profile = profileOnServer();
        // The profile text is printed if either name is missing.
        assertTrue(profile, profile.contains("汇贤居") && profile.contains("滨江花园"));
    }
}
