/*
 * Drives the app's start path under Robolectric: the consent screen reached through the launcher
 * intent, its consent button, disagree control and two inline links, and the splash screen's
 * routing from stored login state. The first test shows that agreeing is remembered, because a
 * fresh ProtocolActivity skips straight to the splash. The splash test seeds the access token and
 * role through SharedPreferencesManager, grants three permissions before any splash is built, and
 * reads where the splash went through splashTarget.
 */
package com.cytavio.pro.ui.page;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.protocols.DisagreeProtocolDialog;
import com.cytavio.pro.ui.page.protocols.ProtocolActivity;
import com.cytavio.pro.ui.page.protocols.WebViewActivity;
import com.cytavio.pro.ui.page.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The first-run consent and the splash from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void agreeingOpensSplashAndIsRemembered() throws Exception {
        // The entry activity comes from the package manager's launch intent rather than a fixed
        // class, so the manifest's launcher declaration is what is under test.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.cytavio.pro");
        // asSubclass makes the test fail with ClassCastException if the manifest's launcher
        // activity is not a ProtocolActivity.
        ProtocolActivity protocol = (ProtocolActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(ProtocolActivity.class), launch).setup().get();
        System.out.println("Launcher screen:\n" + screenText(protocol));
        assertTrue(screenText(protocol).contains("同意"));

        // Consent has to start the splash and finish the consent screen, so the consent screen is
        // not left behind it.
        protocol.findViewById(R.id.btnConsent).performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted(protocol).getComponent().getClassName());
        assertTrue(protocol.isFinishing());

        // A second instance built after consent starts the splash as soon as it is set up, without
        // any click, which shows the agreement was stored rather than kept only in the first
        // instance.
        ProtocolActivity second = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), nextStarted(second).getComponent().getClassName());
    }

    @Test
    public void disagreeingOpensItsDialogAndTheLinksOpenWebPages() {
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        // The dialog fragment is committed through the main looper, so the looper is idled before
        // the fragment manager is searched by tag.
        protocol.findViewById(R.id.tvDisagree).performClick();
        ShadowLooper.idleMainLooper();
        Fragment dialog = protocol.getSupportFragmentManager().findFragmentByTag("DisagreeProtocolDialog");
        assertTrue(dialog instanceof DisagreeProtocolDialog);

        TextView tips = protocol.findViewById(R.id.tvTips);
        // Both links are ClickableSpans inside the tips text, so they are found by scanning the
        // whole Spanned text and clicked directly rather than through a view.
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // nextStarted is called once per span, so each pass checks the intent started by that link
        // alone, and each must carry a url extra.
        for (ClickableSpan link : links) {
            link.onClick(tips);
            Intent web = nextStarted(protocol);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertNotNull(web.getStringExtra("url"));
        }
    }

    @Test
    public void splashOpensLoginWithoutTokenAndMainWithTheStoredRole() {
        // The grant covers both splashTarget calls below, because it is made on the shared
        // application before the first splash is built.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // With no access token stored, the splash routes to login.
        assertEquals(LoginActivity.class.getName(), splashTarget().getComponent().getClassName());

        // The token is stored under key_access_token, and the role is stored under the token
        // string itself as its key; the stored "2" has to come back on MainActivity as the int
        // extra roleId 2.
        String token = server.sessionFor("13800000003");
        SharedPreferencesManager.getInstance().putString("key_access_token", token);
        SharedPreferencesManager.getInstance().putString(token, "2");
        Intent main = splashTarget();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("roleId", 0));
    }

    /**
     * Builds a splash, advances the main looper clock by 2100 ms so that work the splash posts
     * with a delay inside that window runs, then requires the splash to be finishing and returns
     * the intent it started.
     */
    private Intent splashTarget() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        settle();
        assertTrue(splash.get().isFinishing());
        return nextStarted(splash.get());
    }
}
