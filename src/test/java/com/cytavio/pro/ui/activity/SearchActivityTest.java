/*
 * For each of four search types, checks that the search page lists one suggestion for a known name
 * and shows its hidden tip when nothing matches. It also checks that the tip's link opens feedback
 * with the search type mapped to a feedback kind. The token and role are written to preferences
 * the way login leaves them.
 */
package com.cytavio.pro.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.ui.page.feedback.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The search picker; what it finds is picked in the profile tests, here: no result leads to feedback. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppTestSupport {

    @Test
    public void noResultShowsTheTipWhoseLinkOpensFeedbackOfTheMatchingKind() throws Exception {
        // The token doubles as the preference key under which the role is stored.
        String token = server.sessionFor("13800000001");
        SharedPreferencesManager.getInstance().putString("key_access_token", token);
        SharedPreferencesManager.getInstance().putString(token, "1");
        // Each row is search type, expected feedback type and agent id: types 1 and 2 swap to
        // feedback 2 and 1, and only type 3 passes a nonzero agent id, 501.
        int[][] typeToFeedback = {{1, 2, 0}, {2, 1, 0}, {3, 3, 501}, {4, 4, 0}};
        String[] found = {"汇贤", "安居", "陆家嘴", "徐家"};
        for (int[] t : typeToFeedback) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                    .putExtra("extra_search_type", t[0]).putExtra("extra_city_id", "1").putExtra("extra_agent_id", t[2]);
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
            View tip = search.findViewById(R.id.tip_lay);
            assertEquals(View.GONE, tip.getVisibility());
            ((AutoCompleteTextView) search.findViewById(R.id.etSearch)).setText(found[t[0] - 1]);
            settle();
            // Exactly one suggestion for the known name, after settle() lets the lookup finish.
            assertEquals(1, ((AutoCompleteTextView) search.findViewById(R.id.etSearch)).getAdapter().getCount());
            ((AutoCompleteTextView) search.findViewById(R.id.etSearch)).setText("不存在的名字");
            settle();
            assertEquals(View.VISIBLE, tip.getVisibility());
            search.findViewById(R.id.txt_upload_suggest).performClick();
            Intent feedback = nextStarted(search);
            assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
            // The default 0 makes a missing extra fail for every row.
            assertEquals(t[1], feedback.getIntExtra("extra_select_type", 0));
            // Keeps this iteration's clicks apart in time from the next iteration's.
            Thread.sleep(600);
        }
    }
}
