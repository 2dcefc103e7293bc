/*
 * Shows the home page's start-up prompts at most once per calendar day. show() checks and updates
 * the static lastShowDate, then builds a DialogChain of an update check, IntegralDialog,
 * AdDialogPresenter and CompleteInfoStartDialog, and starts it. The chain shows one step at a
 * time, so each prompt appears only after the previous step reports it has finished.
 */
package com.cytavio.pro.manager;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.cytavio.pro.manager.app.AppUpdateManager;
import com.cytavio.pro.manager.chain.DialogChain;
import com.cytavio.pro.ui.page.home.dialog.CompleteInfoStartDialog;
import com.cytavio.pro.ui.page.home.dialog.integral.IntegralDialog;
import com.cytavio.pro.ui.page.home.dialog.marketing.AdDialogPresenter;
import com.cytavio.pro.util.TimeUtils;

import java.util.Date;

public class HomeDialogManager {

    private Context context;

    public HomeDialogManager(Context context) {
        this.context = context;
    }

    /**
     * Static, so every HomeDialogManager instance shares the once-a-day check; it is null until
     * the first show() call.
     */
    public static Date lastShowDate;

    public void show(FragmentManager fm) {
        // Goes on when nothing has been shown yet or the stored date is not today, and stores
        // today's date.
        if (lastShowDate == null || !TimeUtils.isToday(lastShowDate)) {
            lastShowDate = new Date();
        } else {

            // 今天已弹过，直接返回
            return;
        }
        // The order of the addStep calls below is the order in which the prompts are shown.
        DialogChain chain = new DialogChain(context);
        AppUpdateManager updateManager = new AppUpdateManager();
        chain.addStep(updateManager);
        // 以下是3个对话框，我们的等级、广告条，完善信息
        IntegralDialog integralDialog = new IntegralDialog();
        chain.addStep(integralDialog);
        // 广告条
        AdDialogPresenter adDialogPresenter = new AdDialogPresenter();
        chain.addStep(adDialogPresenter);
        // 完善信息弹窗
        CompleteInfoStartDialog completeInfoDialog = new CompleteInfoStartDialog(fm);
        chain.addStep(completeInfoDialog);
        chain.start();

    }
}
