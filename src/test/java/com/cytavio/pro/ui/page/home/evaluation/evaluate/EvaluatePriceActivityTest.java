/*
 * Walks the agent's valuation flow from the offer page on the evaluation tab to the valuation
 * form, its validation, the result page and its share action. Pickers are simulated by pick, which
 * answers the form's startActivityForResult with RESULT_OK and prepared extras, so no picker
 * activity actually runs. The typed fields are found by collect in view-tree order, so the indices
 * used depend on the form's layout.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavio.pro.EvalImSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.net.entity.Houses;
import com.cytavio.pro.ui.page.home.evaluation.EvaluationFragment;
import com.cytavio.pro.ui.page.home.evaluation.EvaluationFragmentTest;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view.EvaluateResultActivity;
import com.cytavio.pro.ui.view.KeyToValuePair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "我要估价" list → valuation form → result page and its share. */
@RunWith(RobolectricTestRunner.class)
public class EvaluatePriceActivityTest extends EvalImSupport {

    @Test
    public void valuingAHouseShowsItsResultAndShares() {
        // Role 1 is the agent; the tab is opened through EvaluationFragmentTest's helper.
        EvaluationFragment tab = EvaluationFragmentTest.evaluationTab("13800000001", 1);
        // The second child fragment of the tab is the offer page, and its button is found by its
        // text because it is reached without a view id.
        View offerPage = tab.getChildFragmentManager().getFragments().get(1).getView();
        tap(withText(offerPage, "我要评估房价"));
        Intent open = nextStarted(tab.getActivity());
        // The form is started with city id 1 as an extra.
        assertEquals(1, open.getIntExtra(EvaluatePriceActivity.EXTRA_CITY_ID, 0));
        EvaluatePriceActivity form = Robolectric.buildActivity(EvaluatePriceActivity.class, open).setup().get();

        // An empty form is rejected first for the missing community.
        tap(form.findViewById(R.id.ll_confirm));
        assertEquals("请输入小区!", toast());
        Houses house = new Houses();
        house.houseid = 30001;
        house.housename = "滨江花园";
        // Each picker's result uses the extra keys that picker returns, and the room layout picker
        // returns three pairs, for rooms, halls and bathrooms.
        pick(form, R.id.tv_cell_name, new Intent().putExtra("extra_data", house));
        pick(form, R.id.tv_property, new Intent().putExtra("extra_data", new KeyToValuePair(0, "住宅")));
        pick(form, R.id.tv_first_line, new Intent().putExtra("extra_data_shi", new KeyToValuePair(3, "3室"))
                .putExtra("extra_data_ting", new KeyToValuePair(2, "2厅")).putExtra("extra_data_wei", new KeyToValuePair(1, "1卫")));
        pick(form, R.id.tv_direction, new Intent().putExtra("extra_data", new KeyToValuePair(1, "南")));
        pick(form, R.id.tv_years, new Intent().putExtra("extra_data", new KeyToValuePair(2, "满五年")));
        List<EditText> fields = new ArrayList<>();
        collect(form.getWindow().getDecorView(), fields);
        // Only fields 0, 2, 3 and 4 are typed; field 1 stays empty in both attempts.
        fields.get(0).setText("6号楼");
        fields.get(2).setText("12");
        fields.get(3).setText("10");
        fields.get(4).setText("95");
        // With 12 in field 2 and 10 in field 3 the form rejects the floor numbers.
        tap(form.findViewById(R.id.ll_confirm));
        assertEquals("输入总楼层有误，请重新填写", toast());

        // The second attempt changes field 2 to 8, below the 10 in field 3, and the area to 95.5;
        // the form then opens the result page and finishes.
        fields.get(2).setText("8");
        fields.get(4).setText("95.5");
        tap(form.findViewById(R.id.ll_confirm));
        Intent result = nextStarted(form);
        assertEquals(EvaluateResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(form.isFinishing());

        EvaluateResultActivity page = Robolectric.buildActivity(EvaluateResultActivity.class, result).setup().get();
        settle();
        String screen = screenText(page);
        // The check on 95 is a substring match, so it also matches the 95.5 entered.
        assertTrue(screen, screen.contains("估价结果") && screen.contains("滨江花园") && screen.contains("95"));
        tap(page.findViewById(R.id.iv_share));
        Intent share = nextStarted(page);
        assertTrue(String.valueOf(share), share != null && share.getComponent().getClassName().endsWith("ShareActivity"));
    }

    /**
     * Taps the picker view, takes the intent it started for a result and feeds RESULT_OK with data
     * back into the activity; if the tap started nothing for a result, the call on a null value
     * throws.
     */
    private static void pick(Activity activity, int viewId, Intent data) {
        tap(activity.findViewById(viewId));
        ShadowActivity shadow = Shadows.shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        settle();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null if none matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Collects EditTexts in pre-order, a parent before its children and children in index order,
     * which fixes the indices used above.
     */
    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
