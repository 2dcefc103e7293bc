/*
 * Wraps Android calls whose API changed across SDK levels. Each one checks Build.VERSION.SDK_INT
 * through isCompatible and falls back to the older call on earlier systems. Also holds Bundle
 * readers that tolerate null and a color lookup with an optional theme.
 */
package com.dalretec.doctor.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * Methods need to do some compatibility process with different versions of Android.
 */
public class MethodCompat {

    /**
     * Is current systems' version at least the specified version.
     * @param version specified api version, e.g. {@value Build.VERSION_CODES#JELLY_BEAN}
     * @return true if current version is higher than or equal to specified version.
     */
    public static boolean isCompatible(int version) {
        // For example, isCompatible(16) is true on API 16 and every level above it.
        return Build.VERSION.SDK_INT >= version;
    }
    @SuppressWarnings("deprecation")
    public static void setBackground(View view, Drawable drawable) {
        if (isCompatible(16)) {
            // setBackground(Drawable) exists from API 16; below that, the deprecated
            // setBackgroundDrawable does the same job.
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    public static void setBackgroundResource(View view, int resId) {
        if (isCompatible(16)) {
            view.setBackgroundResource(resId);
        } else {
            // Below API 16 the drawable is loaded here and passed to setBackground, which then
            // takes its own pre-16 branch.
            setBackground(view, view.getResources().getDrawable(resId));
        }
    }
    public static void setLayerType(ImageView imgv, int layer_type) {
        if(imgv != null) {
            if (isCompatible(11)) {
                // Below API 11 the call is skipped entirely, so the layer type stays unchanged.
                imgv.setLayerType(layer_type, null);
            }
        }
    }

    public static void setRotation(View view, float rotation) {
        if (null != view) {
            if (isCompatible(11)) {
                view.setRotation(rotation);
            } else {
                // Pre-11 emulation: a zero-length rotation around the view's center with fillAfter
                // kept, so the view stays drawn at the target angle. Unlike setRotation, this
                // changes only drawing, not the view's rotation property.
                RotateAnimation anim = new RotateAnimation(0, rotation, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
                anim.setFillAfter(true);
                anim.setDuration(0);
                view.startAnimation(anim);
            }
        }
    }
    @SuppressWarnings("deprecation")
    public static void copyText(Context context, String copystr){
        if (isCompatible(11)) {
            // From API 11 the service is android.content.ClipboardManager; older systems return
            // android.text.ClipboardManager, so the cast must match the level.
            ClipboardManager c = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            c.setText(copystr);
        } else {
            android.text.ClipboardManager c = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            c.setText(copystr);
        }
    }

    public static void loadJS(WebView webView, String jscode){
        // evaluateJavascript exists from API 19; its callback receives the script's result, but
        // onResult ignores it. Earlier levels hand the same string to loadUrl instead.
        if(isCompatible(19))
            webView.evaluateJavascript(jscode, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    onResult(s);
                }

                public void onResult(String s) {

                }
            });
        else
            webView.loadUrl(jscode);
    }
    public static int getIntFromBundle(Bundle bundle, String paramStr, int defaultVal) {
        // Checking containsKey first means a missing key yields defaultVal, whereas Bundle.getInt
        // alone would return 0. A null bundle also gives defaultVal.
        return bundle != null && bundle.containsKey(paramStr)
                ? bundle.getInt(paramStr)
                : defaultVal;
    }
    public static double getDoubleFromBundle(Bundle bundle, String paramStr, double defaultVal) {
        return bundle != null && bundle.containsKey(paramStr)
                ? bundle.getDouble(paramStr)
                : defaultVal;
    }
    public static String getStringFromBundle(Bundle bundle, String paramStr, String defaultVal) {
        // If the key is present but mapped to null, null is returned rather than defaultVal.
        return bundle != null && bundle.containsKey(paramStr)
                ? bundle.getString(paramStr)
                : defaultVal;
    }
    public static boolean getBooleanFromBundle(Bundle bundle, String paramStr, boolean defaultVal) {
        return bundle != null && bundle.containsKey(paramStr)
                ? bundle.getBoolean(paramStr)
                : defaultVal;
    }
    public static int getColor(Context context, int id){
        // Passes a null theme, so on API 23 and above the color is resolved without a theme.
        return getColor(context, id, null);
    }

    public static int getColor(Context context, int id, Resources.Theme theme){
        // Resources.getColor(int, Theme) exists from API 23; earlier levels use the
        // single-argument form.
        if(isCompatible(23))
            return context.getResources().getColor(id, theme);
        else
            return context.getResources().getColor(id);
    }
}
