/*
 * Supplies the TimesSquare calendar with a day cell made of one centred TextView, registered as
 * the cell's day-of-month text.
 */
package com.cytavio.pro.ui.widget.calendar;

import android.view.Gravity;
import android.widget.TextView;

import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.DayViewAdapter;

/**
 * 签到日历的日期格: 居中显示日期, 状态(选中/今天等)随格子变化.
 */
public class CalendarDayAdapter implements DayViewAdapter {
    @Override
    public void makeCellView(CalendarCellView parent) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        // Copies the cell's drawable state into the text, so state-dependent text colours follow
        // the cell's selected or today state.
        textView.setDuplicateParentStateEnabled(true);
        parent.addView(textView);
        parent.setDayOfMonthTextView(textView);
    }
}
