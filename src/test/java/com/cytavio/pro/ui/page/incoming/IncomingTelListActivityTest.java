/*
 * Checks the incoming-call list under Robolectric, with the IM test support's server and login.
 * One scenario calls back a missed caller: it confirms in a dialog, expects a tel: intent for a
 * short number, and expects the row to drop out, or it cancels, which must send a release request
 * and leave the row. Another recreates the screen and waits for the call rows to load again.
 * button finds the call-back label among a row's direct children, and screenOf with collect
 * gathers a dialog's text depth-first.
 */
package com.cytavio.pro.ui.page.incoming;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.pro.EvalImSupport;
import com.cytavio.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Missed and all calls; call back through a short number, or cancel and release it. */
@RunWith(RobolectricTestRunner.class)
public class IncomingTelListActivityTest extends EvalImSupport {

    @Test
    public void callBackDialsAShortNumberAndCancelReleasesIt() {
        login("13800000001", 1);
        IncomingTelListActivity calls = Robolectric.buildActivity(IncomingTelListActivity.class).setup().get();
        // The missed-call count in the header is awaited because the rows arrive from the server
        // after setup.
        await(() -> screenText(calls).contains("未接来电(2)"));
        String screen = screenText(calls);
        assertTrue(screen, screen.contains("未接来电(2)") && screen.contains("来自房源 滨江花园 3室2厅"));
        RecyclerView missed = find(calls.getWindow().getDecorView(), RecyclerView.class);
        // The first RecyclerView in the window is the missed-call list, with one item per missed
        // call.
        assertEquals(2, missed.getAdapter().getItemCount());

        tap(button(row(missed, 0)));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(screenOf(confirm).contains("确认回拨客户？"));
        tap(confirm.findViewById(R.id.ok));
        // Confirming dials the short number the server hands out, not the customer's own number.
        assertEquals("tel:17000000100", nextStarted(calls).getDataString());
        // A called-back entry leaves the missed list, so both the adapter count and the header
        // drop from 2 to 1.
        assertEquals(1, missed.getAdapter().getItemCount());
        assertTrue(screenText(calls).contains("未接来电(1)"));

        tap(button(row(missed, 0)));
        Dialog second = ShadowDialog.getLatestDialog();
        // Cancel must close the dialog and ask the server to release the short number, while the
        // missed call stays listed.
        tap(second.findViewById(R.id.tv_cancel));
        assertFalse(second.isShowing());
        assertTrue(server.requests().contains("GET /superior/v1/tpsn/release"));
        assertEquals(1, missed.getAdapter().getItemCount());
    }

    @Test
    public void aRecreatedScreenKeepsItsLists() {
        login("13800000001", 1);
        ActivityController<IncomingTelListActivity> controller = Robolectric.buildActivity(IncomingTelListActivity.class).setup();
        // recreate rebuilds the activity, and the await passes only once the new instance has
        // loaded and shows the house source line again.
        controller.recreate();
        IncomingTelListActivity calls = controller.get();
        assertTrue(screenText(calls), await(() -> screenText(calls).contains("来自房源 滨江花园 3室2厅")));
    }

    /**
     * Only the row's direct children are checked, not nested views; null comes back when no child
     * carries the 立即回电 text.
     */
    private static View button(View row) {
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            View child = ((ViewGroup) row).getChildAt(i);
            // contentEquals compares against the TextView's CharSequence, which may be a Spannable
            // and not a String.
            if (child instanceof TextView && "立即回电".contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
        return null;
    }

    /**
     * Reads a dialog's window, which is separate from the activity window that screenText reads.
     */
    private static String screenOf(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    /**
     * Depth-first: a TextView's text comes before any children, one line each.
     */
    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        // The instanceof test in the loop condition stops the cast from running on views that are
        // not groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
