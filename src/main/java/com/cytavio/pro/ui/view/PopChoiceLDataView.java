/*
 * Bottom picker panel that shows one kind of choice, chosen by a type code, on wheel views or on a
 * calendar, and hands the choice back to its host Activity. setData(type) fills the wheels for
 * that type, sets up listeners that store the current pick in one field per type, and preselects
 * the first item. The OK button reads mCurrentType again to choose which field and extra key to
 * return through setResult before finishing the Activity. Cancel finishes without a result. The
 * view's Context must be an Activity, and setData must run before OK or setIntentData.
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
import android.widget.LinearLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.entity.HouseData;
import com.cytavio.pro.entity.HouseProperty;
import com.cytavio.pro.entity.Label;
import com.cytavio.pro.ui.view.timepicker.view.GregorianLunarCalendarView;
import com.cytavio.pro.widget.WheelView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Calendar;

public class PopChoiceLDataView extends FrameLayout {
    /**
     * Set by setData. Codes 2, 4, 6, 7, 8, 9, 10 and 11 are handled; any other code shows no data,
     * and OK returns an Intent with no extras.
     */
    private int mCurrentType;

    private ArrayList<Object> mYearsDatas = new ArrayList<>();
    private HouseData mSelectedYears;

    /**
     * Stays null until the calendar reports a change. OK then falls back to reading the calendar
     * directly.
     */
    private String mSelectedDate = null;
    /**
     * Assigned only in setDateData, so it is used only for type 9.
     */
    GregorianLunarCalendarView mGLCView;

    private ArrayList<Object> mShiDatas = new ArrayList<>();

    private HouseData mSelectedShi;

    private ArrayList<Object> mTingDatas = new ArrayList<>();

    private HouseData mSelectedTing;

    private ArrayList<Object> mDirectionDatas = new ArrayList<>();
    private HouseData mSelectedDirection;

    private ArrayList<Object> mSelectCitys = new ArrayList<>();
    private HouseData mSelectCity;

    private ArrayList<Object> mHousePropertys = new ArrayList<>();
    private HouseProperty mSelectedHouseProperty;

    /**
     * Shared by type 2 (ranking labels) and type 4 (sex), and matched by id in setIntentData.
     */
    private ArrayList<Object> mLableDataLists = new ArrayList<>();
    private Label mSelectedLable;
    private LinearLayout layout2;
    private LinearLayout layout_other;
    private LinearLayout layout_date_picker;
    /**
     * Every list type uses this wheel. mWheelView1 is filled only for type 7.
     */
    private WheelView mWheelView;
    private WheelView mWheelView1;
    public PopChoiceLDataView(Context context) {
        super(context);
        initView();
    }

    public PopChoiceLDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PopChoiceLDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * A Context that is not an Activity throws ClassCastException here, on the first Cancel or OK
     * click.
     */
    private Activity getActivity() {
        return (Activity) getContext();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pop_choice_data, this);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // finish() is called without setResult, so the caller receives the default
                // canceled result.
                getActivity().finish();
            }
        });
        layout_other = (LinearLayout) findViewById(R.id.layout_other);
        layout_date_picker = (LinearLayout) findViewById(R.id.layout_date_picker);
        // By default the wheel area is shown and the calendar is hidden. setData(9) swaps the two.
        layout_date_picker.setVisibility(GONE);
        layout_other.setVisibility(VISIBLE);
        layout2 = (LinearLayout) findViewById(R.id.layout2);
        mWheelView = (WheelView) findViewById(R.id.mWheelView);
        mWheelView1 = (WheelView) findViewById(R.id.mWheelView1);
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent i = new Intent();
                // Most types return one object under "extra_data". Type 7 returns two, under
                // "extra_data_shi" and "extra_data_ting", and type 9 returns a date string.
                switch (mCurrentType) {
                    case 2:
                    case 4:
                        i.putExtra("extra_data", mSelectedLable);
                        break;
                    case 10:
                        if (null != mSelectedYears)
                            i.putExtra("extra_data", mSelectedYears);
                        break;
                    case 7:
                        i.putExtra("extra_data_shi", mSelectedShi);
                        i.putExtra("extra_data_ting", mSelectedTing);
                        break;
                    case 8:
                        i.putExtra("extra_data", mSelectedDirection);
                        break;
                    case 6:
                        i.putExtra("extra_data", mSelectedHouseProperty);
                        break;
                    case 11:
                        i.putExtra("extra_data", mSelectCity);
                        break;
                    case 9:
                        if (!TextUtils.isEmpty(mSelectedDate)) {
                            i.putExtra("extra_data", mSelectedDate);
                        } else {
                            // Used when the user never moved the calendar. Calendar.MONTH counts
                            // from 0, so month index 2 gives "-3-". Month and day are not
                            // zero-padded, so the result looks like "year-3-5".
                            Calendar calendar = mGLCView.getCalendarData().getCalendar();
                            i.putExtra("extra_data", calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-"
                                    + calendar.get(Calendar.DATE));
                        }
                        break;
                    default:
                        break;
                }
                // The result must be set before finish() so the caller receives RESULT_OK and the
                // extras.
                getActivity().setResult(Activity.RESULT_OK, i);
                getActivity().finish();
            }
        });

    }

    /**
     * Each fill method appends to its list with add or addAll, so calling setData twice with the
     * same type shows every item twice.
     */
    public void setData(int type) {
        mCurrentType = type;
        switch (mCurrentType) {
            case 2:
                initChoiceLabelData();
                break;
            case 4:
                setSexData();
                break;
            case 10:
                setYearsDatas();
                break;
            case 7:
                // Type 7 is the only one that needs the second wheel, so its row is made visible
                // here.
                layout2.setVisibility(VISIBLE);
                setHUXINGData();
                break;
            case 8:
                setDirection();
                break;
            case 6:
                setPropertyData();
                break;
            case 11:
                setCityData();
                break;
            case 9:
                layout_date_picker.setVisibility(VISIBLE);
                layout_other.setVisibility(GONE);
                setDateData();
                break;
            default:
                break;

        }

    }
    /**
     * Only types 2 and 4 use the incoming "label" extra, to move the wheel to a label chosen
     * earlier. It has to run after setData, otherwise the list is empty, nothing matches, and
     * nothing is selected. If several labels share the same id, the loop keeps the last match.
     */
    public void setIntentData(Intent data, int type) {
        if (data == null) {
            return;
        }
        if (type == 4 || type == 2) {
            Label label = (Label) data.getSerializableExtra("label");
            if (null != label) {
                mSelectedLable = label;
                int selection = -1;
                for(int i=0;i<mLableDataLists.size();i++){
                    if(((Label)(mLableDataLists.get(i))).id.equals(mSelectedLable.id)){
                        selection = i;
                    }
                }
                if(selection!=-1){
                    // The wheel index used here is the plain list index, while the listeners treat
                    // their index as one higher.
                    mWheelView.setSeletion(selection);
                    ((Label)mLableDataLists.get(selection)).selected = true;
                }
            }
        }
    }
    /**
     * Each of these fill methods follows the same pattern: fill the list, give it to the wheel,
     * register a listener, then preselect element 0. That way OK returns the first item even if
     * the wheel is never scrolled.
     */
    private void setYearsDatas() {
        mYearsDatas.addAll(HouseData.createYears());
        mWheelView.setItems(mYearsDatas);
        mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                // The index from the listener is taken as one-based, so selectedIndex 1 maps to
                // element 0.
                mSelectedYears = (HouseData) mYearsDatas.get(selectedIndex - 1);
            }
        });
        ((HouseData) mYearsDatas.get(0)).selected = true;
        mSelectedYears = (HouseData) mYearsDatas.get(0);
    }
    /**
     * This sets no default. The OK handler reads the calendar itself when mSelectedDate is still
     * null.
     */
    private void setDateData() {
        mGLCView = (GregorianLunarCalendarView) findViewById(R.id.calendar_view);
        mGLCView.init();
        mGLCView.setOnDateChangedListener(new GregorianLunarCalendarView.OnDateChangedListener() {
            @Override
            public void onDateChanged(GregorianLunarCalendarView.SelectedDate selectedDate) {
                Calendar calendar = selectedDate.getCalendar();
                // Uses the same unpadded year-month-day format as the OK fallback.
                mSelectedDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-"
                        + calendar.get(Calendar.DATE);
            }
        });

    }
    /**
     * Two wheels: mShiDatas on the first and mTingDatas on the second. Each has its own listener
     * and its own preselected first item, and the two picks are returned together.
     */
    private void setHUXINGData() {
        mShiDatas.addAll(HouseData.createShiDatas());
        mWheelView.setItems(mShiDatas);
        mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                mSelectedShi = (HouseData) mShiDatas.get(selectedIndex - 1);
            }
        });
        ((HouseData) mShiDatas.get(0)).selected = true;
        mSelectedShi = (HouseData) mShiDatas.get(0);
        mTingDatas.addAll(HouseData.createTingDatas());
        mWheelView1.setItems(mTingDatas);
        mWheelView1.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                mSelectedTing = (HouseData) mTingDatas.get(selectedIndex - 1);
            }
        });
        ((HouseData) mTingDatas.get(0)).selected = true;
        mSelectedTing = (HouseData) mTingDatas.get(0);
    }

    private void setDirection() {
        mDirectionDatas.addAll(HouseData.createDirection());
        mWheelView.setItems(mDirectionDatas);
        mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                mSelectedDirection = (HouseData) mDirectionDatas.get(selectedIndex - 1);
            }
        });
        ((HouseData) mDirectionDatas.get(0)).selected = true;
        mSelectedDirection = (HouseData) mDirectionDatas.get(0);
    }

    private void setCityData() {
        mSelectCitys.addAll(HouseData.createCity());
        mWheelView.setItems(mSelectCitys);
        mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                mSelectCity = (HouseData) mSelectCitys.get(selectedIndex - 1);
            }
        });
        ((HouseData) mSelectCitys.get(0)).selected = true;
        mSelectCity = (HouseData) mSelectCitys.get(0);
    }

    /**
     * Unlike the other types, the two property items are built here with ids 0 and 1 instead of
     * coming from HouseData.
     */
    private void setPropertyData() {
        mHousePropertys.add(new HouseProperty(0, "住宅小区"));
        mHousePropertys.add(new HouseProperty(1, "别墅"));
        mWheelView.setItems(mHousePropertys);
        mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                mSelectedHouseProperty = (HouseProperty) mHousePropertys.get(selectedIndex - 1);
            }
        });
        ((HouseProperty) mHousePropertys.get(0)).selected = true;
        mSelectedHouseProperty = (HouseProperty) mHousePropertys.get(0);
    }

    private void setSexData() {
        // The ids "1" and "2" are what setIntentData compares against to restore an earlier pick.
        mLableDataLists.add(new Label("男", "1"));
        mLableDataLists.add(new Label("女", "2"));
        mWheelView.setItems(mLableDataLists);
        mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                mSelectedLable = (Label) mLableDataLists.get(selectedIndex - 1);

            }
        });
        ((Label) mLableDataLists.get(0)).selected = true;
        mSelectedLable = (Label) mLableDataLists.get(0);
    }


    private void initChoiceLabelData() {
        // The three label ids "1" to "3" are what setIntentData matches the incoming label's id
        // against.
        mLableDataLists.add(new Label("成交套数较多", "1"));
        mLableDataLists.add(new Label("成交单价较高", "2"));
        mLableDataLists.add(new Label("成交速度较快", "3"));
        mWheelView.setItems(mLableDataLists);
        mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                mSelectedLable = (Label) mLableDataLists.get(selectedIndex - 1);
            }
        });
        ((Label) mLableDataLists.get(0)).selected = true;
        mSelectedLable = (Label) mLableDataLists.get(0);
    }
}
