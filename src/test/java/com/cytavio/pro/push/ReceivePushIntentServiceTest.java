/*
 * Drives the push receiver service with Robolectric in two scenarios. In the first, it replays the
 * client-id intent queued at application start, checks that the id is bound on the test server for
 * the logged-in user, then delivers a message while the main screen is up and follows the overlay
 * to the web page. In the second, every activity is finished, so a message becomes a notification,
 * and its tap intent is routed through RouteIntentService to the main screen. push() wraps JSON as
 * the service's message extra and runs one start command.
 */
package com.cytavio.pro.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.manager.ActivityManager;
import com.cytavio.pro.manager.RouteIntentService;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.home.MainActivityTest;
import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Getui client id and pushed messages. */
@RunWith(RobolectricTestRunner.class)
public class ReceivePushIntentServiceTest extends AppTestSupport {

    /**
     * Builds and starts a fresh service for each message, with start id 2, and settles so its UI
     * work has run before the caller asserts.
     */
    private static void push(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceivePushIntentService.class)
                .putExtra(GTIntentService.EXTRA_MESSAGE, new GTTransmitMessage(json.getBytes()));
        Robolectric.buildService(ReceivePushIntentService.class, intent).create().startCommand(0, 2);
        settle();
    }

    @Test
    public void clientIdIsBoundAndAPushOverTheAppShowsAnOverlayThatOpensItsLink() {
        Application app = RuntimeEnvironment.getApplication();
        // Taken before anything else starts a service, so the head of the queue is still the
        // client-id intent that the comment attributes to application start.
        Intent clientId = shadowOf(app).getNextStartedService(); // PushManager, from DRApplication's start
        MainActivity main = MainActivityTest.launch("13800000001", 1).get();
        // The queued intent is replayed only after main is launched, so a user is logged in when
        // the service handles the client id.
        Robolectric.buildService(ReceivePushIntentService.class, clientId).create().startCommand(0, 1);
        settle();
        assertTrue(server.requests().contains("POST /superior/v1/user/bindUserInfo"));

        push("{\"title\":\"房源通知\",\"content\":\"您的房源已认证\",\"url\":\"http://127.0.0.1:18931/h5/x\"}");
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, "您的房源已认证", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view in main's window shows the pushed content, so the overlay appears once,
        // inside the current activity.
        assertEquals(1, found.size());
        ((View) found.get(0).getParent()).performClick();
        // The click goes to the text view's parent, which must be the clickable overlay; the
        // started web page is read from main.
        Intent web = nextStarted(main);
        assertEquals(DRWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18931/h5/x", web.getStringExtra("extra_url"));
    }

    @Test
    public void inTheBackgroundAnEvaluatePushIsANotificationThatOpensTheEvaluationTab() {
        // With no activity left, the same push yields a notification instead of an overlay.
        ActivityManager.getInstance().finishAllActivities();
        push("{\"title\":\"估价邀请\",\"content\":\"有房东请您估价\",\"url\":\"drpro://evaluate\"}");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) relies on this push being the only notification posted in this test.
        Notification note = shadowOf(nm).getAllNotifications().get(0);
        // The notification's content intent is unwrapped and handled directly by
        // RouteIntentService, which then starts the main screen.
        Intent tap = shadowOf(note.contentIntent).getSavedIntent();
        Robolectric.buildIntentService(RouteIntentService.class, tap).create().handleIntent();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The evaluate link must map to tab index 2; the default of 0 makes a missing extra fail.
        assertEquals(2, main.getIntExtra("tabIndex", 0));
    }
}
