/*
 * Dialog shown while a payment is still processing; it carries a ProcessCallback to run when the
 * user confirms. showIn shows the fragment under a fixed tag, reports it to VdsAgent when
 * isRightClass matches, and only then stores the callback. Each click on the bound listener runs
 * the callback, if one is set, and then dismisses. BuyCouponsDialog uses this callback to query
 * the order status again.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutBuyCouponsProcessDialogBinding;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.ui.BaseActivity;
import com.dalretec.doctor.ui.click.DebouncedClickListener;

public class BuyCouponsProcessDialog extends DialogFragment {

    //region 生命周期回调

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutBuyCouponsProcessDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_buy_coupons_process_dialog, container, false);
        binding.setListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The callback runs before dismiss, so a new status query can start while this
                // dialog is closing. With a null callback the click only closes the dialog.
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
            }
        });
        return binding.getRoot();
    }

    //endregion

    //region 业务方法

    public void showIn(BaseActivity activity, ProcessCallback callback) {
        FragmentManager fm = activity.getSupportFragmentManager();
        show(fm, "BUY_COUPONS_PROCESS_TAG");
        if (VdsAgent.isRightClass("com/cytavio/pro/ui/page/home/evaluation/BuyCouponsProcessDialog", "show",
                "(Landroid/support/v4/app/FragmentManager;Ljava/lang/String;)V",
                "android/support/v4/app/DialogFragment")) {
            VdsAgent.showDialogFragment((DialogFragment) this, fm, "BUY_COUPONS_PROCESS_TAG");
        }
        // show only commits the fragment, so the callback stored here is in place before any click
        // can reach onSingleClick on the main thread.
        this.callback = callback;
    }

    //endregion

    //region 其他定义

    public interface ProcessCallback {
        /**
         * Called once per confirm click, just before the dialog dismisses itself.
         */
        void onConfirm();
    }

    //endregion

    //region 实例持有

    private ProcessCallback callback;

    //endregion
}
