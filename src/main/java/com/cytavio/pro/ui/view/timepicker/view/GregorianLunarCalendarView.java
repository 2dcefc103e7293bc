/*
 * Three NumberPicker columns for year, month and day sit side by side with equal widths. A change
 * in any column first refits the day column's maximum to the chosen month, then reports the three
 * values to the listener as a new ChineseCalendar wrapped in CalendarData. init must run before
 * the view is used, because it sets the year and month ranges that the day range is computed from.
 */
package com.cytavio.pro.ui.view.timepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.cytavio.pro.ui.view.timepicker.data.ChineseCalendar;

import java.util.Calendar;

/**
 * 年 / 月 / 日三列滚轮的日期选择控件, init() 后显示今天, 每次滚动回调选中的日期.
 */
public class GregorianLunarCalendarView extends LinearLayout {
    /**
     * The year column's bounds; setValue clamps a calendar year outside 1900 to 2100 to the nearer
     * bound.
     */
    private static final int YEAR_START = 1900;
    private static final int YEAR_END = 2100;

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private OnDateChangedListener onDateChangedListener;

    public GregorianLunarCalendarView(Context context) {
        this(context, null);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker(context);
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Stops the picker's inner text field from taking focus, so values change only by
        // scrolling and no keyboard appears.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Runs before the listener so that the reported date never has a day past the
                // month's end.
                updateDayRange();
                if (onDateChangedListener != null) {
                    onDateChangedListener.onDateChanged(getCalendarData());
                }
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * 以今天初始化三列.
     */
    public void init() {
        init(Calendar.getInstance());
    }

    public void init(Calendar calendar) {
        yearPicker.setMinValue(YEAR_START);
        yearPicker.setMaxValue(YEAR_END);
        yearPicker.setValue(calendar.get(Calendar.YEAR));
        // The month column shows 1 to 12, while Calendar months count from 0, hence the plus one
        // here and the minus one wherever a calendar is built.
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        dayPicker.setMinValue(1);
        // The day range must be fitted after the year and month are set but before the day is set;
        // otherwise a stale maximum could clamp a day such as 31.
        updateDayRange();
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void updateDayRange() {
        // Uses the first of the month only to ask its length: February 2024 gives 29 and February
        // 2023 gives 28. NumberPicker pulls a current day above the new maximum down to it, so 31
        // January becomes 28 February in 2023.
        Calendar month = new ChineseCalendar(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public CalendarData getCalendarData() {
        // Builds a new calendar on each call from the three columns' current values, so each
        // listener call and each caller gets its own object.
        return new CalendarData(new ChineseCalendar(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue()));
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    public static class CalendarData {
        private final ChineseCalendar calendar;

        public CalendarData(ChineseCalendar calendar) {
            this.calendar = calendar;
        }

        public ChineseCalendar getCalendar() {
            return calendar;
        }
    }

    public interface OnDateChangedListener {
        void onDateChanged(CalendarData calendarData);
    }
}
