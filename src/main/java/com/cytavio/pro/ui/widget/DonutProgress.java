/*
 * Draws a grey full ring and, over it, a coloured arc whose sweep is progress percent of a circle,
 * starting at twelve o'clock, with optional text centred inside. Stroke widths and text size scale
 * with screen density.
 */
package com.cytavio.pro.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度条: progress 为 0~100, 圆环中间显示文字.
 */
public class DonutProgress extends View {
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private String text;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        finishedPaint.setStyle(Paint.Style.STROKE);
        // Both rings use the same 4 dp stroke, so the finished arc exactly covers the grey ring
        // beneath it.
        finishedPaint.setStrokeWidth(4 * density);
        finishedPaint.setColor(Color.parseColor("#FD5056"));
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(4 * density);
        unfinishedPaint.setColor(Color.parseColor("#DBDBDB"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        textPaint.setColor(Color.parseColor("#474747"));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamps to 0 to 100, e.g. 150 becomes 100 and -5 becomes 0, so the sweep never exceeds a
        // full circle.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        // Always animates from 0 rather than from the current progress, over 800 ms; each frame
        // goes through setProgress, so a target over 100 is clamped frame by frame.
        ValueAnimator animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke width so the stroke is not clipped at the edges: at density 2
        // the stroke is 8 px and the inset is 4 px. A view that is not square draws an oval.
        float inset = finishedPaint.getStrokeWidth() / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(rect, 0, 360, false, unfinishedPaint);
        // Starts at -90 degrees, which is twelve o'clock, and sweeps clockwise: progress 25 gives
        // 90 degrees, ending at three o'clock.
        canvas.drawArc(rect, -90, progress * 360 / 100, false, finishedPaint);
        if (text != null) {
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the glyphs are centred on the vertical midpoint.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, y, textPaint);
        }
    }
}
