/*
 * An AppCompatEditText whose background is a rectangle built from style attributes: corner radii,
 * fill color, stroke width and color, and dash length and gap. Each constructor calls
 * readStyleParameters to load these values into protected fields. On every onDraw, drawDrawable
 * builds a new GradientDrawable from the current field values and installs it as the background
 * before the text is drawn. The setters only change fields, so a change shows up at the next draw.
 */
package com.dalretec.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.cytavio.pro.R;
import com.dalretec.doctor.utils.MethodCompat;

public class ShapeEditText extends AppCompatEditText {
    protected int topLeftRadius;
    protected int topRightRadius;
    protected int bottomLeftRadius;
    protected int bottomRightRadius;
    protected int strokeColor;
    protected int strokeWidth;
    protected int dashWidth;
    protected int dashGap;
    protected int solidColor;
    /**
     * When non-zero, this uniform radius replaces the four per-corner values in drawDrawable.
     */
    protected int radius;

    public ShapeEditText(Context context) {
        super(context);
        // With no AttributeSet, no XML values are read, so each field takes the default given in
        // readStyleParameters unless the theme supplies one.
        readStyleParameters(context, null);
    }

    public ShapeEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readStyleParameters(context, attributeSet);
    }

    public ShapeEditText(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        readStyleParameters(context, attributeSet);
    }

    @SuppressWarnings("deprecation")
    protected void readStyleParameters(Context context, AttributeSet attributeSet) {
        // This reuses ShapeTextView's styleable, so both widgets accept the same attribute names.
        // Absent sizes default to 0 and absent colors to transparent, so an unstyled view draws no
        // visible fill or stroke.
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

    @SuppressWarnings("deprecation")
    protected void drawDrawable(Canvas canvas) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);

        // A non-zero radius rounds all four corners alike and ignores the per-corner fields.
        if (radius != 0) {
            drawable.setCornerRadius(radius);
        } else {
            // These are clockwise x,y pairs from top-left, the order GradientDrawable expects.
            drawable.setCornerRadii(new float[]{
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
            });
        }
        // The bounds follow the measured size, so before measurement they are 0 by 0.
        drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        drawable.setColor(solidColor);
        // A strokeWidth of 0 leaves no border, and a dashWidth of 0 gives a solid rather than a
        // dashed stroke.
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);

        //compat old sdk
        MethodCompat.setBackground(this, drawable);
    }

    /***
     * 设置圆角半径
     *
     * @param radius
     */
    public void setRadius(int radius) {
        // None of these setters invalidates the view, so a new value takes effect in the drawable
        // built at the next onDraw.
        this.radius = radius;
    }

    /***
     * 设置各个角的圆角半径
     *
     * @param topLeftRadius
     * @param topRightRadius
     * @param bottomLeftRadius
     * @param bottomRightRadius
     */
    public void setRadius(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    /***
     * 修改边框颜色
     *
     * @param strokeColor
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    /***
     * 修改边框宽度
     *
     * @param strokeWidth
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /***
     * 设置内部颜色
     *
     * @param solidColor
     */
    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

    /***
     * 设置虚线边框空格长度
     *
     * @param dashGap
     */
    public void setDashGap(int dashGap) {
        this.dashGap = dashGap;
    }

    /***
     * 设置虚线边框长度
     *
     * @param dashWidth
     */
    public void setDashWidth(int dashWidth) {
        this.dashWidth = dashWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background drawable is rebuilt before super.onDraw, so the text is drawn after it.
        drawDrawable(canvas);
        super.onDraw(canvas);
    }

}
