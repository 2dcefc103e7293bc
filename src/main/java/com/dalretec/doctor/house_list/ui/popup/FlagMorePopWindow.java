/*
 * Shows a button menu for one house beside an anchor. It opens below the anchor, or above it when
 * space below runs out. The buttons come from the house's button state and are bound only inside
 * showAtLocation, so setHouse takes effect at the next show. computePosition gives the screen
 * position and direction, the direction picks the background and padding, and the caller's x and y
 * are subtracted as offsets. The host window is dimmed while the menu is open.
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

import com.github.elrivia.house_list.BR;
import com.github.elrivia.house_list.R;
import com.github.elrivia.house_list.databinding.HlLayoutFlagMoreBtnBinding;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.house_list.domain.house.HouseButtons;
import com.dalretec.doctor.house_list.domain.house.HouseInfo2;
import com.dalretec.doctor.utils.DisplayUtils;

public class FlagMorePopWindow extends PopupWindow {

    private HouseInfo2 house;
    private HouseButtons buttons;
    private View.OnClickListener clickListener;

    public FlagMorePopWindow(Context context, HouseInfo2 house, View.OnClickListener clickListener) {
        super(context);
        this.house = house;
        // house must not be null, since its button state is read at once.
        this.buttons = house.getButtonState();
        this.clickListener = clickListener;
        initPopup();
    }

    /**
     * The buttons are read again from the house. The view is only bound at show time, so this change
     * appears on the next show.
     */
    public void setHouse(HouseInfo2 house) {
        this.house = house;
        this.buttons = house.getButtonState();
    }

    public HouseInfo2 getHouse() {
        return house;
    }

    /**
     * The gravity argument is not used; the popup is always placed from the top-start corner at
     * the computed position.
     */
    @Override
    public void showAtLocation(View anchor, int gravity, int x, int y) {
        HlLayoutFlagMoreBtnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(anchor.getContext()),
                R.layout.hl_layout_flag_more_btn, null, false);
        binding.setVariable(BR.data, buttons);
        binding.setListener(clickListener);
        int[] pos = computePosition(anchor, binding.getRoot(), this.buttons.getDisabledFlagCount());
        // Opening above uses the downward background with 8dp bottom padding; opening below uses
        // the upward one with 8dp top padding.
        if (pos[2] == 1) {
            binding.getRoot().setPadding(0, 0, 0, DisplayUtils.dip2px(anchor.getContext(), 8));
            binding.getRoot().setBackgroundResource(R.drawable.hl_ic_pop_background_down);
        } else {
            binding.getRoot().setPadding(0, DisplayUtils.dip2px(anchor.getContext(), 8), 0, 0);
            binding.getRoot().setBackgroundResource(R.drawable.hl_ic_pop_background_up);
        }
        setContentView(binding.getRoot());
        setWindowAlpha(anchor.getContext(), false);
        // x and y shift the popup back from the computed point; a computed x of 680 with x = 20
        // gives 660.
        pos[0] = pos[0] - x;
        pos[1] = pos[1] - y;
        setOnDismissListener(() -> setWindowAlpha(anchor.getContext(), true));
        // super is called so this override does not call itself again.
        super.showAtLocation(anchor, Gravity.START | Gravity.TOP, pos[0], pos[1]);
        // Unlike the other popups, this analytics report is made without an isRightClass check.
        VdsAgent.showAtLocation(this, anchor, Gravity.START | Gravity.TOP, pos[0], pos[1]);
    }

    private void initPopup() {
        setBackgroundDrawable(new ColorDrawable());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void setWindowAlpha(Context context, boolean dismiss) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = dismiss ? 1.0f : 0.4f;
            activity.getWindow().setAttributes(params);
        }
    }

    // Returns {x, y, showUp}: the popup is right-aligned and opens above the anchor (showUp == 1) when there is not enough room below
    private int[] computePosition(View anchor, View popupView, int count) {
        int[] pos = new int[3];
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorHeight = anchor.getHeight();
        int screenHeight = DisplayUtils.getDisplayHeightPixels(anchor.getContext());
        int screenWidth = DisplayUtils.getDisplayWidthPixels(anchor.getContext());
        // A 0 spec is UNSPECIFIED, so the measured width is the content's natural width.
        popupView.measure(0, 0);
        int estimatedHeight = count * DisplayUtils.dip2px(anchor.getContext(), 40);
        int popupWidth = popupView.getMeasuredWidth();
        // At 3x density, 40dp is 120px, so count 3 gives 360. With screen height 1920, anchor top
        // 1700 and anchor height 100, only 120px remain below, so showUp is true and y = 1700 -
        // 360 = 1340.
        boolean showUp = screenHeight - location[1] - anchorHeight < estimatedHeight;
        if (showUp) {
            // Both cases align the popup's right edge with the screen's; with a screen 1080 wide
            // and a popup 400 wide, x is 1080 - 400 = 680.
            pos[0] = screenWidth - popupWidth;
            pos[1] = location[1] - estimatedHeight;
        } else {
            pos[0] = screenWidth - popupWidth;
            pos[1] = location[1] + anchorHeight;
        }
        pos[2] = showUp ? 1 : 0;
        return pos;
    }

}
