/*
 * Turns parallel lists into line chart data. Each inner list of values becomes one line whose
 * points sit at x = position in months. The x axis labels each position with its month followed by
 * 月. Each call to setChartData replaces the chart's data. The constructors only pass through to
 * LineChart.
 */
package com.cytavio.pro.util.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格走势折线图：横轴为月份，每组价格一条线
 */
public class DRPriceLineChart extends LineChart {

    public DRPriceLineChart(Context context) {
        super(context);
    }

    public DRPriceLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DRPriceLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * months: 横轴月份; values: 每条线的价格，与months一一对应; lineColors: 每条线的颜色，null用默认颜色;
     * names: 每条线的名称
     */
    public void setChartData(final List<Integer> months, List<List<Integer>> values, int[] lineColors,
                             int[] circleColors, String[] names) {
        List<LineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            List<Integer> lineValues = values.get(i);
            List<Entry> entries = new ArrayList<>();
            // Points stop at the shorter of the line and months, so every x position has a label.
            // For example, a line of 5 prices against 3 months gives points at x 0, 1 and 2, and
            // its last two prices are dropped.
            for (int k = 0; k < lineValues.size() && k < months.size(); k++) {
                entries.add(new Entry(k, lineValues.get(k)));
            }
            // A line with no entry in names gets an empty label. A line with no entry in
            // lineColors keeps the library's default color.
            LineDataSet dataSet = new LineDataSet(entries, names != null && i < names.length ? names[i] : "");
            if (lineColors != null && i < lineColors.length) {
                dataSet.setColor(lineColors[i]);
            }
            dataSets.add(dataSet);
        }
        getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis can ask for positions between or beyond the points. Rounding picks the
                // nearest index, so 1.6 becomes 2 and reads months.get(2). Anything outside 0 to
                // size-1 gets no label. The formatter keeps reading months on every redraw, so the
                // list must not change afterwards.
                int index = Math.round(value);
                return index >= 0 && index < months.size() ? months.get(index) + "月" : "";
            }
        });
        setData(new LineData(dataSets));
    }
}
