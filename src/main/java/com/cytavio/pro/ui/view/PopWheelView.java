/*
 * Wheel picker hosted in an Activity, with two modes the caller chooses after construction.
 * setPopType fills only the left wheel from the label table for that type. setHuXingType fills all
 * three wheels from three tables and reveals the middle and right columns. Each wheel's listener
 * stores the chosen KeyToValuePair in a field, and each fill also preselects the first pair, so OK
 * returns a value even if a wheel is never moved. On OK the stored pairs go into the result
 * Intent, under three keys in three-wheel mode or one key otherwise, and the Activity finishes.
 */
package com.cytavio.pro.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.dict.LabelDictionary;
import com.cytavio.pro.ui.widget.WheelView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class PopWheelView extends FrameLayout implements View.OnClickListener {
    private WheelView wvLeft, wvMiddle, wvRight;
    private TextView tvCancel;
    private TextView tvOk;
    /**
     * setSingleWheel reads this to choose the year ordering, so setPopType assigns it before
     * filling the wheel.
     */
    private int popType;
    private Pair2 leftSelectedPair, middleSelectedPair, rightSelectedPair;
    private View layoutWheel;
    private LinearLayout llWheelMiddle;
    private LinearLayout llWheelRight;
    /**
     * Set only by setHuXingType; it decides which extras OK writes.
     */
    private boolean isHuXing;

    public PopWheelView(Context context) {
        this(context, null);
    }

    public PopWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopWheelView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        layoutWheel = LayoutInflater.from(getContext()).inflate(R.layout.layout_wheel, this);
        tvCancel = (TextView) layoutWheel.findViewById(R.id.tv_cancel);
        tvOk = (TextView) layoutWheel.findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        wvLeft = (WheelView) layoutWheel.findViewById(R.id.wv_left);
        wvMiddle = (WheelView) layoutWheel.findViewById(R.id.wv_middle);
        wvRight = (WheelView) layoutWheel.findViewById(R.id.wv_right);

        llWheelMiddle = (LinearLayout) findViewById(R.id.ll_wheel_middle);
        llWheelRight = (LinearLayout) findViewById(R.id.ll_wheel_right);
    }

    public void setPopType(int popType) {
        this.popType = popType;
        // A type that is missing from LabelDictionary.labelsByType yields null, and setSingleWheel
        // then leaves the wheel unfilled.
        setSingleWheel(LabelDictionary.labelsByType.get(popType));
    }

    private void setSingleWheel(TreeMap<Integer, String> map) {
        if (map == null) {
            return;
        }
        List<KeyToValuePair> lists;
        // Type 10 goes through fromYearsMap; every other type keeps the map's ascending key order.
        if (popType == 10) {
            //年份列表单独排序
            lists = fromYearsMap(map);
        } else {
            lists = KeyToValuePair.fromTreeMap(map);
        }
        wvLeft.setItems(lists);
        // The listener index is treated as one-based, so selectedIndex - 1 addresses lists. An
        // index of 0 would throw.
        wvLeft.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                leftSelectedPair = lists.get(selectedIndex - 1);
            }
        });
        // Preselects the first pair. The map needs at least one entry, because an empty one throws
        // IndexOutOfBoundsException here.
        leftSelectedPair = lists.get(0);
    }

    /**
     * Builds the pairs in ascending key order, then moves the third one to the end, so keys 1, 2,
     * 3, 4 come out as 1, 2, 4, 3. The map needs at least three entries or lists.get(2) throws.
     */
    public static List<KeyToValuePair> fromYearsMap(TreeMap<Integer, String> treeMap) {
        Set<Integer> keySet = treeMap.keySet();
        List<KeyToValuePair> lists = new ArrayList<>();
        for (Integer key : keySet) {
            lists.add(new KeyToValuePair(key, treeMap.get(key)));
        }
        //把第三项移到末尾
        KeyToValuePair newest = lists.get(2);
        lists.remove(2);
        lists.add(newest);
        return lists;
    }

    /**
     * Each argument is a type key into LabelDictionary.labelsByType; the three tables feed the
     * left, middle and right wheels in that order.
     */
    public void setHuXingType(int typeShi, int typeTing, int typeWei) {
        isHuXing = true;
        Map<Integer, TreeMap<Integer, String>> map = LabelDictionary.labelsByType;
        TreeMap<Integer, String> mapShi = map.get(typeShi);
        TreeMap<Integer, String> mapTing = map.get(typeTing);
        TreeMap<Integer, String> mapWei = map.get(typeWei);
        setThreeWheel(mapShi, mapTing, mapWei);
        // The middle and right columns are made visible only here; in single-wheel mode they keep
        // the visibility set in the layout.
        llWheelMiddle.setVisibility(VISIBLE);
        llWheelRight.setVisibility(VISIBLE);
    }

    private void setTwoWheel(TreeMap<Integer, String> shiMap, TreeMap<Integer, String> tingMap) {
        if (shiMap == null || tingMap == null) {
            return;
        }
        final List<KeyToValuePair> leftPairs = KeyToValuePair.fromTreeMap(shiMap);
        wvLeft.setItems(leftPairs);
        wvLeft.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                leftSelectedPair = leftPairs.get(selectedIndex - 1);
            }
        });
        leftSelectedPair = leftPairs.get(0);
        final List<KeyToValuePair> middlePairs = KeyToValuePair.fromTreeMap(tingMap);
        wvMiddle.setItems(middlePairs);
        wvMiddle.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                middleSelectedPair = middlePairs.get(selectedIndex - 1);
            }
        });
        middleSelectedPair = middlePairs.get(0);
    }

    /**
     * Repeats the single-wheel pattern for each wheel: set the items, install a listener that maps
     * the one-based index back into the list, and preselect the first pair.
     */
    private void setThreeWheel(TreeMap<Integer, String> shiMap, TreeMap<Integer, String> tingMap, TreeMap<Integer, String> weiMap) {
        if (shiMap == null || tingMap == null) {
            return;
        }
        final List<KeyToValuePair> leftPairs = KeyToValuePair.fromTreeMap(shiMap);
        wvLeft.setItems(leftPairs);
        wvLeft.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                leftSelectedPair = leftPairs.get(selectedIndex - 1);
            }
        });
        leftSelectedPair = leftPairs.get(0);
        final List<KeyToValuePair> middlePairs = KeyToValuePair.fromTreeMap(tingMap);
        wvMiddle.setItems(middlePairs);
        wvMiddle.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                middleSelectedPair = middlePairs.get(selectedIndex - 1);
            }
        });
        middleSelectedPair = middlePairs.get(0);
        final List<KeyToValuePair> rightPairs = KeyToValuePair.fromTreeMap(weiMap);
        wvRight.setItems(rightPairs);
        wvRight.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Object item) {
                super.onSelected(selectedIndex, item);
                rightSelectedPair = rightPairs.get(selectedIndex - 1);
            }
        });
        rightSelectedPair = rightPairs.get(0);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Cancel finishes without calling setResult.
                getActivity().finish();
                break;

            case R.id.tv_ok:
                Intent intent = new Intent();
                // In three-wheel mode the pairs go under separate shi, ting and wei keys;
                // otherwise only the left pair is sent. If neither setter ran, the left pair is
                // still null when it is put.
                if (isHuXing) {
                    intent.putExtra("extra_data_shi", leftSelectedPair);
                    intent.putExtra("extra_data_ting", middleSelectedPair);
                    intent.putExtra("extra_data_wei", rightSelectedPair);
                } else {
                    intent.putExtra("extra_data", leftSelectedPair);
                }
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
    }

    private Activity getActivity() {
        return ((Activity) getContext());
    }
}
