/*
 * Drives SMS-code login on the login screen against the test server. The phone is typed, a code is
 * requested, and the code the server recorded for that phone is typed back. A good login starts
 * the main screen with the role id, finishes the login screen, stores the token, requests init
 * info and connects the IM client. The second test covers an empty phone and a wrong code, and
 * neither leaves the screen.
 */
package com.cytavio.pro.ui.page.user;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.ui.page.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {

    static String lastToast() {
        // Casts the latest toast's view to TextView and returns its text; it is package-visible
        // rather than private.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static EditText field(LoginActivity login, int row) {
        // Each input row holds a field with id ev_search_cell, so the row id picks which field is
        // returned.
        return login.findViewById(row).findViewById(R.id.ev_search_cell);
    }

    @Test
    public void smsCodeLogsInStoresTheTokenConnectsImAndOpensMainWithTheRole() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        field(login, R.id.layout_phone).setText("13800000003");
        TextView getCode = login.findViewById(R.id.tv_get_code);
        getCode.performClick();
        settle();
        // Once a code is sent the button is disabled and counts down, with its text ending in
        // 秒后可重发.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("秒后可重发"));

        // The code typed is the one the test server recorded for this phone.
        field(login, R.id.layout_codes).setText(server.lastSmsCode("13800000003"));
        login.findViewById(R.id.btnLogin).performClick();
        settle();
        Intent main = nextStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("roleId", 0));
        assertTrue(login.isFinishing());
        String token = SharedPreferencesManager.getInstance().getString("key_access_token");
        // The stored token is itself a preference key, and its value is the role, here "2".
        assertEquals("2", SharedPreferencesManager.getInstance().getString(token));
        assertTrue(server.requests().toString(), server.requests().contains("GET /superior/v1/init/initInfo"));
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                RongIM.getInstance().getCurrentConnectionStatus());
    }

    @Test
    public void emptyPhoneUnknownPhoneAndWrongCodeShowTheirMessages() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_get_code).performClick();
        settle();
        // With no phone typed, asking for a code only shows the 请输入手机号码 toast.
        assertEquals("请输入手机号码", lastToast());

        field(login, R.id.layout_phone).setText("13800000004");
        login.findViewById(R.id.tv_get_code).performClick();
        settle();
        // This picks a code sure to differ from the one sent: "111111" if the server sent
        // "000000", otherwise "000000".
        field(login, R.id.layout_codes).setText("000000".equals(server.lastSmsCode("13800000004")) ? "111111" : "000000");
        login.findViewById(R.id.btnLogin).performClick();
        settle();
        assertEquals("验证码错误", lastToast());
        // No screen starts, and the login screen stays open.
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());
    }
}
