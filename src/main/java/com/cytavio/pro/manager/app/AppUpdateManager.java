/*
 * Acts as a ChainStep that checks for a newer app version. show() asks VersionController for the
 * newest version and, on the main thread, either shows an update dialog or reports the step
 * finished. A failed request also reports the step finished, so the chain can move on. Once the
 * dialog is shown, only its dismissal finishes the step. release() drops the listener and the
 * context; DialogChain calls it after its last step finishes.
 */
package com.cytavio.pro.manager.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.manager.chain.ChainListener;
import com.cytavio.pro.manager.chain.ChainStep;
import com.cytavio.pro.net.controller.VersionController;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.util.LogUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.dalretec.doctor.upgrade.AppUpgradeIntentService;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AppUpdateManager implements ChainStep {

    private ChainListener listener;
    private Context context;

    /**
     * The context is kept for showUpdateDialog and downloadApk. The result is observed on the main
     * thread because the dialog is built there.
     */
    public void checkUpdate(final Context context) {
        this.context = context;
        VersionController.checkNewerVersion(AppUpdateModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AppUpdateModel>() {
                    @Override
                    public void onData(final AppUpdateModel model) {
                        // isShowUpdate() is true only when the server flag equals 1; any other
                        // value skips the dialog and lets the chain advance.
                        if (model.isShowUpdate()) {
                            showUpdateDialog(model);
                        } else if (listener != null) {
                            listener.onStepFinished();
                        }
                    }

                    @Override
                    public void onFailure(String err, int code) {
                        LogUtils.d("AppUpdateManager checkAppUpdate err code:" + code + ",msg:" + err);
                        if (listener != null) {
                            listener.onStepFinished();
                        }
                    }
                });
    }

    private void showUpdateDialog(final AppUpdateModel model) {
        // release() clears the context, so a response that arrives after release builds no dialog.
        if (context == null)
            return;
        final Dialog dialog = new Dialog(context, R.style.UpdateVersionDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.update_app_layout, null);
        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
        TextView txtDesc = (TextView) view.findViewById(R.id.txt_desc);

        View btnUpdate = view.findViewById(R.id.btn_update);

        // The title is hidden when it is null or empty; the description below follows the same
        // rule.
        if (!TextUtils.isEmpty(model.title)) {
            txtTitle.setText(model.title);
            txtTitle.setVisibility(View.VISIBLE);
        } else {
            txtTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.description)) {
            txtDesc.setText(model.description);
            txtDesc.setVisibility(View.VISIBLE);
        } else {
            txtDesc.setVisibility(View.GONE);
        }
        btnUpdate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                downloadApk(model);
                // For a forced update the dialog stays open after the download starts, so the step
                // does not finish and later prompts are not shown.
                if (!model.isForceUpdate()) {
                    dialog.dismiss();
                }
            }
        });
        // Dismissal, not the button click, ends this step, so a back-key cancel also advances the
        // chain when the update is not forced.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onStepFinished();
                }
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        if (VdsAgent.isRightClass("android/app/Dialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog(dialog);
        }
        // Only non-forced updates can be cancelled with the back key or an outside touch.
        dialog.setCancelable(!model.isForceUpdate());
        // DialogChain's onChainCancelled is empty, so this call does not stop the chain; the chain
        // continues on dismiss.
        if(listener != null) {
            listener.onChainCancelled();
        }
    }

    /**
     * The download is handed to AppUpgradeIntentService with model.url. It is skipped once
     * release() has cleared the context.
     */
    private void downloadApk(AppUpdateModel model) {
        if (context != null) {
            AppUpgradeIntentService.doActionDownloadApk(context, model.url);
        }
    }

    @Override
    public void show(Context context) {
        checkUpdate(context);
    }

    @Override
    public void attach(ChainListener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        this.listener = null;
        this.context = null;
    }

}
