/*
 * Shows a centered notice with one text and a button that closes it. The host window is dimmed to
 * 0.4 alpha while the notice is open and goes back to 1.0 on dismiss. The text is kept at
 * construction, and the layout is inflated and bound at each show.
 */
package com.dalretec.doctor.house_list.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.github.elrivia.house_list.R;
import com.github.elrivia.house_list.databinding.HlLayoutPopNoticeBinding;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.lib_ui_utils.base.RxBindingBaseActivity;
import com.dalretec.doctor.ui.click.DebouncedClickListener;
import com.dalretec.doctor.utils.DisplayUtils;

/**
 * 通知的对话框
 */

public class NoticePopWindow extends PopupWindow {
    private String content;

    public NoticePopWindow(Context context, String content) {
        super(context);
        this.content = content;
        initPopup(context);
    }

    /**
     * 280dp wide and as tall as its content, with an empty background so outside touches can
     * dismiss it.
     */
    private void initPopup(Context context) {
        setWidth(DisplayUtils.dip2px(context, 280));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Only an Activity context is dimmed; other contexts leave the window as it is.
     */
    private void setWindowAlpha(Context context, boolean dismiss) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = dismiss ? 1.0f : 0.4f;
            activity.getWindow().setAttributes(params);
        }
    }

    /**
     * The anchor gives only the context and the window; the notice is centered on the decor view,
     * not dropped below the anchor.
     */
    @Override
    public void showAsDropDown(View anchor) {

        HlLayoutPopNoticeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(anchor.getContext()), R.layout.hl_layout_pop_notice, null, false);
        binding.setContent(this.content);
        binding.setListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                    // Every view bound to this listener just dismisses; there is no result to
                    // report.
                    dismiss();
            }
        });
        setContentView(binding.getRoot());
        setWindowAlpha(anchor.getContext(), false);
        setOnDismissListener(() -> setWindowAlpha(anchor.getContext(), true));
        // The anchor's context must be an RxBindingBaseActivity, or this cast throws
        // ClassCastException.
        View parent = ((RxBindingBaseActivity) anchor.getContext()).getWindow().getDecorView();
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        // The show is reported to the analytics agent only when isRightClass matches.
        if (VdsAgent.isRightClass("com/dalretec/doctor/house_list/ui/view/NoticePopWindow", "showAtLocation",
                "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation((PopupWindow) this, parent, Gravity.CENTER, 0, 0);
        }

    }

}
