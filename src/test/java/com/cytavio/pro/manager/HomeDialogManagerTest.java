/*
 * Checks the pop-ups MainActivity shows on the day's first open for a logged-in user: the version
 * check, the sign-in points dialog, the city ad, then the complete-profile dialog. Dismissing a
 * dialog, or clicking its action, moves the chain on. Opening home again on the same day must not
 * send the version check a second time. HomeDialogManager.lastShowDate is cleared first, so the
 * day counts as not yet shown whatever an earlier test left.
 */
package com.cytavio.pro.manager;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.activity.usercenter.UserInfoActivity;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.home.dialog.CompleteInfoStartDialog;
import com.cytavio.pro.ui.page.web.DRWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static com.cytavio.pro.ui.page.home.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The home pop-up chain, once a day. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogManagerTest extends AppTestSupport {

    /**
     * Opens the home tab (tabIndex 0) as role 1, then settles so the start-up requests and their
     * dialogs have landed before the caller looks.
     */
    private static MainActivity home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("roleId", 1).putExtra("tabIndex", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return main;
    }

    @Test
    public void updateCheckSignInPointsCityAdThenCompleteProfileOnlyOnceADay() {
        // logged in as LoginActivity leaves it: token, role, init/initInfo (which signs in for the day)
        String token = server.sessionFor("13800000004");
        SharedPreferencesManager.getInstance().putString("key_access_token", token);
        SharedPreferencesManager.getInstance().putString(token, "1");
        InitInfoManager.getInstance().initInfo();
        settle();
        // Null makes the manager treat today's pop-ups as not yet shown.
        HomeDialogManager.lastShowDate = null;

        MainActivity main = home();
        // The exact count matters: it lets the final check see whether the second home page sent
        // another request.
        assertEquals(1, Collections.frequency(server.requests(), "POST /superior/v1/version/checkNewerVersion"));
        Dialog sign = ShadowDialog.getLatestDialog();
        assertEquals("+5", ((TextView) sign.findViewById(R.id.txt_integral)).getText().toString());
        sign.dismiss();
        settle();

        Dialog ad = ShadowDialog.getLatestDialog();
        // A different latest dialog shows that dismissing the sign-in dialog opened the next
        // pop-up.
        assertNotSame(sign, ad);
        click(ad.findViewById(R.id.iv_ad));
        Intent adPage = nextStarted(main);
        assertEquals(DRWebActivity.class.getName(), adPage.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18931/h5/ad?cityId=1", adPage.getStringExtra("extra_url"));
        settle();

        // 赵敏 has no business card (postalURL): the complete-profile dialog comes last
        DialogFragment complete = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(CompleteInfoStartDialog.class.getName());
        // The dialog was found by its fragment tag, which is its class name; both buttons must
        // carry text before confirm is clicked.
        TextView confirm = complete.getView().findViewById(R.id.tv_confirm);
        assertTrue(confirm.getText().length() > 0 && ((TextView) complete.getView().findViewById(R.id.tv_cancel)).getText().length() > 0);
        click(confirm);
        assertEquals(UserInfoActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        home();
        // Still one request after a second home page, so the chain, version check included, runs
        // once per day.
        assertEquals(1, Collections.frequency(server.requests(), "POST /superior/v1/version/checkNewerVersion"));
    }
}
