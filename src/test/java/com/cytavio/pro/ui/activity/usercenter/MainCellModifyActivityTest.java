/*
 * Exercises the agent's main-community page, whose three slots are each an include holding a
 * search field and a label row. The first test loads the two filled slots, then fills the third
 * with a community and a label and saves it. It checks the toast, the User in the result intent
 * and the server profile. The second test checks three refusals: a community already held, a slot
 * without a label and a community picked in another slot in this session. Each test resets the
 * test server before logging in, so both start from the same stored slots.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.net.entity.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static com.cytavio.pro.ui.activity.usercenter.UserInfoActivityTest.logIn;
import static com.cytavio.pro.ui.activity.usercenter.UserInfoActivityTest.pick;
import static com.cytavio.pro.ui.activity.usercenter.UserInfoActivityTest.profileOnServer;
import static com.cytavio.pro.ui.activity.usercenter.UserInfoActivityTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An agent's three main communities with labels. */
@RunWith(RobolectricTestRunner.class)
public class MainCellModifyActivityTest extends AppTestSupport {

    /**
     * Every slot reuses the same child ids, so the include id comes first.
     */
    private static View slot(Activity page, int layout, int row) {
        return page.findViewById(layout).findViewById(row);
    }

    private static String slotText(Activity page, int layout) {
        return ((EditText) slot(page, layout, R.id.ev_search_cell)).getText().toString();
    }

    /**
     * Pauses, taps finish and settles, so the save and its toast have run before the caller
     * asserts.
     */
    private static void finishAndSettle(Activity page) throws InterruptedException {
        Thread.sleep(600);
        page.findViewById(R.id.btnFinish).performClick();
        settle();
    }

    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void existingSlotsLoadAndAThirdCommunityWithLabelIsSaved() throws Exception {
        server.reset();
        logIn("13800000004", 1);
        MainCellModifyActivity page = Robolectric.buildActivity(MainCellModifyActivity.class).setup().get();
        settle();
        assertEquals("张江新苑", slotText(page, R.id.layout_1));
        assertEquals("滨江花园", slotText(page, R.id.layout_2));

        slot(page, R.id.layout_3, R.id.ev_search_cell).performClick();
        search(page, "汇贤", 0);
        assertEquals("汇贤居", slotText(page, R.id.layout_3));
        // The label row's arrow opens the popup, and pick confirms it as shown with tv_ok.
        pick(page, slot(page, R.id.layout_3, R.id.layout_set_label).findViewById(R.id.iv_go), R.id.tv_ok);
        finishAndSettle(page);

        assertEquals("设置成功", lastToast());
        // The result intent carries the saved User, with the picked community's id in house_id3.
        User result = (User) Shadows.shadowOf(page).getResultIntent().getSerializableExtra("extra_data");
        assertEquals(30005, result.house_id3);
        assertTrue(profileOnServer().contains("汇贤居"));
    }

    @Test
    public void aRepeatedCommunityAndACommunityWithoutLabelAreRefused() throws Exception {
        server.reset();
        logIn("13800000004", 1);
        MainCellModifyActivity page = Robolectric.buildActivity(MainCellModifyActivity.class).setup().get();
        settle();
        slot(page, R.id.layout_3, R.id.ev_search_cell).performClick();
        search(page, "滨江", 0);
        settle();
        // The match is the community already in slot two, so slot three is refused and stays
        // empty.
        assertEquals("主营小区不能选择相同!", lastToast());
        assertEquals("", slotText(page, R.id.layout_3));

        Thread.sleep(600);
        slot(page, R.id.layout_3, R.id.ev_search_cell).performClick();
        search(page, "汇贤", 0);
        finishAndSettle(page);
        // The community is now in slot three but has no label, so finishing is refused.
        assertEquals("请给主营小区设置标签", lastToast());
        // The page stays open, and the community never reaches the server.
        assertTrue(!page.isFinishing() && !profileOnServer().contains("汇贤居"));

        // A community already picked in another slot in this session is refused as well.
        Thread.sleep(600);
        slot(page, R.id.layout_2, R.id.ev_search_cell).performClick();
        search(page, "汇贤", 0);
        settle();
        assertEquals("主营小区不能选择相同!", lastToast());
        // The refused pick does not overwrite slot two's loaded community.
        assertEquals("滨江花园", slotText(page, R.id.layout_2));
    }
}
