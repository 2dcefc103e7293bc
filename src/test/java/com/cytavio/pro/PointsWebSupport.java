package com.cytavio.pro;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** A tap past the app's click debounce, and the app's last toast. */
public abstract class PointsWebSupport extends AppTestSupport {

    protected static void tap(View view) {
        settle();
        view.performClick();
        settle();
    }

    /** The text of the last toast the app's ToastUtils showed (it shows its own view). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }
}
