/*
 * Holds the login and picker helpers that the user-center tests import, plus two profile tests.
 * logIn writes a token and role, builds the main screen and settles until the loaded user matches;
 * profileIntent continues to the Mine tab's avatar. search and pick answer a for-result start by
 * building the requested activity, acting on it and handing its result back, and profileOnServer
 * reads the stored profile over HTTP. One test saves gender and an avatar picked from the gallery.
 * The other checks that a manager's company and region rows open nothing while the area row opens
 * the main-community page.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.ui.activity.PopActivity;
import com.cytavio.pro.ui.activity.SearchActivity;
import com.cytavio.pro.ui.page.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Edit the profile from the Mine tab's avatar. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest extends AppTestSupport {

    /** Logs in as LoginActivity leaves it and starts the main screen, whose home loads the user. */
    public static MainActivity logIn(String mobile, int roleId) {
        // Clearing the cached user first makes the loop below wait for this account rather than
        // stop on the previous one.
        UserInfoManager.getInstance().clearUser();
        String token = server.sessionFor(mobile);
        SharedPreferencesManager.getInstance().putString("key_access_token", token);
        // The token itself is the key under which the role is stored.
        SharedPreferencesManager.getInstance().putString(token, String.valueOf(roleId));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("roleId", roleId)).setup().get();
        // Up to ten settles, stopping once the loaded user has this mobile; otherwise the loop
        // just ends after ten rounds.
        for (int i = 0; i < 10 && !mobile.equals(UserInfoManager.getInstance().getUser().mobile); i++) {
            settle();
        }
        // Drains nextStarted until it returns null, so intents the home screen started never reach
        // the caller's next nextStarted.
        while (nextStarted(main) != null) {
            // drops what the home screen opened
        }
        return main;
    }

    /** Opens the Mine tab and taps the avatar, as the user does. */
    static Intent profileIntent(String mobile, int roleId) {
        MainActivity main = logIn(mobile, roleId);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        settle();
        // The avatar row opens the profile page; its intent is returned for the caller to build.
        main.findViewById(R.id.user_image_layout).performClick();
        return nextStarted(main);
    }

    /** Answers the search the page just opened for a result: types the text and taps the suggestion at position. */
    public static void search(Activity page, String text, int position) {
        // The for-result record supplies the intent to build and to match; the nextStarted call
        // right after removes that start, so later nextStarted calls see only new ones.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(page).getNextStartedActivityForResult();
        nextStarted(page);
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, request.intent).setup();
        AutoCompleteTextView input = search.get().findViewById(R.id.etSearch);
        input.setText(text);
        settle();
        // Calls the item listener directly with null parent and view, so only position chooses the
        // suggestion.
        input.getOnItemClickListener().onItemClick(null, null, position, 0);
        // The search page goes through pause, stop and destroy before its result code and intent
        // are read.
        search.pause().stop().destroy();
        Shadows.shadowOf(page).receiveResult(request.intent, Shadows.shadowOf(search.get()).getResultCode(),
                Shadows.shadowOf(search.get()).getResultIntent());
    }

    /** Taps a row that opens a picker for a result, taps the picker's button and hands its answer back. */
    public static void pick(Activity page, View row, int button) throws InterruptedException {
        // The two sleeps keep the row click and the button click apart in time from the taps
        // before them.
        Thread.sleep(600);
        row.performClick();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(page).getNextStartedActivityForResult();
        nextStarted(page);
        ActivityController<PopActivity> pop = Robolectric.buildActivity(PopActivity.class, request.intent).setup();
        Thread.sleep(600);
        pop.get().findViewById(button).performClick();
        // Tears the popup down the same way as search before passing its result back.
        pop.pause().stop().destroy();
        Shadows.shadowOf(page).receiveResult(request.intent, Shadows.shadowOf(pop.get()).getResultCode(), Shadows.shadowOf(pop.get()).getResultIntent());
    }

    public static String profileOnServer() throws Exception {
        // Reads the profile straight from the test server, outside the app's own requests.
        java.net.URLConnection c = new java.net.URL(server.baseUrl() + "superior/v1/user/getAgentShopkeeperInfo").openConnection();
        // The stored access token makes the server answer for the account logged in last.
        c.setRequestProperty("TBSAccessToken", SharedPreferencesManager.getInstance().getString("key_access_token"));
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole body as one token; an empty body
            // throws NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void genderAndAvatarAreSavedWithTheAvatarUploadedToOss() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, profileIntent("13800000004", 1)).setup().get();
        assertEquals("女", ((TextView) info.findViewById(R.id.user_info_sex)).getText().toString());
        // Confirming the popup as it opens changes the shown gender, which the next assertion
        // checks.
        pick(info, info.findViewById(R.id.user_info_sex_layout), R.id.tv_ok);
        assertEquals("男", ((TextView) info.findViewById(R.id.user_info_sex)).getText().toString());

        // The avatar popup's picture button leads to a gallery pick.
        pick(info, info.findViewById(R.id.user_info_image_layout), R.id.layout_picture);
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(info).getNextStartedActivityForResult();
        nextStarted(info);
        // The gallery request must use ACTION_PICK; it is answered with a file URI to a generated
        // 40×40 JPEG.
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Thread.sleep(600);
        // The sleep keeps the finish tap apart in time from the gallery answer.
        info.findViewById(R.id.btnFinish).performClick();
        settle();
        settle();
        assertEquals("修改成功!", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(info.isFinishing());
        String headerURL = DRApplication.getInstance().getCurrentUser().headerURL;
        // The avatar URL's path must name an object the test server stored, so the image was
        // uploaded and not only referenced.
        assertNotNull(server.storedObject(Uri.parse(headerURL).getPath()));
        String profile = profileOnServer();
        // gender 1 is the value saved after the switch shown above; the profile text is printed on
        // failure.
        assertTrue(profile, profile.contains("\"gender\":1") && profile.contains(headerURL));
    }

    @Test
    public void managersCannotChangeCompanyAndDistrictOrPickSlots() throws Exception {
        // The controller is kept so the page can be paused and resumed.
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class, profileIntent("13800000003", 2)).setup();
        UserInfoActivity info = controller.get();
        // A typed phone number stays when the screen comes back to the front.
        EditText phone = info.findViewById(R.id.user_info_phone);
        phone.setText("13912345678");
        // The number typed before the pause and resume must still be there after them.
        controller.pause().resume();
        assertEquals("13912345678", phone.getText().toString());
        Thread.sleep(600);
        info.findViewById(R.id.user_info_company_layout).performClick();
        Thread.sleep(600);
        info.findViewById(R.id.user_info_region_layout).performClick();
        // Neither the company row nor the region row started anything for this manager.
        assertNull(nextStarted(info));
        Thread.sleep(600);
        info.findViewById(R.id.user_info_area_layout).performClick();
        // The area row does open the main-community page.
        assertEquals(MainCellActivity.class.getName(), nextStarted(info).getComponent().getClassName());
    }
}
