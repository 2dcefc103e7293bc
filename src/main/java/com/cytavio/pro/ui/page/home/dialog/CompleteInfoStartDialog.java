/*
 * Checks whether the current user's profile is filled in and, if not, shows a prompt dialog that
 * leads to UserInfoActivity, as one ChainStep in a sequence. The chain hands over its
 * ChainListener through attach, then calls show, and release drops the listener again. When there
 * is no user, or headerURL, agent_name, store and postalURL all have text, show reports
 * onStepFinished at once. Otherwise it opens CompleteInfoDialog on the FragmentManager given to
 * the constructor, and from then on the dialog's buttons decide what happens.
 */
package com.cytavio.pro.ui.page.home.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutDialogCompleteInfoBinding;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.manager.chain.ChainListener;
import com.cytavio.pro.manager.chain.ChainStep;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.activity.usercenter.UserInfoActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.util.StringUtils;
import com.growingio.android.sdk.agent.VdsAgent;

public class CompleteInfoStartDialog implements ChainStep {

    //region 字段
    public FragmentManager fragmentManager;
    //endregion

    //region 构造方法
    public CompleteInfoStartDialog(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
    //endregion

    //region 生命周期回调
    @Override
    public void show(Context context) {
        User user = UserInfoManager.getInstance().getUser();
        //如果当前用户不为空且没有完善个人资料，则弹提示框引导完善
        if (user == null) {
            if (listener != null) {
                listener.onStepFinished();
            }
            return;
        }
        // One empty field among the four is enough to prompt. All four must be filled for the
        // dialog to be skipped, and the step then finishes at once.
        if (StringUtils.isEmpty(user.headerURL)
                || StringUtils.isEmpty(user.agent_name)
                || StringUtils.isEmpty(user.store)
                || StringUtils.isEmpty(user.postalURL)) {
            showCompleteInfoDialog();
        } else if (listener != null) {
            listener.onStepFinished();
        }
    }

    @Override
    public void attach(ChainListener listener) {
        // Stores the chain's listener. show only notifies it when attach ran first, because a null
        // listener is skipped without error.
        this.listener = listener;
    }

    @Override
    public void release() {
        // Once the listener is cleared, a later show still runs its checks but notifies no one.
        this.listener = null;
    }
    //endregion

    //region 业务方法
    public void showCompleteInfoDialog() {
        // A new CompleteInfoDialog is built on each call. dialog.show commits a fragment
        // transaction on the constructor's FragmentManager, so that manager's host must be active
        // when this runs.
        CompleteInfoDialog dialog = new CompleteInfoDialog();
        // The outer class name serves as the fragment tag, for example
        // "com.cytavio.pro.ui.page.home.dialog.CompleteInfoStartDialog".
        String name = getClass().getName();
        dialog.show(fragmentManager, name);
        // When VdsAgent.isRightClass accepts the inner dialog class, method and signature, the
        // same dialog, manager and tag are also passed to VdsAgent.showDialogFragment.
        if (VdsAgent.isRightClass("com/cytavio/pro/ui/page/home/dialog/CompleteInfoStartDialog$CompleteInfoDialog",
                "show", "(Landroid/support/v4/app/FragmentManager;Ljava/lang/String;)V",
                "android/support/v4/app/DialogFragment")) {
            VdsAgent.showDialogFragment(dialog, fragmentManager, name);
        }
    }
    //endregion

    //region 抽象接口
    private ChainListener listener;
    //endregion

    //region 内部类-完善资料提示弹窗
    public static class CompleteInfoDialog extends android.support.v4.app.DialogFragment {
        /**
         * Inflates the layout through data binding and binds one SingleClickListener that switches
         * on the clicked view's id. tv_confirm launches UserInfoActivity with getContext() and
         * then dismisses, tv_cancel only dismisses, and any other id does nothing.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LayoutDialogCompleteInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_dialog_complete_info, container, false);
            binding.setListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    switch (view.getId()) {
                        case R.id.tv_confirm:
                            UserInfoActivity.launchActivity(getContext());
                            dismiss();
                            break;

                        case R.id.tv_cancel:
                            dismiss();
                            break;
                    }
                }
            });
            return binding.getRoot();
        }
    }
    //endregion
}
