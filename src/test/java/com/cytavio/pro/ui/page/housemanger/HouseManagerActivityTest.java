package com.cytavio.pro.ui.page.housemanger;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.AppTestSupport;
import com.cytavio.pro.ui.page.publish.PublishHouseActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** L5 same-community listings (estate/house/listingsList) grouped under the agent's communities. */
@RunWith(RobolectricTestRunner.class)
public class HouseManagerActivityTest extends AppTestSupport {

    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    @Test
    public void showsOnShelfListingsOfTheAgentsCommunitiesAndOpensOne() {
        PublishHouseActivityTest.login("13800000001", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseManagerActivity.class).putExtra("EXTRA_TAB", 0);
        HouseManagerActivity a = Robolectric.buildActivity(HouseManagerActivity.class, intent).setup().get();
        settle();
        RecyclerView rv = list(a.getWindow().getDecorView());
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        String text = screenText(a);
        assertTrue(text, text.contains("滨江花园") && text.contains("世纪名苑"));
        assertTrue(text, text.contains("1500万") && text.contains("1480万"));
        assertTrue(text, !text.contains("1050万"));

        rv.getChildAt(1).performClick();
        Intent detail = nextStarted(a);
        detail.getExtras().keySet();
        assertTrue(String.valueOf(detail.getExtras()), detail.getExtras().toString().contains("estate_id=100"));
    }
}
