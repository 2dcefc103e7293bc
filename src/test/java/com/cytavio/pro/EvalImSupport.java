package com.cytavio.pro;

import android.view.View;
import android.view.ViewGroup;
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

    protected static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays a list out so its rows exist as views. */
    protected static View row(android.support.v7.widget.RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.getChildAt(index);
    }
}
