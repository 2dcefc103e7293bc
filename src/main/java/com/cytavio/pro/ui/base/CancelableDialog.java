/*
 * A dialog that hands cancellation to a caller-supplied listener instead of closing itself.
 */
package com.cytavio.pro.ui.base;

import android.app.Dialog;
import android.content.Context;

public class CancelableDialog extends Dialog {

    public CancelableDialog(Context context, int defaultProgressDialogStyle) {
        super(context, defaultProgressDialogStyle);
    }


    private CancelListener cancelListener;

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }


    @Override
    public void cancel() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    public interface CancelListener {
        void onCancel();
    }


}
