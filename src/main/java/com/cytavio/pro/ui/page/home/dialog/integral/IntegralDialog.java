/*
 * Chain step that shows a one-off points dialog built from sign data held by InitInfoManager. show
 * delegates to showIfNeeded, which finishes the step at once when getValidSignData returns null.
 * Otherwise it builds a plain Dialog showing the points and the content text. Once the dialog is
 * up, the listener receives onChainCancelled straight away, and onStepFinished follows when the
 * dialog is dismissed.
 */
package com.cytavio.pro.ui.page.home.dialog.integral;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.manager.InitInfoManager;
import com.cytavio.pro.manager.chain.ChainListener;
import com.cytavio.pro.manager.chain.ChainStep;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.bean.DRInitInfoModel;
import com.growingio.android.sdk.agent.VdsAgent;

public class IntegralDialog implements ChainStep {

    //region 生命周期回调
    @Override
    public void show(Context context) {
        showIfNeeded(context);
    }

    @Override
    public void attach(ChainListener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        this.listener = null;
    }
    //endregion

    public void showIfNeeded(Context context) {
        DRInitInfoModel.SignData data = InitInfoManager.getInstance().getValidSignData();
        if (data == null) {
            notifyCancelled();
        } else {
            showDialog(context, data);
        }
    }

    private void showDialog(Context context, DRInitInfoModel.SignData data) {
        // A null context returns without touching the listener, so the chain hears neither
        // onStepFinished nor onChainCancelled from this step.
        if (context == null) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.UpdateVersionDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_integral, null);

        TextView integralView = (TextView) view.findViewById(R.id.txt_integral);
        TextView contentView = (TextView) view.findViewById(R.id.txt_content);

        // The points get a leading plus sign; for example, a point value of 20 shows as "+20".
        integralView.setText("+" + data.point);
        contentView.setText(data.content);

        // A tap anywhere on the root view dismisses the dialog, which in turn fires the dismiss
        // listener below.
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });

        // onStepFinished is reported only from this dismiss listener, so it covers view taps and
        // any other way the dialog gets dismissed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onStepFinished();
                }
            }
        });
        dialog.setContentView(view);
        // A ColorDrawable with colour 0 is fully transparent, so only the inflated layout is
        // visible in the window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        if (VdsAgent.isRightClass("android/app/Dialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog(dialog);
        }

        //显示过后清掉积分结果
        InitInfoManager.getInstance().setSignData((DRInitInfoModel.SignData) null);
        // onChainCancelled goes out as soon as the dialog is shown, before the user closes it.
        // onStepFinished comes later, from the dismiss listener.
        if (listener != null) {
            listener.onChainCancelled();
        }
    }

    /**
     * Reports onStepFinished when a listener is attached, so the chain moves on when no sign data
     * is waiting.
     */
    private void notifyCancelled() {
        if (listener != null) {
            listener.onStepFinished();
        }
    }

    //region 抽象接口
    private ChainListener listener;
    //endregion
}
