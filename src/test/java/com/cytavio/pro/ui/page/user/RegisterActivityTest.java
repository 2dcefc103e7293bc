/*
 * Tests registration. fill builds the register screen, types the name, invite code and phone,
 * requests an SMS code and types back the code the server recorded. pickFirstCity opens the city
 * picker, confirms its default choice and feeds the picker's result back to the register screen. A
 * good registration with a valid invite code starts main as role 1, stores the token and credits
 * the inviter. The second test covers a missing city, a bad invite code and a phone that is
 * already registered.
 */
package com.cytavio.pro.ui.page.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.ui.activity.PopActivity;
import com.cytavio.pro.ui.page.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Register with city, name, invite code, phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AppTestSupport {

    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static EditText field(Activity page, int row) {
        return page.findViewById(row).findViewById(R.id.ev_search_cell);
    }

    /**
     * The city is left empty, so a caller can test the missing-city case before picking one.
     */
    private static RegisterActivity fill(String name, String phone, String invite) throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        settle();
        field(register, R.id.layout_name).setText(name);
        field(register, R.id.layout_inviteCode).setText(invite);
        field(register, R.id.layout_phone).setText(phone);
        register.findViewById(R.id.tv_get_code).performClick();
        settle();
        field(register, R.id.layout_codes).setText(server.lastSmsCode(phone));
        return register;
    }

    private static void pickFirstCity(RegisterActivity register) throws Exception {
        register.findViewById(R.id.layout_city).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(register).getNextStartedActivityForResult();
        // The picker must be started with key_pop_type 11.
        assertEquals(11, pick.intent.getIntExtra("key_pop_type", 0));
        PopActivity pop = Robolectric.buildActivity(PopActivity.class, pick.intent).setup().get();
        pop.findViewById(R.id.tv_ok).performClick();
        // receiveResult delivers the picker's result intent to the register screen as if the
        // picker had returned to it.
        Shadows.shadowOf(register).receiveResult(pick.intent, Activity.RESULT_OK, Shadows.shadowOf(pop).getResultIntent());
        // The picker's default first choice is 上海.
        assertEquals("上海", field(register, R.id.layout_city).getText().toString());
        // Each pick ends with a real 600 ms sleep, which adds that delay to every test that picks
        // a city.
        Thread.sleep(600);
    }

    @Test
    public void registeringWithCityAndInviteCodeOpensMainAsAgentAndRewardsTheInviter() throws Exception {
        RegisterActivity register = fill("新经纪人", "13800000011", "YQ101");
        pickFirstCity(register);
        register.findViewById(R.id.btnNext).performClick();
        settle();
        Intent main = nextStarted(register);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("roleId", 0));
        String token = SharedPreferencesManager.getInstance().getString("key_access_token");
        // As in login, the token is a preference key whose value is the role, here "1".
        assertEquals("1", SharedPreferencesManager.getInstance().getString(token));
        // The new phone now has an account on the server, with a balance of zero or more.
        assertTrue(server.balanceOf("13800000011") >= 0);
        // The inviter, 13800000001, ends at 1200 points after the invite reward.
        assertEquals(1200, server.balanceOf("13800000001"));
    }

    @Test
    public void missingCityBadInviteCodeAndKnownPhoneShowTheirMessages() throws Exception {
        RegisterActivity register = fill("张三", "13800000012", "NOPE");
        register.findViewById(R.id.btnNext).performClick();
        settle();
        // The city is checked first: with no city chosen, the bad invite code is not yet reported.
        assertEquals("请选择城市", lastToast());

        pickFirstCity(register);
        register.findViewById(R.id.btnNext).performClick();
        settle();
        assertEquals("邀请码无效", lastToast());
        // balanceOf gives -1 here, unlike the >= 0 of a registered phone, so the bad invite code
        // created no account.
        assertEquals(-1, server.balanceOf("13800000012"));

        // This is a fresh screen with an empty invite code and a phone already registered on the
        // server.
        register = fill("张三", "13800000002", "");
        pickFirstCity(register);
        register.findViewById(R.id.btnNext).performClick();
        settle();
        assertEquals("该手机号已注册，请直接登录", lastToast());
        // The screen stays open on the error.
        assertFalse(register.isFinishing());
    }
}
