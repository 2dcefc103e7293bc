/*
 * Failure dialog that BuyCouponsDialog opens after a failed or cancelled payment; each click
 * delivered to its bound listener dismisses it. showIn adds it to the activity's support
 * FragmentManager under a fixed tag. When VdsAgent.isRightClass accepts this class and method, it
 * also passes the same manager and tag to VdsAgent.showDialogFragment.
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
import com.cytavio.pro.databinding.LayoutBuyCouponsFailDialogBinding;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.ui.BaseActivity;
import com.dalretec.doctor.ui.click.DebouncedClickListener;

public class BuyCouponsFailDialog extends DialogFragment {

    //region 生命周期回调

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutBuyCouponsFailDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_buy_coupons_fail_dialog, container, false);
        // One DebouncedClickListener serves whatever views the layout binds it to, and it
        // dismisses without checking which view was clicked.
        binding.setListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    //endregion

    //region 业务方法

    public void showIn(BaseActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // show commits the fragment under BUY_COUPONS_FAIL_TAG, and the VdsAgent call below
        // receives that same manager and tag.
        show(fm, "BUY_COUPONS_FAIL_TAG");
        if (VdsAgent.isRightClass("com/cytavio/pro/ui/page/home/evaluation/BuyCouponsFailDialog", "show",
                "(Landroid/support/v4/app/FragmentManager;Ljava/lang/String;)V",
                "android/support/v4/app/DialogFragment")) {
            VdsAgent.showDialogFragment((DialogFragment) this, fm, "BUY_COUPONS_FAIL_TAG");
        }
    }

    //endregion
}
