/*
 * Reaches the feedback form the way a user does, as a logged-in agent going through the Mine tab's
 * feedback row, then checks each category's required fields by the toast each submit returns.
 * Posts to the advise endpoint are counted in the shared test server's request log against a
 * baseline taken when the form opens, so requests from earlier steps do not affect the counts. The
 * suggestion category is the one shown by default; the company category appears after tapping its
 * label.
 */
package com.cytavio.pro.ui.page.feedback;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.cytavio.pro.EvalImSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.home.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The feedback form the Mine tab opens; each category checks its own fields and goes to user/save/advise. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest extends EvalImSupport {

    /**
     * Written exactly as it appears in server.requests(), because Collections.frequency counts
     * entries equal to this string.
     */
    private static final String SAVE = "POST /superior/v1/user/save/advise";

    /**
     * Opens the agent's main screen, switches to the Mine tab at index 3 and taps the feedback
     * row, then builds FeedBackActivity from the intent that tap started, so whatever extras the
     * Mine tab adds reach the form.
     */
    private FeedBackActivity open() {
        MainActivity main = MainActivityTest.launch("13800000001", 1).get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        settle();
        tap(main.findViewById(R.id.user_feedback_layout));
        Intent intent = nextStarted(main);
        assertEquals(FeedBackActivity.class.getName(), intent.getComponent().getClassName());
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        settle();
        return page;
    }

    private static void type(FeedBackActivity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    /**
     * Each call both submits and returns the resulting toast, which the tests compare with the
     * expected validation or success message.
     */
    private static String submit(FeedBackActivity page) {
        tap(submitButton(page));
        return toast();
    }

    /**
     * The submit control is located by position as the last child of the root layout under the
     * content view; with five children it would be index 4, so reordering the layout changes which
     * view gets tapped.
     */
    private static View submitButton(FeedBackActivity page) {
        android.view.ViewGroup content = page.findViewById(android.R.id.content);
        android.view.ViewGroup root = (android.view.ViewGroup) content.getChildAt(0);
        return root.getChildAt(root.getChildCount() - 1);
    }

    @Test
    public void suggestionIsTheDefaultAndEachFieldIsRequiredBeforeItIsSent() {
        FeedBackActivity page = open();
        // Baseline count of advise posts made before any submit on this form.
        int sent = Collections.frequency(server.requests(), SAVE);
        assertTrue(screenText(page).contains("意见反馈"));
        // Categories show or hide whole rows, so visibility is read from each field's parent
        // rather than from the field itself.
        assertEquals(View.VISIBLE, ((View) page.findViewById(R.id.edt_suggest).getParent()).getVisibility());
        assertEquals(View.GONE, ((View) page.findViewById(R.id.edt_company_name).getParent()).getVisibility());

        // Validation runs in a fixed order: the suggestion text first, then the phone number, and
        // the count check below confirms that no rejected submit reaches the server.
        assertEquals("请留下您的宝贵意见", submit(page));
        type(page, R.id.edt_suggest, "列表加载慢");
        assertEquals("请留下手机号码，以便我们回复您", submit(page));
        assertEquals(sent, Collections.frequency(server.requests(), SAVE));
        type(page, R.id.edt_phone, "13800000001");
        // Only a complete form is sent, adding exactly one post, and on success the page closes.
        assertEquals("你的反馈已收到~", submit(page));
        assertEquals(sent + 1, Collections.frequency(server.requests(), SAVE));
        assertTrue(page.isFinishing());
    }

    @Test
    public void companyFormAfterSwitchingCategory() {
        // In the company category, a name alone is rejected for the missing address; once the
        // address and contact are filled, the missing company phone is the next rejection.
        FeedBackActivity page = open();
        int sent = Collections.frequency(server.requests(), SAVE);
        tap(page.findViewById(R.id.txt_company));
        assertEquals(View.VISIBLE, ((View) page.findViewById(R.id.edt_company_name).getParent()).getVisibility());
        assertEquals(View.GONE, ((View) page.findViewById(R.id.edt_suggest).getParent()).getVisibility());
        type(page, R.id.edt_company_name, "安居地产");
        assertEquals("请输入公司地址", submit(page));
        type(page, R.id.edt_company_address, "浦东大道1号");
        type(page, R.id.edt_company_contact, "李雷");
        assertEquals("请输入公司联系电话", submit(page));
        assertEquals(sent, Collections.frequency(server.requests(), SAVE));
        // With the company phone filled the submit is accepted, again adding exactly one post.
        type(page, R.id.edt_company_phone, "021-5555");
        assertEquals("你的反馈已收到~", submit(page));
        assertEquals(sent + 1, Collections.frequency(server.requests(), SAVE));
    }
}
