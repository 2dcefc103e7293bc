// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a line chart drawn with Canvas: lines with dots, x labels, legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private LineData mData;
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private boolean mTouchEnabled = true;
    private boolean mDrawMarkers = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    /**
     * Whether a marker is shown for a touched value (this chart highlights nothing, so no marker
     * is ever drawn).
     */
    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = 10 * density;
        mPaint.setTextSize(textSize);
        if (mData == null || mData.getDataSets().isEmpty()) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float pad = 16 * density;
        // The legend is drawn above the plot, while MPAndroidChart places its legend at the bottom
        // left by default.
        float top = pad + (mLegend.isEnabled() ? textSize + pad / 2 : 0);
        float bottom = getHeight() - pad - (mXAxis.isEnabled() ? textSize + pad / 2 : 0);
        float left = pad;
        float right = getWidth() - pad;
        float spanX = maxX - minX == 0 ? 1 : maxX - minX;
        float spanY = maxY - minY == 0 ? 1 : maxY - minY;

        // Only a grey baseline is drawn: no y axes, grid lines or description, unlike
        // MPAndroidChart, which shows left and right y axes with grid lines by default.
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(density);
        canvas.drawLine(left, bottom, right, bottom, mPaint);

        float legendX = left;
        for (LineDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - minX) / spanX * (right - left);
                float y = bottom - (e.getY() - minY) / spanY * (bottom - top);
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, mPaint);
                }
                canvas.drawCircle(x, y, 3 * density, mPaint);
                lastX = x;
                lastY = y;
            }
            if (mLegend.isEnabled() && set.getLabel() != null && set.getLabel().length() > 0) {
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawRect(legendX, pad, legendX + textSize, pad + textSize, mPaint);
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(set.getLabel(), legendX + textSize * 1.5f, pad + textSize, mPaint);
                legendX += textSize * 2.5f + mPaint.measureText(set.getLabel());
            }
        }

        // Labels go below the plot, one for each x of the first data set only; MPAndroidChart puts
        // the x axis on top by default and spaces its labels by a computed interval instead.
        if (mXAxis.isEnabled()) {
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextAlign(Paint.Align.CENTER);
            LineDataSet first = mData.getDataSets().get(0);
            for (int i = 0; i < first.getEntryCount(); i++) {
                float value = first.getEntryForIndex(i).getX();
                float x = left + (value - minX) / spanX * (right - left);
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(value, mXAxis), x,
                        bottom + pad / 2 + textSize, mPaint);
            }
        }
    }
}
