/*
 * Shows a bottom-styled confirmation dialog for group sending, with its message colored through
 * StringUtils.getColorSpan, and calls the ConfirmListener when the user confirms. The caller
 * builds the dialog, sets the listener with setListener and then calls showIn with an activity.
 * showIn displays it through that activity's support fragment manager under a fixed tag.
 */
package com.cytavio.pro.ui.page.home.house.published;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutSendGroupDialogBinding;
import com.cytavio.pro.util.StringUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.ui.BaseActivity;
import com.dalretec.doctor.ui.click.DebouncedClickListener;

public class SendGroupDialog extends DialogFragment {
    /**
     * Held only in this instance and not in the arguments, so a dialog recreated by the system has
     * no listener, and its confirm button then does nothing.
     */
    private ConfirmListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutSendGroupDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_send_group_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity(), R.style.MyDialogStyleBottom);
        binding.setModel(StringUtils.getColorSpan(
                "将房源群发给潜在意向客户将花费100积分, 确认群发后, 潜在意向客户会在用户端 [发现-推荐] 频道查看到此套房源",
                ContextCompat.getColor(getContext(), R.color.app_base_color), "1", "积"));

        binding.setListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dismiss();
                        break;
                    case R.id.tv_confirm:
                        // Without a listener a confirm tap leaves the dialog open; with one, the
                        // listener runs before the dialog is dismissed.
                        if (listener != null) {
                            listener.onConfirm();
                            dismiss();
                        }
                        break;
                }
            }
        });

        builder.setView(binding.getRoot());
        return builder.create();
    }

    public SendGroupDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public void showIn(BaseActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        this.show(fm, "SEND_GROUP_TAG");
        // GrowingIO tracking hook for the dialog display
        if (VdsAgent.isRightClass("com/cytavio/pro/ui/page/home/house/published/SendGroupDialog", "show",
                "(Landroid/support/v4/app/FragmentManager;Ljava/lang/String;)V",
                "android/support/v4/app/DialogFragment")) {
            VdsAgent.showDialogFragment(this, fm, "SEND_GROUP_TAG");
        }
    }
}
