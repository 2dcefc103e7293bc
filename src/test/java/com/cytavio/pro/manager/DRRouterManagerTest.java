/*
 * Tests DRRouterManager.open and the two relay activities, reading what each one started through
 * Robolectric's shadows. Web URLs must open DRWebActivity with the URL in extra_url, and
 * app-scheme routes must open MainActivity with query values as int extras. Unknown or empty links
 * must return false and start nothing. Each relay must forward the link it was opened with and
 * then finish.
 */
package com.cytavio.pro.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.router.DRRouterActivity;
import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.dalretec.doctor.router_service.SchemeFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Links and routes. */
@RunWith(RobolectricTestRunner.class)
public class DRRouterManagerTest extends AppTestSupport {

    @Test
    public void webLinksAndAppRoutesOpenTheirPagesUnknownOnesNothing() {
        // A bare Activity is the launcher, so only the router's own starts show up in its queue.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(DRRouterManager.open(from, "http://127.0.0.1:18931/h5/ad?cityId=1"));
        Intent web = nextStarted(from);
        assertEquals(DRWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18931/h5/ad?cityId=1", web.getStringExtra("extra_url"));

        assertTrue(DRRouterManager.open(from, "drpro://main?tabIndex=2&childIndex=-1&roleId=2"));
        Intent main = nextStarted(from);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // tabIndex=2 in the query arrives as the int extra 2; childIndex=-1 is not checked.
        assertEquals(2, main.getIntExtra("tabIndex", 0));
        assertEquals(2, main.getIntExtra("roleId", 0));

        assertFalse(DRRouterManager.open(from, "drpro://nowhere"));
        assertFalse(DRRouterManager.open(from, ""));
        // After the two failed opens the queue is empty, so neither of them started an activity.
        assertNull(nextStarted(from));
    }

    @Test
    public void routerActivitiesRelayTheUriTheyAreOpenedWith() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("drpro://main?tabIndex=1"));
        DRRouterActivity relay = Robolectric.buildActivity(DRRouterActivity.class, link).setup().get();
        Intent main = nextStarted(relay);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("tabIndex", 0));
        assertTrue(relay.isFinishing());

        Intent route = new Intent(Intent.ACTION_VIEW, Uri.parse("drpro://app/houselist/onshelf"));
        SchemeFilterActivity scheme = Robolectric.buildActivity(SchemeFilterActivity.class, route).setup().get();
        // The expected target is named by a class-name string, not a class literal.
        assertEquals("com.dalretec.doctor.house_list.ui.OnShelfHouseActivity", nextStarted(scheme).getComponent().getClassName());
        assertTrue(scheme.isFinishing());
    }
}
