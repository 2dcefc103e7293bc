/*
 * Shows a centered confirm dialog with a title and styled text, and calls a listener only when the
 * sure button is pressed. The constructors store the text, wrapping plain strings in a
 * SpannableString and using 提示 as the default title, and set the size. The layout is inflated and
 * bound only when showAsDropDown runs. While the dialog is shown, the host window is dimmed to 0.4
 * alpha, and it goes back to 1.0 on dismiss.
 */
package com.dalretec.doctor.house_list.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.github.elrivia.house_list.R;
import com.github.elrivia.house_list.databinding.HlLayoutPopConfirmBinding;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.lib_ui_utils.base.RxBindingBaseActivity;
import com.dalretec.doctor.ui.click.DebouncedClickListener;
import com.dalretec.doctor.utils.DisplayUtils;

public class ConfirmPopWindow extends PopupWindow {

    private String title;
    private Spannable content;
    private ConfirmListener listener;

    public ConfirmPopWindow(Context context, String title, String content, ConfirmListener listener) {
        super(context);
        this.content = new SpannableString(content);
        this.title = title;
        this.listener = listener;
        initPopup(context);
    }

    public ConfirmPopWindow(Context context, Spannable content, ConfirmListener listener) {
        super(context);
        this.content = content;
        this.title = "提示";
        this.listener = listener;
        initPopup(context);
    }

    public ConfirmPopWindow(Context context, String content, ConfirmListener listener) {
        super(context);
        this.content = new SpannableString(content);
        this.title = "提示";
        this.listener = listener;
        initPopup(context);
    }

    private void initPopup(Context context) {
        // 280dp wide and as tall as its content. It is focusable and outside-touchable with an
        // empty background, so a touch outside dismisses it.
        setWidth(DisplayUtils.dip2px(context, 280));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    private void setWindowAlpha(Context context, boolean dismiss) {
        // Dimming only happens for an Activity context; any other context leaves the window
        // unchanged.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = dismiss ? 1.0f : 0.4f;
            activity.getWindow().setAttributes(params);
        }
    }

    /**
     * Despite the name, the popup is centered on the whole window; the anchor only supplies the
     * context and the host window.
     */
    @Override
    public void showAsDropDown(View anchor) {
        HlLayoutPopConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(anchor.getContext()), R.layout.hl_layout_pop_confirm, null, false);
        binding.setContent(this.content);
        binding.setTitle(this.title);
        binding.setListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_cancel) {
                    dismiss();
                } else if (id == R.id.tv_sure) {
                    // A null listener turns sure into a plain dismiss.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    dismiss();
                }
            }
        });
        setContentView(binding.getRoot());
        setWindowAlpha(anchor.getContext(), false);
        // Each show sets a new dismiss listener, so the alpha restore targets the window of the
        // latest anchor.
        setOnDismissListener(() -> setWindowAlpha(anchor.getContext(), true));
        // The anchor's context must be an RxBindingBaseActivity; any other context makes this cast
        // throw ClassCastException.
        View parent = ((RxBindingBaseActivity) anchor.getContext()).getWindow().getDecorView();
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        // The analytics agent is told about the show only when VdsAgent.isRightClass matches the
        // given class and signature.
        if (VdsAgent.isRightClass("com/dalretec/doctor/house_list/ui/view/ConfirmPopWindow", "showAtLocation",
                "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation((PopupWindow) this, parent, Gravity.CENTER, 0, 0);
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
