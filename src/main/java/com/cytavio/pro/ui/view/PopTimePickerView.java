/*
 * Date picker hosted in an Activity. It wraps a GregorianLunarCalendarView, tracks the chosen day
 * as a year-month-day string, and on OK returns that string as the Activity result if the day is
 * not later than today. The date-change listener keeps mSelectedDate current while the wheels
 * move, and getDate falls back to reading the view directly when no change was reported. Cancel
 * finishes without a result; an invalid day shows a toast and leaves the picker open.
 */
package com.cytavio.pro.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.view.timepicker.data.ChineseCalendar;
import com.cytavio.pro.ui.view.timepicker.view.GregorianLunarCalendarView;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Calendar;

public class PopTimePickerView extends FrameLayout implements View.OnClickListener {
    /**
     * Empty until the calendar reports a change. The month is stored one-based without zero
     * padding, so Calendar.MONTH 0 with day 5 is written as year-1-5.
     */
    private String mSelectedDate = "";
    private TextView tvCancel;
    private TextView tvOk;
    private View timeSelector;
    private GregorianLunarCalendarView calendarView;

    /**
     * The shorter constructors chain into this one, so initView runs exactly once per instance.
     */
    public PopTimePickerView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PopTimePickerView(Context context) {
        this(context, null);
    }

    public PopTimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    private void initView() {
        timeSelector = LayoutInflater.from(getContext()).inflate(R.layout.layout_time_selector, this);
        tvCancel = (TextView) timeSelector.findViewById(R.id.tv_cancel);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        
        initWheelView();
    }

    private void initWheelView() {
        calendarView = (GregorianLunarCalendarView) timeSelector.findViewById(R.id.calendar_view);
        calendarView.init();
        calendarView.setOnDateChangedListener(data->{
            Calendar calendar = data.getCalendar();
            // Calendar months count from 0, hence the +1; checkTimeValid subtracts it again before
            // comparing.
            mSelectedDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH)+1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        });
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                getActivity().finish();
                break;

            case R.id.tv_ok:
                String date = getDate();
                // An invalid day returns before setResult and finish, so the user stays on the
                // picker.
                if(!checkTimeValid(date)){
                    ToastUtils.showShortToast("成交时间无效");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("extra_data", date);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
    }

    private boolean checkTimeValid(String date) {
        if (TextUtils.isEmpty(date)){
            return false;
        }
        // Any string that does not split into three dash-separated parts is rejected. Each part
        // must be an integer, or parseInt throws NumberFormatException.
        String[]split=date.split("-");
        if (split.length!=3){
            return false;
        }
        String year = split[0];
        String month = split[1];
        String day = split[2];
        ChineseCalendar selectDate=new ChineseCalendar(Integer.parseInt(year),Integer.parseInt(month)-1,Integer.parseInt(day));
        // Today is built from the current year, zero-based month and day of month, the same form
        // used for the selected date above. A selected day after it is rejected; today and earlier
        // days pass.
        ChineseCalendar now=new ChineseCalendar(Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),Calendar.getInstance().get(Calendar.DATE));
        if (selectDate.after(now)){
            return false;
        }else{
            return true;
        }
    }

    private String getDate() {
        String date = "";
        if (!TextUtils.isEmpty(mSelectedDate)) {
            date = mSelectedDate;
        } else {
            Calendar calendar = calendarView.getCalendarData().getCalendar(); //未滑动时取控件当前日期
            date = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH)+1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        }
        return date;
    }
    private Activity getActivity() {
        return ((Activity) getContext());
    }
}
