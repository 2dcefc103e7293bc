// Stand-in for the GrowingIO SDK: the hooks its instrumentation put into the code; nothing is tracked,
// and where a hook may stand in place of the original call it makes that call unless it already took effect.
package com.growingio.android.sdk.agent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Toast;

public class VdsAgent {

    private VdsAgent() {
    }

    /** The instrumented class check: every call site may go on to its hook. */
    public static boolean isRightClass(String className, String methodName, String descriptor, String superName) {
        return true;
    }

    public static void onClick(Object listener, View view) {
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
    }

    public static void onItemClick(Object listener, AdapterView<?> parent, View view, int position, long id) {
    }

    public static void onCheckedChanged(Object listener, RadioGroup group, int checkedId) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onFragmentResume(Object fragment) {
    }

    public static void onFragmentPause(Object fragment) {
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void onProgressChangedStart(WebView view, int progress) {
    }

    public static void onProgressChangedEnd(WebView view, int progress) {
    }

    public static void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void showAlertDialogBuilder(AlertDialog.Builder builder, AlertDialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /** Every caller commits show(manager, tag) first; showing again would add the fragment twice. */
    public static void showDialogFragment(DialogFragment fragment, FragmentManager manager, String tag) {
    }

    /** Every caller shows the toast first; a toast cannot tell whether it is already shown. */
    public static void showToast(Toast toast) {
    }

    public static void showAsDropDown(PopupWindow window, View anchor) {
        if (window != null && !window.isShowing()) {
            window.showAsDropDown(anchor);
        }
    }

    public static void showAsDropDown(PopupWindow window, View anchor, int xOffset, int yOffset) {
        if (window != null && !window.isShowing()) {
            window.showAsDropDown(anchor, xOffset, yOffset);
        }
    }

    public static void showAtLocation(PopupWindow window, View parent, int gravity, int x, int y) {
        if (window != null && !window.isShowing()) {
            window.showAtLocation(parent, gravity, x, y);
        }
    }

    public static void loadUrl(View view, String url) {
        if (view instanceof WebView && url != null && !url.equals(((WebView) view).getUrl())) {
            ((WebView) view).loadUrl(url);
        }
    }

    public static void setWebChromeClient(WebView view, WebChromeClient client) {
        if (view != null) {
            view.setWebChromeClient(client);
        }
    }
}
