/*
 * From the main screen's fourth tab, the notification row opens the system info page, which is
 * then built from that intent. The test checks the page's visible text, the white title colour of
 * its header bar and the back container that finishes it. It uses EvalImSupport's tap and
 * screenText helpers.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import com.cytavio.pro.EvalImSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.base.TitleHeaderBar;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.home.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The system info page the Mine tab opens: a red title bar with back, and its placeholder text. */
@RunWith(RobolectricTestRunner.class)
public class SystemInfoActivityTest extends EvalImSupport {

    @Test
    public void mineTabOpensSystemInfoWhoseBackButtonClosesIt() {
        // Tab index 3 is the Mine tab; settle() lets it lay out before the row is tapped.
        MainActivity main = MainActivityTest.launch("13800000001", 1).get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        settle();
        tap(main.findViewById(R.id.user_noti_layout));
        Intent intent = nextStarted(main);
        assertEquals(SystemInfoActivity.class.getName(), intent.getComponent().getClassName());

        SystemInfoActivity page = Robolectric.buildActivity(SystemInfoActivity.class, intent).setup().get();
        // The (?s) regex drops everything before the first title line, so only the title and the
        // placeholder line are compared, each ending in a newline.
        assertEquals("系统信息\n暂无系统信息\n", screenText(page).replaceAll("(?s)^.*?(系统信息\n)", "$1"));
        TitleHeaderBar bar = page.findViewById(R.id.base_content_frame_title_header);
        // The title colour is compared with the white resource colour.
        assertEquals(page.getResources().getColor(R.color.white), bar.getCenterTitleTextView().getCurrentTextColor());
        assertEquals(View.VISIBLE, bar.getLeftViewContainer().getVisibility());
        // Clicking the left container itself closes the page.
        bar.getLeftViewContainer().performClick();
        assertTrue(page.isFinishing());
    }
}
