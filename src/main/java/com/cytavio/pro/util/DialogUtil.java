/*
 * Builds a centered two-button confirm dialog from one layout and can also show it. initDialog
 * only builds the dialog and returns it unshown. Every showDialog overload ends in the
 * SpannableString one, which calls initDialog and then shows the result. The short overloads wrap
 * a plain message in a SpannableString, give no title and make the cancel button just dismiss.
 * Both button callbacks receive the dialog itself, so they decide whether it closes.
 */
package com.cytavio.pro.util;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.growingio.android.sdk.agent.VdsAgent;

public class DialogUtil {

    public static Dialog initDialog(Context context, String messageInfoContent, String cancel, String ok,
                                    DialogUtil.DialogClickListener okClick) {
        return initDialog(context, "", new SpannableString(messageInfoContent), cancel, ok, (dialog -> dialog.dismiss()), okClick);
    }

    public static Dialog initDialog(Context context, String title, SpannableString messageInfoContent, String cancel, String ok,
                                    DialogClickListener cancelClick, DialogClickListener okClick) {
        // The layout must contain tv_info, tv_title, tv_cancel and ok. Each is looked up by id and
        // used without a null check.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleMiddle);
        dialog.setContentView(R.layout.layout_dialog);

        TextView msgInfoTx = (TextView) dialog.findViewById(R.id.tv_info);
        msgInfoTx.setText(messageInfoContent);
        TextView titleTx = (TextView) dialog.findViewById(R.id.tv_title);
        // The title view collapses with GONE rather than INVISIBLE when StringUtils.isEmpty holds,
        // so an untitled dialog leaves no gap.
        titleTx.setVisibility(StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleTx.setText(title == null ? "" : title);
        TextView cancelBtn = (TextView) dialog.findViewById(R.id.tv_cancel);
        cancelBtn.setText(cancel);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The listener gets the dialog, not the tapped view, so it can dismiss the dialog
                // or keep it open.
                cancelClick.onClick(dialog);
            }
        });
        TextView okBtn = (TextView) dialog.findViewById(R.id.ok);
        okBtn.setText(ok);
        ((TextView) dialog.findViewById(R.id.ok)).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Nothing here dismisses the dialog after the ok button. okClick decides that
                // through the dialog it is given.
                okClick.onClick(dialog);
            }
        });
        return dialog;
    }

    public static Dialog showDialog(Context context, String messageInfoContent, String cancel, String ok,
                                    DialogUtil.DialogClickListener okClick) {
        return showDialog(context, "", new SpannableString(messageInfoContent), cancel, ok, (dialog -> dialog.dismiss()), okClick);
    }

    public static Dialog showDialog(Context context, String title, String messageInfoContent, String cancel, String ok,
                                    DialogClickListener cancelClick, DialogClickListener okClick) {
        return showDialog(context, title, new SpannableString(messageInfoContent), cancel, ok, cancelClick, okClick);
    }

    public static Dialog showDialog(Context context, String title, SpannableString messageInfoContent, String cancel, String ok,
                                    DialogClickListener cancelClick, DialogClickListener okClick) {
        Dialog dialog = initDialog(context, title, messageInfoContent, cancel, ok, cancelClick, okClick);
        dialog.show();
        // After show, the dialog is also passed to VdsAgent.showDialog, but only when
        // VdsAgent.isRightClass accepts Dialog.show with signature ()V.
        if (VdsAgent.isRightClass("android/app/Dialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog(dialog);
        }
        return dialog;
    }

    public interface DialogClickListener {
        void onClick(Dialog view);
    }
}
