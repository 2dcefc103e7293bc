/*
 * Dialog whose cancel() calls a set listener in place of closing, so the owner decides how and
 * when to close it.
 */
package com.dalretec.doctor.lib_ui_utils.base.dialog;

import android.app.Dialog;
import android.content.Context;

public class CancelAwareDialog extends Dialog {

    public CancelAwareDialog(Context context, int theme) {
        super(context, theme);
    }

    private DismissListener dismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Never calls super, so with no listener set, cancelling leaves the dialog open.
     */
    @Override
    public void cancel() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

}
