/*
 * A popup screen anchored to the bottom edge at full display width. Its content is picked by the
 * integer "key_pop_type" extra: one of several wheel, picker or photo views placed in a single
 * container. The static launchers build the intent, and openActivity refuses to open a second
 * popup while a PopActivity is already on top. An activity result under request code 1001 is
 * turned into a HousePic for the caller, and any result closes the popup. finish always plays the
 * slide-down exit animation.
 */
package com.cytavio.pro.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.manager.ActivityManager;
import com.cytavio.pro.net.entity.HousePic;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.bean.DRStatisticModel;
import com.cytavio.pro.ui.view.KeyToValuePair;
import com.cytavio.pro.ui.view.PopChoiceHousingStyleView;
import com.cytavio.pro.ui.view.PopTimePickerView;
import com.cytavio.pro.ui.view.PopWheelView;
import com.cytavio.pro.ui.view.TakePhotoView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class PopActivity extends BaseActivity {

    /**
     * Holds the single view that initPopView adds for the chosen pop type.
     */
    private FrameLayout container;
    private int position;
    private DRStatisticModel statisticModel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop);
        container = (FrameLayout) findViewById(R.id.popContainer);
        // Bottom gravity plus a width equal to the display width makes the window span the
        // screen's bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(p);

        // This runs before the extras are read and may already have called finish when the type is
        // missing.
        initPopView(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            statisticModel = (DRStatisticModel) bundle.getSerializable("statisticModel");
            // Defaults to -1 when the launching intent did not supply "POSITION".
            position = bundle.getInt("POSITION", -1);
        }

    }

    private void initPopView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // -1 is the fallback when the extra is absent, and it closes the popup at once.
        int type = intent.getIntExtra("key_pop_type", -1);
        if (type == -1) {
            finish();
            return;
        }
        switch (type) {
            // All these types share PopWheelView, which is set up by the type value itself.
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 11:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
            case 22:
                PopWheelView popWheelView = new PopWheelView(this);
                popWheelView.setPopType(type);
                container.addView(popWheelView);

                break;

            case 3:
                PopChoiceHousingStyleView popChoiceHousingStyleView = new PopChoiceHousingStyleView(this);
                ArrayList<HousePic> photos = (ArrayList<HousePic>) intent.getSerializableExtra("datas");

                String selectedUrlStr = intent.getStringExtra("selectedUrl");

                // A blank HousePic is put first, so the supplied photos move up by one. For
                // example, 2 photos give a list of 3 with the blank entry at index 0.
                ArrayList<HousePic> houses = new ArrayList<>();
                HousePic housePic = new HousePic();
                houses.add(housePic);

                houses.addAll(photos);
                popChoiceHousingStyleView.setData(houses, selectedUrlStr);
                container.addView(popChoiceHousingStyleView);
                break;

            case 1:
                TakePhotoView takePhotoView = new TakePhotoView(this);
                container.addView(takePhotoView);
                break;

            case 7://户型
                popWheelView = new PopWheelView(this);
                // Type 7 uses the wheel view with the three type values passed here instead of its
                // own type.
                popWheelView.setHuXingType(13, 14, 19);
                container.addView(popWheelView);
                break;

            case 9:
                PopTimePickerView popTimePickerView = new PopTimePickerView(this);
                container.addView(popTimePickerView);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request 1001 with non-null data produces a result. The first path in
        // "select_result" is wrapped in a HousePic with pic_id 0 and returned as RESULT_OK under
        // "extra_data".
        if (requestCode == 1001 && data != null) {
            ArrayList<String> datas = data
                    .getStringArrayListExtra("select_result");
            if (datas != null && datas.size() > 0) {
                Intent intent = new Intent();
                HousePic housePic = new HousePic();
                housePic.pic_id = 0;
                housePic.localUrl = datas.get(0);
                intent.putExtra("extra_data", housePic);
                setResult(RESULT_OK, intent);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        // The popup closes after any returned result, whatever the request code or outcome.
        finish();
    }


    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // The new intent is passed to the GrowingIO agent before normal handling.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the closing transition fades in the screen below and slides
        // the popup out downward.
        overridePendingTransition(android.R.anim.fade_in,
                R.anim.push_bottom_out);
    }

    /**
     * The generic launcher: only the pop type is passed, so the type alone picks the view.
     */
    public static void goToPageForResult(Context context, int type, int requestCode) {
        Intent i = new Intent(context, PopActivity.class);
        i.putExtra("key_pop_type", type);
        openActivity(context, i, requestCode);
    }

    /***
     * 选择房型
     */
    public static void goToPageForChoiceHouseStyle(Context context, ArrayList<HousePic> housePics, String url, int requestCode) {
        Intent i = new Intent(context, PopActivity.class);
        // Type 3 is fixed here; the photo list and the current selection URL go along as "datas"
        // and "selectedUrl".
        i.putExtra("key_pop_type", 3);
        i.putExtra("datas", housePics);
        i.putExtra("selectedUrl", url);
        openActivity(context, i, requestCode);
    }

    /***
     * 选择标签  pair:已选中的标签，可为null
     */
    public static void goToPageForSelectLabel(Context context, int type, KeyToValuePair pair, int requestCode) {
        Intent i = new Intent(context, PopActivity.class);
        i.putExtra("key_pop_type", type);
        // "label" is added only for a non-null pair, so the popup can tell that nothing is
        // selected yet.
        if (pair != null) {
            i.putExtra("label", pair);
        }
        openActivity(context, i, requestCode);
    }


    /**
     * Shared by all launchers. It does nothing if a PopActivity is already the top activity, so
     * popups never stack. It also does nothing when the context is not an Activity.
     */
    public static void openActivity(Context context, Intent intent, int requestCode) {
        BaseActivity topActivity = ActivityManager.getInstance().getTopActivity();
        if (topActivity instanceof PopActivity) {
            return;
        }
        if (context instanceof Activity) {
            // Only a positive request code asks for a result; for example, a requestCode of 0 uses
            // a plain startActivity and no result comes back.
            if (requestCode > 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
            ((Activity) context).overridePendingTransition(R.anim.push_bottom_in,
                    android.R.anim.fade_out);
        }
    }
}
