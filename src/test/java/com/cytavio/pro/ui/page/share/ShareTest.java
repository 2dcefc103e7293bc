/*
 * Tests the share sheet that ShareManager opens for a result from a house web page, and the task
 * reporting that follows. sheetChoice starts the share, checks the request code and builds the
 * sheet from the captured intent. It then taps one button and copies the sheet's result code and
 * data into one-element arrays that the caller passes. After a platform tap the sheet reports
 * result 2 with that platform's number, alongside the 分享失败 toast. The first test hands that result
 * back to the page and expects a completeTask request.
 */
package com.cytavio.pro.ui.page.share;

import android.app.Activity;
import android.content.Intent;

import com.cytavio.pro.PointsWebSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.manager.ShareManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.page.web.DRWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The share sheet from ShareManager, its result codes, and task/completeTask after a house page's share. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends PointsWebSupport {

    private static DRWebActivity housePage() {
        // Loads the test server's house page with the extra_hosue flag set to true.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DRWebActivity.class)
                .putExtra("extra_url", server.baseUrl() + "h5/house").putExtra("extra_hosue", true);
        return Robolectric.buildActivity(DRWebActivity.class, intent).setup().get();
    }

    /** Shares the user's card from the page, taps a platform and hands back what the sheet returns. */
    private static Intent sheetChoice(DRWebActivity page, int platform, int[] resultCode, Intent[] data) {
        ShareManager.getInstance().share(UserInfoManager.getInstance().getUser(), page);
        // The share is started for a result, so it is taken from the shadow's for-result queue
        // rather than the plain started list.
        ShadowActivity.IntentForResult forResult = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(20009, forResult.requestCode);
        ActivityController<ShareActivity> sheet = Robolectric.buildActivity(ShareActivity.class, forResult.intent).setup();
        tap(sheet.get().findViewById(platform));
        ShadowActivity shadow = Shadows.shadowOf(sheet.get());
        // The arrays act as out-parameters, since the method already returns the sheet's intent.
        resultCode[0] = shadow.getResultCode();
        data[0] = shadow.getResultIntent();
        // Every platform tap, and cancel, must close the sheet.
        assertTrue(sheet.get().isFinishing());
        // The sheet is destroyed so that the next call builds a new one.
        sheet.destroy();
        return forResult.intent;
    }

    @Test
    public void weChatShareFromAHousePageReportsItsResultAndCompletesTheTask() throws Exception {
        login("13800000001", 1);
        DRWebActivity page = housePage();
        int[] code = new int[1];
        Intent[] data = new Intent[1];
        sheetChoice(page, R.id.share_wx_friends, code, data);
        assertEquals("分享失败", lastToast());
        assertEquals(Activity.RESULT_OK, code[0]);
        // WeChat friends gives result 2 with platform 1; moments gives platform 2 and QQ platform
        // 3.
        assertEquals(2, data[0].getIntExtra("result", -1));
        assertEquals(1, data[0].getIntExtra("sharePlatform", 0));
        // An actionCount request has already been sent by the time the sheet closes.
        assertTrue(server.requests().toString(), server.requests().toString().contains("actionCount"));

        // The host hands the sheet's result back to the page that asked for it (request code 20009).
        java.lang.reflect.Method deliver = DRWebActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        deliver.setAccessible(true);
        deliver.invoke(page, 20009, code[0], data[0]);
        settle();
        assertTrue(server.requests().toString(), server.requests().contains("POST /superior/v1/task/completeTask"));
    }

    @Test
    public void momentsQqCancelAndAUserWithoutShareData() {
        login("13800000001", 1);
        DRWebActivity page = housePage();
        int[] code = new int[1];
        Intent[] data = new Intent[1];
        sheetChoice(page, R.id.share_wx_moments, code, data);
        assertEquals(2, data[0].getIntExtra("sharePlatform", 0));
        sheetChoice(page, R.id.share_QQ, code, data);
        assertEquals("分享失败", lastToast());
        assertEquals(2, data[0].getIntExtra("result", -1));
        assertEquals(3, data[0].getIntExtra("sharePlatform", 0));
        sheetChoice(page, R.id.btn_cancel, code, data);
        // Cancel closes the sheet with RESULT_CANCELED and no data intent.
        assertEquals(Activity.RESULT_CANCELED, code[0]);
        assertNull(data[0]);

        // A bare User has no share data, so the manager shows the 请完善个人信息 toast and starts no
        // sheet.
        ShareManager.getInstance().share(new User(), page);
        settle();
        assertEquals("请完善个人信息", lastToast());
        assertNull(Shadows.shadowOf(page).getNextStartedActivityForResult());
    }
}
