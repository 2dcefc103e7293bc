/*
 * Shows a centered dialog for choosing between two shelf slots, opt and identity, and reports the
 * choice when sure is pressed. The choice lives in the shared UserRightViewModel. showAsDropDown
 * seeds it from isOptUsable, slot clicks update it, and the listener receives isOptShelfSelected.
 * An unusable slot is drawn grey and its clicks are ignored. As in the other popups, the layout is
 * bound at each show and the host window is dimmed until dismiss.
 */
package com.dalretec.doctor.house_list.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.github.elrivia.house_list.R;
import com.github.elrivia.house_list.databinding.HlHouseShelfBinding;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.house_list.ui.view_model.UserRightViewModel;
import com.dalretec.doctor.lib_ui_utils.base.RxBindingBaseActivity;
import com.dalretec.doctor.ui.click.DebouncedClickListener;
import com.dalretec.doctor.utils.DisplayUtils;

public class ShelfPopWindow extends PopupWindow {

    private String content;
    private UserRightViewModel userRight;
    private ShelfListener listener;


    /**
     * userRight is written to on every show, so the caller sees its labels and selection changed.
     */
    public ShelfPopWindow(Context context, String content, UserRightViewModel userRight, ShelfListener listener) {
        super(context);
        this.content = content;
        this.userRight = userRight;
        this.listener = listener;
        initPopup(context);
    }

    /**
     * 280dp wide and as tall as its content; focusable, outside-touchable and given an empty
     * background.
     */
    private void initPopup(Context context) {
        setWidth(DisplayUtils.dip2px(context, 280));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    private void setWindowAlpha(Context context, boolean dismiss) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = dismiss ? 1.0f : 0.4f;
            activity.getWindow().setAttributes(params);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        HlHouseShelfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(anchor.getContext()), R.layout.hl_house_shelf, null, false);
        // Each show resets the selection to opt when opt is usable and to identity otherwise, even
        // if identity is also unusable. In that case neither slot can be clicked and sure reports
        // false.
        userRight.setOptShelfSelected(userRight.isOptUsable());
        binding.setContent(this.content);
        // Both labels are prefixed and written back into the model. Showing the same model again
        // leaves an existing prefix as it is.
        if (!String.valueOf(userRight.getOptNumInfo()).startsWith("优选展示位\n")) {
            userRight.setOptNumInfo("优选展示位\n" + userRight.getOptNumInfo());
        }
        if (!String.valueOf(userRight.getIdentityNumInfo()).startsWith("认证展示位\n")) {
            userRight.setIdentityNumInfo("认证展示位\n" + userRight.getIdentityNumInfo());
        }
        binding.setModel(userRight);
        // Grey fill marks a slot that cannot be chosen; the click handler below ignores that slot
        // too.
        if (!userRight.isOptUsable()) {
            binding.tvOpt.setSolidColor(ContextCompat.getColor(anchor.getContext(), R.color.hl_color_EDEDED));
        }
        if (!userRight.isIdentityUsable()) {
            binding.tvIdentity.setSolidColor(ContextCompat.getColor(anchor.getContext(), R.color.hl_color_EDEDED));
        }
        // The ticks mirror the seeded selection, so the view and optShelfSelected agree when the
        // dialog opens.
        if (userRight.isOptUsable()) {
            binding.tvOptSelect.setSelected(true);
            binding.tvIdentitySelect.setSelected(false);
        } else {
            binding.tvOptSelect.setSelected(false);
            binding.tvIdentitySelect.setSelected(true);
        }
        binding.setListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                int id = v.getId();
                // Sure passes true for opt and false for identity, then dismisses; a null listener
                // just dismisses.
                if (id == R.id.tv_sure) {
                    if (listener != null) {
                        listener.onResult(userRight.isOptShelfSelected());
                    }
                    dismiss();
                } else if (id == R.id.tv_opt) {
                    // Clicks on an unusable slot return early and change neither the ticks nor the
                    // model.
                    if (!userRight.isOptUsable()) return;
                    binding.tvOptSelect.setSelected(true);
                    binding.tvIdentitySelect.setSelected(false);
                    userRight.setOptShelfSelected(true);
                } else if (id == R.id.tv_identity) {
                    if (!userRight.isIdentityUsable()) return;
                    binding.tvOptSelect.setSelected(false);
                    binding.tvIdentitySelect.setSelected(true);
                    userRight.setOptShelfSelected(false);
                } else {
                    // Any other view bound to this listener dismisses without calling the
                    // listener.
                    dismiss();
                }
            }
        });
        setContentView(binding.getRoot());
        setWindowAlpha(anchor.getContext(), false);
        setOnDismissListener(() -> setWindowAlpha(anchor.getContext(), true));
        // The anchor's context must be an RxBindingBaseActivity, or the cast throws
        // ClassCastException.
        View parent = ((RxBindingBaseActivity) anchor.getContext()).getWindow().getDecorView();
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        // The analytics agent hears of the show only when isRightClass matches.
        if (VdsAgent.isRightClass("com/dalretec/doctor/house_list/ui/view/ShelfPopWindow", "showAtLocation",
                "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation((PopupWindow) this, parent, Gravity.CENTER, 0, 0);
        }

    }

    public interface ShelfListener {
        void onResult(boolean result);
    }

}
