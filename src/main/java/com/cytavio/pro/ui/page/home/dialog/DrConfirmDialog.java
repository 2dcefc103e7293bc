/*
 * Confirm dialog on top of BaseDialogFragment, which supplies the layout hook getLayoutId, the
 * initView override and the inherited dialogMainLay and dialogBg views. Callers set the title,
 * content and listeners before display, and initView then copies the strings into the TextViews
 * and wires the three click targets. The cancel button and a tap on the background both go through
 * a CancelListener that defaults to a plain dismiss. onDestroy drops both listeners.
 */
package com.cytavio.pro.ui.page.home.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.base.BaseDialogFragment;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class DrConfirmDialog extends BaseDialogFragment {
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;

    private String title;
    private String content;

    private ConfirmListener confirmListener;
    private CancelListener cancelListener;

    @Override
    protected void initView(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);

        // Text is copied into the views only here, so setTitle and setContent must be called
        // before initView. Calls made later do not change what is shown.
        titleView.setText(title);
        contentView.setText(content);

        // The dismissing default is installed only when the caller supplied no listener. A
        // caller's own CancelListener must therefore dismiss by itself when the cancel button is
        // pressed.
        if (cancelListener == null) {
            cancelListener = new CancelListener() {
                @Override
                public void onCancel() {
                    dismiss();
                }
            };
        }

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Confirm never dismisses the dialog itself. Without a ConfirmListener the button
                // does nothing beyond the VdsAgent report.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });

        dialogMainLay.setClickable(true);
        // A background tap runs the cancel listener and then always dismisses. Unlike the cancel
        // button, it closes the dialog even when a custom listener does not.
        dialogBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both listeners drops the references to caller code. A reused instance needs
        // them set again, and the default cancel listener is rebuilt on the next initView.
        confirmListener = null;
        cancelListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dr_confirm;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }
}
