/*
 * Publishes and edits listings through PublishHouseActivity and EditeHouseActivity under
 * Robolectric, with uploads and saves going to the support server. The public helpers toast,
 * click, pick, pair and fields are shared with the other page tests. They read the latest toast,
 * advance the looper before a click, feed a picker's result back, wrap a key-value choice, and
 * collect a screen's EditTexts in layout order. The scenarios fill the form by the index of those
 * EditTexts, so the indices depend on the layout's view order. addPhotos fills the photo grid with
 * real JPEG files, whose upload shows up as PUT requests to the bucket path.
 */
package com.cytavio.pro.ui.page.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.net.entity.Houses;
import com.cytavio.pro.ui.activity.usercenter.FillCompanyInfoActivity;
import com.cytavio.pro.ui.view.KeyToValuePair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish a listing and edit it (full form and quick edit). */
@RunWith(RobolectricTestRunner.class)
public class PublishHouseActivityTest extends AppTestSupport {

    /** The text of the latest toast (ToastUtils shows its own view). */
    public static String toast() {
        // The toast's view is cast to a TextView, so this holds only for toasts whose view is a
        // single TextView.
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    public static void click(Activity a, View v) {
        // Advancing the main looper 600 ms runs tasks that have come due and moves the clock, so
        // successive clicks are at least 600 ms apart.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        v.performClick();
        // settle runs the work the click queued, such as a dialog or a request reply, before the
        // caller checks anything.
        settle();
    }

    /** Taps a picker and hands back what it returns. */
    public static void pick(Activity a, int viewId, Intent result) {
        click(a, a.findViewById(viewId));
        // nextStarted gives the intent the click started, and receiveResult matches it to its
        // request code and delivers the result with RESULT_OK.
        shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, result);
        settle();
    }

    public static Intent pair(int key, String value) {
        // Pickers return their choice as a KeyToValuePair under extra_data; e.g. pair(1, "别墅")
        // picks key 1 with that label.
        return new Intent().putExtra("extra_data", new KeyToValuePair(key, value));
    }

