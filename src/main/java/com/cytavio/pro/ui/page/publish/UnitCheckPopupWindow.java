/*
 * Popup for choosing a building-unit suffix. Tapping either option passes the listener a
 * SelectedOption, value 2 with label 单元 or value 1 with label 号, and then closes the popup. The
 * listener is fixed at construction. The constructor only builds the window; the caller must show
 * it.
 */
package com.cytavio.pro.ui.page.publish;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.dalretec.doctor.utils.DisplayUtils;

/**
 * 房源单元栋pop
 */
public class UnitCheckPopupWindow extends PopupWindow{


    public UnitCheckPopupWindow(Context context, final OnOptionSelectedListener listener){
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_pubulish_unit_check_pop, null);
        setContentView(inflate);
        getContentView().measure(0,0);
        // The width is fixed at 35dp, converted to pixels for the current screen density.
        int w = DisplayUtils.dip2px(context,35.0F);
        setWidth(w);
        // A ColorDrawable of 0 gives the popup a fully transparent background.
        setBackgroundDrawable(new ColorDrawable(0));
        TextView tv_dy = (TextView) inflate.findViewById(R.id.tv_dan_yuan);
        TextView tv_hao = (TextView) inflate.findViewById(R.id.tv_ha);
        // Both options use SingleClickListener. Each one notifies the listener before dismissing,
        // so the listener runs while the popup is still showing.
        tv_dy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                SelectedOption option = new SelectedOption(2, "单元");
                listener.onOptionSelected(option);
                dismiss();
            }
        });
        tv_hao.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                SelectedOption option = new SelectedOption(1, "号");

                listener.onOptionSelected(option);
                dismiss();
            }
        });
    }

    public interface OnOptionSelectedListener{
        void onOptionSelected(SelectedOption selectedOption);
    }


    /**
     * SelectedOption is a non-static inner class, so creating one needs an enclosing
     * UnitCheckPopupWindow, as the click handlers above have.
     */
    public class SelectedOption{
        public int value;
        public String label;

        public SelectedOption(int value, String label) {
            this.value = value;
            this.label = label;
        }
    }
}
