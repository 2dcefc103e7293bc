/*
 * A ShapeTextView whose background is drawn from a rectangle GradientDrawable and whose colours
 * follow a task status. setStatus picks the fill, stroke and text colours and then invalidates the
 * view, so the next drawDrawable paints the new fill and stroke.
 */
package com.cytavio.pro.ui.page.task;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.cytavio.pro.R;
import com.dalretec.doctor.widget.ShapeTextView;

public class TaskShapeTextView extends ShapeTextView {

    private int status;
    /**
     * These colours are resolved from their resource ids once for each view instance.
     */
    private int red = ContextCompat.getColor(getContext(), R.color.bg_red);
    private int darkGray = ContextCompat.getColor(getContext(), R.color.dark_gray);
    private int white = ContextCompat.getColor(getContext(), R.color.white);

    public TaskShapeTextView(Context context) {
        this(context, null);
    }

    public TaskShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawDrawable(Canvas canvas) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A nonzero radius rounds all corners equally. Otherwise the four corner radii expand into
        // the eight x/y values that GradientDrawable expects, in the order top-left, top-right,
        // bottom-right, bottom-left.
        if (radius != 0) {
            drawable.setCornerRadius(radius);
        } else {
            drawable.setCornerRadii(new float[]{
                    topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
            });
        }
        drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        drawable.draw(canvas);
    }

    public void setStatus(int status) {
        this.status = status;

        // Status 1 gives a red fill with white text, status 2 a dark gray fill and stroke with
        // white text, and any other value a white fill with red stroke and text.
        switch (status) {
            default://未完成
                setSolidColor(white);
                setStrokeColor(red);
                setTextColor(red);
                break;
            case 1://可领取
                setSolidColor(red);
                setStrokeColor(red);
                setTextColor(white);
                break;

            case 2://已领取
                setSolidColor(darkGray);
                setStrokeColor(darkGray);
                setTextColor(white);
                break;
        }
        invalidate();
    }
}
