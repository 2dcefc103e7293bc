package com.dalretec.doctor.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Unit conversion and screen size, from the context's display metrics.
 */
public class DisplayUtils {

    /**
     * dp to pixels, rounded to the nearest pixel: 8dp at density 2.0 gives 16.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = metrics(context).density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp to pixels, rounded; follows the user's font scale.
     */
    public static int sp2px(Context context, float spValue) {
        float fontScale = metrics(context).scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /** Width of the display in pixels, in the current orientation. */
    public static int getDisplayWidthPixels(Context context) {
        return metrics(context).widthPixels;
    }

    /** Height of the display in pixels, in the current orientation. */
    public static int getDisplayHeightPixels(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