    /**
     * Depth-first, so EditTexts come in the layout's view order and get appended to out, which is
     * also returned.
     */
    public static List<EditText> fields(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fields(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static void addPhotos(PublishHouseActivity a, int n) throws Exception {
        // The photo grid sits inside the layout_add_house_pic include, so the RecyclerView is
        // looked up within it.
        RecyclerView rv = a.findViewById(R.id.layout_add_house_pic).findViewById(R.id.rv_add);
        rv.measure(0, 0);
        // A 900×900 layout lets the adapter create its item views; the last child is the cell that
        // opens the picker.
        rv.layout(0, 0, 900, 900);
        click(a, rv.getChildAt(rv.getChildCount() - 1));
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each photo is a real 40×30 JPEG in the cache directory, named photo0.jpg, photo1.jpg
            // and so on, so later files overwrite earlier ones of the same name.
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            paths.add(f.getAbsolutePath());
        }
        // Paths come back as a string list under select_result, as the picker would return them.
        shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        settle();
    }

    @Test
    public void publishesAVillaWithPhotosUploadedToOss() throws Exception {
        login("13800000001", 1);
        PublishHouseActivity a = Robolectric.buildActivity(PublishHouseActivity.class).setup().get();
        // The community is a Houses entry with id 30001 handed back by its picker.
        pick(a, R.id.tv_cell_name, new Intent().putExtra("extra_data", new Houses(30001, "滨江花园")));
        pick(a, R.id.tv_property, pair(1, "别墅"));
        pick(a, R.id.tv_cottage_form, pair(5, "独栋别墅"));
        pick(a, R.id.tv_years, pair(2, "满五年"));
        List<EditText> f = fields(a.getWindow().getDecorView(), new ArrayList<>());
        // Indices 3 to 8 are the form's EditTexts in layout order; 6 takes the area, 7 the
        // self-review text and 8 the price, as the edit test reads them back.
        f.get(3).setText("1");
        f.get(4).setText("3");
        f.get(5).setText("7号");
        f.get(6).setText("300.5");
        f.get(7).setText("独栋别墅带花园，南北通透，采光很好，业主诚心出售");
        f.get(8).setText("3000");
        settle();
        // Filling the fields must trigger a price estimate request before submitting.
        assertTrue(server.requests().contains("POST /superior/v1/estate/estimate/evalprice"));
        addPhotos(a, 2);
        click(a, a.findViewById(R.id.ll_confirm));
        assertEquals("发布成功!", toast());
        assertTrue(a.isFinishing());
        // Each of the 2 photos is uploaded as its own PUT to the bucket path before the listing is
        // posted.
        assertEquals(2, server.requests().stream().filter(r -> r.startsWith("PUT /stub-bucket/")).count());
        assertTrue(server.requests().contains("POST /superior/v1/estate"));
    }

    @Test
    public void formRulesAndStorelessAgent() throws Exception {
        login("13800000001", 1);
        PublishHouseActivity a = Robolectric.buildActivity(PublishHouseActivity.class).setup().get();
        // An empty form fails first on the community.
        click(a, a.findViewById(R.id.ll_confirm));
        assertEquals("请输入小区!", toast());
        pick(a, R.id.tv_cell_name, new Intent().putExtra("extra_data", new Houses(30001, "滨江花园")));
        pick(a, R.id.tv_property, pair(1, "别墅"));
        List<EditText> f = fields(a.getWindow().getDecorView(), new ArrayList<>());
        f.get(7).setText("太短");
        click(a, a.findViewById(R.id.ll_confirm));
        // A self-review shorter than 20 characters is rejected, checked before the cottage form
        // and years are given.
        assertEquals("房源自评字数至少20字", toast());
        pick(a, R.id.tv_cottage_form, pair(5, "独栋别墅"));
        pick(a, R.id.tv_years, pair(2, "满五年"));
        f.get(3).setText("1");
        f.get(4).setText("3");
        f.get(5).setText("7号");
        f.get(6).setText("300");
        f.get(7).setText("独栋别墅带花园，南北通透，采光很好，业主诚心出售");
        f.get(8).setText("3000");
        addPhotos(a, 1);
        click(a, a.findViewById(R.id.ll_confirm));
        // Everything else is valid here, so the single photo is what fails: at least 2 are needed.
        assertEquals("房源照片至少2张", toast());

        login("13800000002", 1);
        // An agent with no store cannot publish; the form starts the company-info page and closes
        // itself.
        PublishHouseActivity noStore = Robolectric.buildActivity(PublishHouseActivity.class).setup().get();
        assertEquals(FillCompanyInfoActivity.class.getName(), nextStarted(noStore).getComponent().getClassName());
        assertTrue(noStore.isFinishing());
    }

    @Test
    public void editLoadsTheListingAndQuickEditChangesThePrice() {
        login("13800000001", 1);
        // EXTRA_ESTATEID 1001 opens the full form for editing that listing.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), PublishHouseActivity.class).putExtra("EXTRA_ESTATEID", 1001);
        PublishHouseActivity full = Robolectric.buildActivity(PublishHouseActivity.class, edit).setup().get();
        settle();
        List<EditText> f = fields(full.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(screenText(full).contains("滨江花园"));
        // Field 6 (area) and field 8 (price) are filled from the loaded listing.
        assertEquals("120", f.get(6).getText().toString());
        assertEquals("1500", f.get(8).getText().toString());

        Intent quick = new Intent(RuntimeEnvironment.getApplication(), com.cytavio.pro.ui.page.edit.EditeHouseActivity.class).putExtra("EXTRA_ESTATEID", 1001);
        Activity q = Robolectric.buildActivity(com.cytavio.pro.ui.page.edit.EditeHouseActivity.class, quick).setup().get();
        settle();
        List<EditText> qf = fields(q.getWindow().getDecorView(), new ArrayList<>());
        // The quick-edit screen's first EditText is the description and its second the price.
        qf.get(0).setText("满五唯一，南北通透，采光很好，业主诚心出售，随时看房");
        qf.get(1).setText("1450");
        click(q, q.findViewById(R.id.tv_save));
        // Saving asks for confirmation; ok completes it and shows the same toast as publishing.
        click(q, org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertEquals("发布成功!", toast());
        assertTrue(q.isFinishing());
        PublishHouseActivity again = Robolectric.buildActivity(PublishHouseActivity.class, edit).setup().get();
        settle();
        // Reopening the full form for 1001 must show the new price saved by the quick edit.
        assertEquals("1450", fields(again.getWindow().getDecorView(), new ArrayList<>()).get(8).getText().toString());

        // A price with a decimal part is taken too; the listing keeps its whole part.
        Activity q2 = Robolectric.buildActivity(com.cytavio.pro.ui.page.edit.EditeHouseActivity.class, quick).setup().get();
        settle();
        // A decimal price, e.g. 1460.5, is accepted; the full form then shows only the whole part,
        // 1460.
        fields(q2.getWindow().getDecorView(), new ArrayList<>()).get(1).setText("1460.5");
        click(q2, q2.findViewById(R.id.tv_save));
        click(q2, org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(q2.isFinishing());
        PublishHouseActivity last = Robolectric.buildActivity(PublishHouseActivity.class, edit).setup().get();
        settle();
        assertEquals("1460", fields(last.getWindow().getDecorView(), new ArrayList<>()).get(8).getText().toString());
    }
}
