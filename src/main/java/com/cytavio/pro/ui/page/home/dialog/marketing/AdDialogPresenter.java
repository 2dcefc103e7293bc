/*
 * Chain step that fetches a marketing ad for the current user's city and shows it as an image
 * dialog. show calls loadAd with autoShow true. loadAd requests the ad through AdController,
 * stores it in adModel on the main thread, and then either calls showDialog or, when autoShow is
 * false, just finishes the step. showDialog finishes at once when there is no model, the model is
 * already marked shown, or the context is null. Otherwise it sizes the image, loads it with Glide
 * and routes a tap on it to the ad's url, then reports onChainCancelled once shown and
 * onStepFinished on dismiss.
 */
package com.cytavio.pro.ui.page.home.dialog.marketing;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.manager.DRRouterManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.manager.chain.ChainListener;
import com.cytavio.pro.manager.chain.ChainStep;
import com.cytavio.pro.net.controller.AdController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.dalretec.doctor.utils.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AdDialogPresenter implements ChainStep {

    //region 生命周期
    @Override
    public void show(Context context) {
        loadAd(context, true);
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

    //region 业务方法
    public void loadAd(final Context context, final boolean autoShow) {
        User user = UserInfoManager.getInstance().getUser();
        // Without a user there is no city_id to query, so the step finishes without making a
        // request.
        if (user == null) {
            if (listener != null) {
                listener.onStepFinished();
            }
            return;
        }
        // observeOn moves onFailure and onData to the Android main thread, where showDialog must
        // create and show its Dialog.
        AdController.getSupriorAdInfo(user.city_id, AdModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AdModel>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // A failed request finishes the step, so the chain is not left waiting on
                        // an ad.
                        if (listener != null) {
                            listener.onStepFinished();
                        }
                    }

                    @Override
                    public void onData(AdModel adModel) {
                        // The model is stored even when autoShow is false, so a later showDialog
                        // call can use it without a new request.
                        AdDialogPresenter.this.adModel = adModel;
                        if (autoShow) {
                            showDialog(context);
                        } else {
                            if (listener != null) {
                                listener.onStepFinished();
                            }
                        }
                    }
                });
    }

    public void showDialog(final Context context) {
        // isNeedShowDialog is true only for isShowed 0, so any other value ends the step here just
        // as a missing model or context does.
        if (adModel == null || !adModel.isNeedShowDialog() || context == null) {
            if (listener != null) {
                listener.onStepFinished();
            }
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.UpdateVersionDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ad, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_ad);
        // The width is the screen width minus 100 dp in pixels, and the height keeps a 560:820
        // width-to-height ratio. Multiplying before dividing keeps integer precision: with a 1080
        // px screen and 100 dp equal to 300 px, the width is 780 and the height is 820 * 780 / 560
        // = 1142.
        int screenWidth = DRApplication.getScreenWidth() - DisplayUtils.dip2px(context, 100.0F);
        int imageHeight = 820 * screenWidth / 560;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, imageHeight);
        imageView.setLayoutParams(layoutParams);
        Glide.with(context).load(adModel.imageUrl).into(imageView);
        imageView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A tap on the image opens adModel.url through DRRouterManager and then dismisses
                // the dialog.
                DRRouterManager.open(context, adModel.url);
                dialog.dismiss();
            }
        });

        // Taps on the root view outside the image dismiss the dialog without opening the link.
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });

        // Every dismissal, from the image, the root view or any other route, reports
        // onStepFinished here.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onStepFinished();
                }
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        if (VdsAgent.isRightClass("android/app/Dialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog(dialog);
        }

        // onChainCancelled is sent right after show, before the onStepFinished that the dismiss
        // listener sends later.
        if (listener != null) {
            listener.onChainCancelled();
        }
    }
    //endregion

    //region 持有者
    private AdModel adModel;
    /**
     * Set by attach and cleared by release. Every callback checks it for null, so a released step
     * carries on without telling the chain.
     */
    private ChainListener listener;
    //endregion
}
