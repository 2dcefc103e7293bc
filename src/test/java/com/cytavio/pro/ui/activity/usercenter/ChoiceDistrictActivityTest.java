/*
 * Covers two pickers. The region picker is opened from the profile page and built from its request
 * intent; city, district and plate are tapped in order, with a check that a new city's loading
 * clears the old districts. The picker's result is handed back, and the profile shows the three
 * names. The second test confirms the wheel popup of types 7 and 9 as it opens and checks the
 * shape of each answer.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.activity.PopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static com.cytavio.pro.ui.activity.usercenter.UserInfoActivityTest.profileIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The city/district/plate picker from the profile, and the wheel pickers' answers. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceDistrictActivityTest extends AppTestSupport {

    /**
     * Clicks a row and settles, so the next list has its data before the next tap.
     */
    private static void tap(ChoiceDistrictActivity page, int list, int position) {
        ((ListView) page.findViewById(list)).performItemClick(null, position, 0);
        settle();
    }

    @Test
    public void cityThenDistrictThenPlateComeBackToTheProfile() throws Exception {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, profileIntent("13800000001", 1)).setup().get();
        // Keeps the profile load apart in time from the region click.
        Thread.sleep(600);
        info.findViewById(R.id.user_info_region_layout).performClick();
        // The request is kept so its intent both builds the picker and matches the result handed
        // back.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(info).getNextStartedActivityForResult();
        ChoiceDistrictActivity page = Robolectric.buildActivity(ChoiceDistrictActivity.class, request.intent).setup().get();
        settle();
        // The test server offers two cities.
        assertEquals(2, ((ListView) page.findViewById(R.id.mCityList)).getAdapter().getCount());
        tap(page, R.id.mCityList, 1);
        // While another city's districts load, the districts shown before are not offered.
        ((ListView) page.findViewById(R.id.mCityList)).performItemClick(null, 0, 0);
        // Checked before settle(), so city 0's click has emptied the district list but its load
        // has not yet been applied.
        assertEquals(0, ((ListView) page.findViewById(R.id.mDistrictList)).getAdapter().getCount());
        settle();
        // City 1 is tapped again after that load, so its districts are listed for the taps below.
        tap(page, R.id.mCityList, 1);
        tap(page, R.id.mDistrictList, 0);
        tap(page, R.id.mPlateList, 0);
        // Choosing a plate closes the picker.
        assertTrue(page.isFinishing());
        Shadows.shadowOf(info).receiveResult(request.intent, Shadows.shadowOf(page).getResultCode(), Shadows.shadowOf(page).getResultIntent());
        // The profile joins city, district and plate with single spaces.
        assertEquals("杭州 西湖 文三路", ((TextView) info.findViewById(R.id.user_info_region)).getText().toString());
    }

    @Test
    public void roomCountAndDateWheelsAnswerWithTheirExtras() {
        // Type 7 answers with three serializable room-count extras, type 9 with one date string.
        for (int type : new int[]{7, 9}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopActivity.class).putExtra("key_pop_type", type);
            PopActivity pop = Robolectric.buildActivity(PopActivity.class, intent).setup().get();
            pop.findViewById(R.id.tv_ok).performClick();
            Intent answer = Shadows.shadowOf(pop).getResultIntent();
            if (type == 7) {
                assertNotNull(answer.getSerializableExtra("extra_data_shi"));
                assertNotNull(answer.getSerializableExtra("extra_data_ting"));
                assertNotNull(answer.getSerializableExtra("extra_data_wei"));
            } else {
                // Four-digit year, one- or two-digit month and day; the failure message shows the
                // received string.
                assertTrue(answer.getStringExtra("extra_data"), answer.getStringExtra("extra_data").matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
            }
        }
    }
}
