package com.cytavio.pro;

import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** Shared steps of the evaluation, chat and call tests: log in, tap past the app's click guards, read its toasts. */
public abstract class EvalImSupport extends AppTestSupport {

    /** Lets replies arrive until the condition holds (a cold first request can take longer than one settle). */
    protected static boolean await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 10 && !done.getAsBoolean(); i++) {
            settle();
        }
        return done.getAsBoolean();
    }

    /** A tap after the 500 ms guard of the app's click listeners has passed. */
    protected static void tap(View view) {
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        view.performClick();
        settle();
    }

    /** The text of the app's latest toast (ToastUtils shows it in its own view). */
    protected static String toast() {
        settle();
        return ShadowToast.getLatestToast() == null ? null
                : String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText());
    }

    /** Lays a list out so its rows exist as views. */
    protected static View row(android.support.v7.widget.RecyclerView list, int index) {
        return laidOut(list).getChildAt(index);
    }
}
