/*
 * Shows a full-width drop-down of house types under an anchor view and reports the user's pick.
 * The constructor stores the current type, the shelf flag and the callback. The content view is
 * inflated anew on each showAsDropDown(View), and a click there passes the chosen type and its
 * label to the Listener before dismissing.
 */
package com.dalretec.doctor.house_list.ui.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.elrivia.house_list.res.LayoutIds;
import com.github.elrivia.house_list.databinding.HlLayoutPopSwitchBinding;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.ui.click.DebouncedClickListener;

public class SwitchHousePopWindow extends PopupWindow {


    private boolean showShelf;
    private int houseType;

    Listener listener;

    public SwitchHousePopWindow(Context ctx, int houseType, boolean showShelf, Listener listener) {
        super(ctx);
        this.showShelf = showShelf;
        this.houseType = houseType;
        this.listener = listener;
        initPopWindow();
    }

    private void initPopWindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background, here a transparent ColorDrawable, lets outside touches dismiss
        // the window on older Android versions.
        setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void showAsDropDown(View anchor) {
        final HlLayoutPopSwitchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(anchor.getContext()), LayoutIds.hl_layout_pop_switch, null, false);
        binding.setListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Each option view must be a TextView with a numeric String tag; a null or
                // non-numeric tag throws NumberFormatException.
                int kind = Integer.valueOf((String) view.getTag());
                binding.setHousetype(kind);

                if (listener != null) {
                    listener.onHouseSelected(kind, ((TextView)view).getText().toString());
                }
                SwitchHousePopWindow.this.dismiss();
            }
        });
        binding.setShowshelf(showShelf);
        binding.setHousetype(this.houseType);

        setContentView(binding.getRoot());

        // Calls the three-argument overload directly, so this override is not re-entered.
        showAsDropDown(anchor, 0, 0);
        // Reports the shown popup to the VdsAgent analytics agent when its class check passes.
        if (VdsAgent.isRightClass("com/dalretec/doctor/house_list/ui/view/SwitchHousePopWindow", "showAsDropDown",
                "(Landroid/view/View;II)V", "android/widget/PopupWindow")) {
            VdsAgent.showAsDropDown(this,anchor, 0, 0);
        }
    }

    public interface Listener {

        void onHouseSelected(int houseType, String typeStr);
    }
}
