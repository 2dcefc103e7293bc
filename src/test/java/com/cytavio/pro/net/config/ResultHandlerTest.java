/*
 * Tests how ResultHandler reacts to an API error. Codes that mean the session ended clear the
 * stored token, show a toast and start LoginActivity from the home page; other codes leave the
 * session alone. One test gives the home page a token the server did not issue through sessionFor.
 * The other opens home with a valid session, then calls onError directly with codes 1, 101 and
 * 1002.
 */
package com.cytavio.pro.net.config;

import android.content.Intent;
import android.widget.TextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.user.LoginActivity;
import com.dalretec.doctor.net.exception.ApiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A reply saying the session ended logs out and opens Login. */
@RunWith(RobolectricTestRunner.class)
public class ResultHandlerTest extends AppTestSupport {

    /**
     * Stores the token and the role as a login does, then opens home as role 1; the role is kept
     * under the token itself as the key.
     */
    private static MainActivity mainWithToken(String token) {
        SharedPreferencesManager.getInstance().putString("key_access_token", token);
        SharedPreferencesManager.getInstance().putString(token, "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("roleId", 1);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static String lastToast() {
        // Reads the toast's own view, since the app's ToastUtils gives it a custom one; this
        // throws if no toast was shown.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void anEndedSessionLogsOutAndOpensLogin() {
        // A token not issued by sessionFor, so the home page's start-up requests are expected to
        // come back as an ended session.
        MainActivity main = mainWithToken("ended-session");
        settle();
        assertEquals("登录已过期,请重新登录~", lastToast());
        // An empty string shows that logout cleared the stored token.
        assertEquals("", SharedPreferencesManager.getInstance().getString("key_access_token"));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        settle(); // lets the home screen's other replies end here, not in the next test
    }

    @Test
    public void codesOneAndHundredOneEndTheSessionOtherCodesDoNot() {
        // Each code gets a fresh session and home page, since the round before it ended its
        // session.
        for (int code : new int[]{1, 101}) {
            MainActivity main = mainWithToken(server.sessionFor("13800000001"));
            settle();
            // Empties the started-activity queue, so the check below sees only what onError
            // starts.
            while (nextStarted(main) != null) {
                // drops what the home screen opened
            }
            // The message is empty; only the code decides.
            new ResultHandler().onError(new ApiException(code, ""));
            settle();
            assertEquals("", SharedPreferencesManager.getInstance().getString("key_access_token"));
            assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
        String token = server.sessionFor("13800000001");
        MainActivity main = mainWithToken(token);
        settle();
        while (nextStarted(main) != null) {
            // drops what the home screen opened
        }
        new ResultHandler().onError(new ApiException(1002, "验证码错误"));
        settle();
        // With code 1002 the token stays as it was and no activity is started.
        assertEquals(token, SharedPreferencesManager.getInstance().getString("key_access_token"));
        assertNull(nextStarted(main));
    }
}
