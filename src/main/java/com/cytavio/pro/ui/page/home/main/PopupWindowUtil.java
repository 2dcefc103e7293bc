/*
 * Builds a full-width drop-down PopupWindow with one text row per PopupItem. Tapping a row closes
 * the popup and then runs that item's callback. Each PopupItem carries the title shown and a cell
 * id for the caller to read back.
 */
package com.cytavio.pro.ui.page.home.main;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.click.SingleClickListener;

import java.util.List;

public class PopupWindowUtil {

    public static PopupWindow initPopupWindow(Context context, List<PopupItem> items) {
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        final PopupWindow popupWindow = new PopupWindow(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < items.size(); i++) {

            final PopupItem item = items.get(i);
            // Inflated with the layout as parent but not attached, so the row gets its layout
            // params before addView.
            View dropDownView = LayoutInflater.from(context).inflate(R.layout.item_popup_window, layout, false);
            TextView textView = (TextView) dropDownView.findViewById(R.id.tv_title);
            textView.setText(item.title);
            textView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    popupWindow.dismiss();
                    // The callback is called without a null check, so setOnClickCallback must run
                    // before the row can be tapped.
                    item.callback.onItemClick();
                }
            });
            layout.addView(dropDownView);
        }
        popupWindow.setFocusable(true);
        popupWindow.setContentView(layout);
        // A non-null background together with outside-touchable lets a touch outside the popup
        // dismiss it; focusable lets the popup take key events such as back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    public static class PopupItem {

        public int cellId;
        public String title;

        private ItemClickCallback callback;

        public PopupItem(String title, int cellId) {
            this.title = title;
            this.cellId = cellId;
        }

        public void setOnClickCallback(ItemClickCallback callback) {
            this.callback = callback;
        }
    }

    public interface ItemClickCallback {

        void onItemClick();
    }
}
