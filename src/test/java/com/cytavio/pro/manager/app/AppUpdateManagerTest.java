/*
 * Tests the version-update pop-up that opens the home page's dialog chain, for an optional and a
 * forced update, and tests NewVersionActivity on its own. The helper sets the server's latest
 * version, logs in as role 1 and opens home, then checks the dialog's title and notes before
 * returning it. A download counts as started when AppUpgradeIntentService starts with the APK URL
 * in its extras. An optional dialog can be cancelled and closes after the tap, so the next pop-up
 * shows; a forced one ignores Back and is still the latest dialog after the download starts.
 */
package com.cytavio.pro.manager.app;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.manager.HomeDialogManager;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.dalretec.doctor.upgrade.AppUpgradeIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static com.cytavio.pro.ui.page.home.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The home page's first pop-up offers a newer version (version/checkNewerVersion); a forced one stays. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateManagerTest extends AppTestSupport {

    /**
     * The download URL the server offers; the service extras and the page's view intent are both
     * matched against it.
     */
    private static final String APK = "http://127.0.0.1:18931/download/app-99.apk";

    /** Logged in, the day's pop-ups not yet seen: the home page runs its dialog chain. */
    private static Dialog homeOffersUpdate(boolean force) {
        // The third argument chooses between the forced and the optional offer.
        server.setLatestVersion("99.0.0", APK, force);
        String token = server.sessionFor("13800000001");
        SharedPreferencesManager.getInstance().putString("key_access_token", token);
        SharedPreferencesManager.getInstance().putString(token, "1");
        // Cleared so the chain runs as on the day's first open, whatever an earlier test showed.
        HomeDialogManager.lastShowDate = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("roleId", 1).putExtra("tabIndex", 0);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        assertTrue(server.requests().contains("POST /superior/v1/version/checkNewerVersion"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title carries the version passed to setLatestVersion above.
        assertEquals("发现新版本 99.0.0", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("修复了一些问题", ((TextView) dialog.findViewById(R.id.txt_desc)).getText().toString());
        return dialog;
    }

    private static void assertDownloadStarted() {
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Other services the app starts come first in the queue, so entries are taken until the
        // upgrade service appears or the queue runs out.
        while (service != null && !service.getComponent().getClassName().equals(AppUpgradeIntentService.class.getName())) {
            service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); // the push service's start
        }
        assertEquals(AppUpgradeIntentService.class.getName(), service.getComponent().getClassName());
        // The extras are compared in their string form, so any extra that holds the URL passes.
        assertTrue(service.getExtras().toString().contains(APK));
    }

    @Test
    public void optionalUpdateDownloadsClosesAndTheChainGoesOn() {
        Dialog dialog = homeOffersUpdate(false);
        assertTrue(Shadows.shadowOf(dialog).isCancelable());
        click(dialog.findViewById(R.id.btn_update));
        assertDownloadStarted();
        // Already hidden right after the tap, before any settle.
        assertFalse(dialog.isShowing());
        settle();
        // Any new dialog passes this check; which pop-up comes next is checked in
        // HomeDialogManagerTest.
        assertNotSame(dialog, ShadowDialog.getLatestDialog()); // the next pop-up of the chain
    }

    @Test
    public void forcedUpdateCannotBeClosed() {
        Dialog dialog = homeOffersUpdate(true);
        assertFalse(Shadows.shadowOf(dialog).isCancelable());
        // Back goes straight to the dialog; a dialog that can't be cancelled must stay open.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btn_update));
        assertDownloadStarted();
        assertTrue(dialog.isShowing());
        settle();
        // No later pop-up replaced it, so the chain stops at a forced update.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    /** No screen of the app opens NewVersionActivity; it is driven with the extras it reads. */
    @Test
    public void newVersionPageShowsTheLogAndOpensTheDownload() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.cytavio.pro.ui.activity.NewVersionActivity.class)
                .putExtra("log", "修复了一些问题").putExtra("path", APK).putExtra("version", "99.0.0");
        android.app.Activity page = Robolectric.buildActivity(com.cytavio.pro.ui.activity.NewVersionActivity.class, intent).setup().get();
        // screenText ends each visible, non-empty text with a newline, so the page shows exactly
        // the title, the log extra and the button label.
        assertEquals("发现新版本\n修复了一些问题\n立即更新\n", screenText(page));
        page.findViewById(R.id.btn_update_now).performClick();
        Intent view = nextStarted(page);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The button hands the path extra to a VIEW intent as its data.
        assertEquals(APK, view.getDataString());
        assertTrue(page.isFinishing());
    }
}
