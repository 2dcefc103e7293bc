package com.dalretec.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.cytavio.pro.R;

/**
 * A TextView that draws a rounded, filled and stroked rectangle behind its text. The shape is
 * rebuilt from the fields on every draw, so a setter takes effect at the next invalidate (the
 * setters below call it). Attributes: the ShapeTextView styleable (radiusT, solidColorT, ...).
 */
public class ShapeTextView extends AppCompatTextView {
    protected int topLeftRadius;
    protected int topRightRadius;
    protected int bottomLeftRadius;
    protected int bottomRightRadius;
    protected int strokeColor;
    protected int strokeWidth;
    protected int dashWidth;
    protected int dashGap;
    protected int solidColor;
    protected int radius;

    public ShapeTextView(Context context) {
        super(context);
        readStyleParameters(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleParameters(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleParameters(context, attrs);
    }

    /**
     * Reads the shared shape attributes. Unset colors are transparent and unset sizes 0.
     */
    protected void readStyleParameters(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.ShapeTextView);
        try {
            radius = a.getDimensionPixelSize(R.styleable.ShapeTextView_radiusT, 0);
            bottomLeftRadius = a.getDimensionPixelSize(R.styleable.ShapeTextView_bottomLeftRadiusT, 0);
            bottomRightRadius = a.getDimensionPixelSize(R.styleable.ShapeTextView_bottomRightRadiusT, 0);
            topLeftRadius = a.getDimensionPixelSize(R.styleable.ShapeTextView_topLeftRadiusT, 0);
            topRightRadius = a.getDimensionPixelSize(R.styleable.ShapeTextView_topRightRadiusT, 0);
            solidColor = a.getColor(R.styleable.ShapeTextView_solidColorT, Color.TRANSPARENT);
            strokeColor = a.getColor(R.styleable.ShapeTextView_strokeColorT, Color.TRANSPARENT);
            strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeTextView_strokeWidthT, 0);
            dashWidth = a.getDimensionPixelSize(R.styleable.ShapeTextView_dashWidthT, 0);
            dashGap = a.getDimensionPixelSize(R.styleable.ShapeTextView_dashGapT, 0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Draws the shape over the whole measured area. Subclasses replace it to draw another shape.
     */
    protected void drawDrawable(Canvas canvas) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A non-zero radius rounds all corners alike; the per-corner values count only while it
        // is 0. GradientDrawable takes x,y pairs clockwise from the top-left corner.
        if (radius != 0) {
            drawable.setCornerRadius(radius);
        } else {
            drawable.setCornerRadii(new float[]{
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
            });
        }
        drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        drawable.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shape goes under the text.
        drawDrawable(canvas);
        super.onDraw(canvas);
    }

    /** One radius for all four corners, in pixels. */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        invalidate();
    }
}
