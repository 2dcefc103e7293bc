/*
 * Fills the deal upload form field by field and checks the refusal toasts along the way. It then
 * attaches the first and last contract pages as generated JPEGs and submits. Success is judged by
 * the finishing activity, two PUTs under the deal bucket path and the deal request on the test
 * server. A second account's upload page instead starts the company form and closes.
 */
package com.cytavio.pro.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.net.entity.Houses;
import com.cytavio.pro.ui.activity.usercenter.FillCompanyInfoActivity;
import com.cytavio.pro.ui.page.publish.PublishHouseActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.cytavio.pro.ui.page.publish.PublishHouseActivityTest.click;
import static com.cytavio.pro.ui.page.publish.PublishHouseActivityTest.fields;
import static com.cytavio.pro.ui.page.publish.PublishHouseActivityTest.pair;
import static com.cytavio.pro.ui.page.publish.PublishHouseActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Upload a deal with its two contract photos. */
@RunWith(RobolectricTestRunner.class)
public class UploadDealActivityTest extends AppTestSupport {

    /**
     * Taps the add-picture button inside one include, writes a 40×30 JPEG into the cache and
     * answers the started picker with that file's path in select_result.
     */
    private static void photo(Activity a, int include, String name) throws Exception {
        click(a, a.findViewById(include).findViewById(R.id.iv_add_pic));
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getAbsolutePath());
        shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        settle();
    }

    @Test
    public void uploadsAVillaDealWithBothContractPages() throws Exception {
        login("13800000001", 1);
        Activity a = Robolectric.buildActivity(UploadDealActivity.class).setup().get();
        // pick, pair, click and fields are the publish-house test helpers; the community comes
        // back as a Houses extra.
        pick(a, R.id.tv_cell_name, new Intent().putExtra("extra_data", new Houses(30001, "滨江花园")));
        pick(a, R.id.tv_property, pair(1, "别墅"));
        click(a, a.findViewById(R.id.ll_confirm));
        // Once property 1 is chosen, submitting without a villa form is refused with this toast.
        assertEquals("请选择别墅建筑形态!", PublishHouseActivityTest.toast());
        pick(a, R.id.tv_cottage_form, pair(5, "独栋别墅"));
        // fields returns the form's EditTexts in view order; only indexes 0, 1, 2, 6 and 7 are
        // filled, and submission still succeeds with 3 to 5 empty.
        List<EditText> f = fields(a.getWindow().getDecorView(), new ArrayList<>());
        f.get(0).setText("1");
        f.get(1).setText("3");
        f.get(2).setText("7号");
        f.get(6).setText("300");
        pick(a, R.id.tv_deal_time, new Intent().putExtra("extra_data", "2026-11-20"));
        f.get(7).setText("2800");
        photo(a, R.id.layout_add_home_page, "first.jpg");
        click(a, a.findViewById(R.id.ll_confirm));
        // With only the first page attached, submission is refused until the last page is added.
        assertEquals("请上传合同末页!", PublishHouseActivityTest.toast());
        photo(a, R.id.layout_add_end_page, "last.jpg");
        click(a, a.findViewById(R.id.ll_confirm));
        // Advances the main looper one second at a time, at most ten times, until the page
        // finishes; if it never does, the asserts below fail.
        for (int i = 0; i < 10 && !a.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            settle();
        }
        assertEquals("上传成交成功!", PublishHouseActivityTest.toast());
        assertTrue(a.isFinishing());
        // Exactly two PUTs, one per contract page.
        assertEquals(2, server.requests().stream().filter(r -> r.startsWith("PUT /stub-bucket/deal/")).count());
        assertTrue(server.requests().contains("POST /superior/v1/popularize/updeal"));

        // The second account's upload page starts FillCompanyInfoActivity as soon as it is built
        // and finishes itself.
        login("13800000002", 1);
        Activity noStore = Robolectric.buildActivity(UploadDealActivity.class).setup().get();
        assertEquals(FillCompanyInfoActivity.class.getName(), nextStarted(noStore).getComponent().getClassName());
        assertTrue(noStore.isFinishing());
    }
}
