/*
 * Shows a month's sign-in record. onCreate sets up the data-bound layout and a provisional
 * calendar, then loadSignDetail fetches the model through IntegralSignDetailRequest while a
 * loading indicator is shown. On success the model is bound to the layout, and markSignDays
 * re-initialises the calendar to just that month, with the signed days selected and read-only. On
 * failure a toast shows the reason and the calendar keeps its provisional range.
 */
package com.cytavio.pro.ui.page.task.integral;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityIntegralSignDetailBinding;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.widget.calendar.CalendarDayAdapter;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IntegralSignDetailActivity extends BaseActivity {

    private ActivityIntegralSignDetailBinding binding;
    private IntegralSignDetailRequest loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_sign_detail);
        // The calendar is initialised before the request starts so the picker has a valid range
        // while data loads; binding must already be set because initCalendar reads
        // binding.calendarView.
        initCalendar();
        loader = new IntegralSignDetailRequest();
        loadSignDetail();
    }

    private void initCalendar() {
        Calendar before = Calendar.getInstance();
        before.add(Calendar.YEAR, 1);

        Calendar after = Calendar.getInstance();
        after.add(Calendar.YEAR, -1);
        // Despite the names, `after` is one year back and `before` is one year ahead, so the range
        // runs from a year ago to a year from now.
        binding.calendarView
                .init(after.getTime(), before.getTime());
        //设置自定义的完整日历样式
        binding.calendarView.setCustomDayView(new CalendarDayAdapter());
    }

    private void loadSignDetail() {
        showDefaultLoading();
        loader.loadSignInfo(new BaseObserver<IntegralSignDetailModel>() {
            // Both callbacks hide the loading indicator, so it is cleared whichever way the
            // request ends.
            @Override public void onFailure(String reason, int code) {
                ToastUtils.showShortToast(reason);
                hideLoading();
            }

            @Override public void onData(IntegralSignDetailModel data) {
                showSignDetail(data);
                hideLoading();
            }
        });
    }

    private void showSignDetail(IntegralSignDetailModel model) {
        binding.setSignData(model);
        markSignDays(model);
    }

    private void markSignDays(IntegralSignDetailModel model) {
        Calendar nextYear = Calendar.getInstance();
        nextYear.setTime(new Date(model.getMonth()));
        // Setting the day to the month's length plus one relies on Calendar's lenient rollover: in
        // a 30-day month, day 31 becomes the first of the next month. That date serves as the end
        // bound, so the month's last day stays inside the range.
        nextYear.set(Calendar.DAY_OF_MONTH, nextYear.getActualMaximum(Calendar.DAY_OF_MONTH) + 1);

        Calendar lastYear = Calendar.getInstance();
        lastYear.setTime(new Date(model.getMonth()));
        lastYear.set(Calendar.DAY_OF_MONTH, 1);

        List<Date> selectDate = new ArrayList<>();
        // A null list leaves selectDate empty, so the month is shown with no days marked.
        if (model.getSignMonthData() != null) {
            for (int i = 0; i < model.getSignMonthData().size(); i++) {

                IntegralSignDetailModel.SignMonthDay dResult =model.getSignMonthData().get(i);
                // Only entries with STATUS_SIGN and a positive epoch-millisecond date are marked;
                // other statuses and zero dates are skipped.
                if (dResult.status == IntegralSignDetailModel.SignMonthDay.STATUS_SIGN && dResult.date> 0) {
                    selectDate.add(new Date(dResult.date));
                }
            }
        }

        // This replaces the two-year placeholder range set in initCalendar.
        binding.calendarView.init(lastYear.getTime(), nextYear.getTime())
                .inMode(CalendarPickerView.SelectionMode.MULTIPLE)
                .withSelectedDates(selectDate)
                .displayOnly();
    }

    /**
     * Starts the page with no extras; onCreate fetches the data itself each time.
     */
    public static void goToPage(Context context) {
        Intent intent = new Intent(context, IntegralSignDetailActivity.class);
        context.startActivity(intent);
    }
}
