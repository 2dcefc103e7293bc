/*
 * Draws a rounded rectangle background, with an optional filled triangular arrow on one edge, on
 * top of what ShapeTextView provides. readStyleParameters adds three arrow attributes to the
 * inherited shape attributes. drawDrawable combines them with the inherited radius, color and
 * stroke fields. The rectangle is pulled in by the arrow's depth on the arrow's side, and the
 * triangle is painted into that freed strip in the same solid color, so the two shapes meet along
 * the inset edge. setmArrowLocation changes the side at run time and requests a redraw.
 */
package com.dalretec.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.cytavio.pro.R;
import com.dalretec.doctor.utils.DisplayUtils;

public class ShapeArrowView extends ShapeTextView {

    /**
     * These are the values mArrowLocation accepts. -1, the attribute default, means no arrow. Any
     * other unlisted value leaves a full-size rectangle and an empty arrow path.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOP = 2;
    public static final int BOTTOM = 3;
    private int mArrowLocation;
    /**
     * For LEFT and RIGHT this is the arrow's depth into the view and mArrowHeight is its base. For
     * TOP and BOTTOM mArrowWidth is the base and mArrowHeight is the depth.
     */
    private int mArrowWidth;
    private int mArrowHeight;

    public ShapeArrowView(Context context) {
        super(context);
    }

    public ShapeArrowView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeArrowView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void readStyleParameters(Context context, AttributeSet attributeSet) {
        // The inherited shape attributes are read first. The arrow attributes come from the same
        // styleable, and the TypedArray is recycled in finally even if a read throws.
        super.readStyleParameters(context, attributeSet);
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.ShapeTextView);
        try {
            mArrowLocation = a.getInt(R.styleable.ShapeTextView_arrowLocationT, -1);
            // When an arrow size attribute is absent, it defaults to DisplayUtils.dip2px applied
            // to 4.0F.
            mArrowWidth = a.getDimensionPixelOffset(R.styleable.ShapeTextView_arrowWidthT, DisplayUtils.dip2px(getContext(), 4.0F));
            mArrowHeight = a.getDimensionPixelOffset(R.styleable.ShapeTextView_arrowHeightT, DisplayUtils.dip2px(getContext(), 4.0F));
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void drawDrawable(Canvas canvas) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A non-zero uniform radius wins. The four per-corner radii are used only when radius is
        // 0.
        if (radius != 0) {
            drawable.setCornerRadius(radius);
        } else {
            // GradientDrawable takes x,y pairs clockwise from top-left, so bottom-right comes
            // before bottom-left. Each corner gets equal x and y radii.
            drawable.setCornerRadii(new float[]{
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
            });
        }

        int left = 0;
        int top = 0;
        int right = getMeasuredWidth();
        int bootom = getMeasuredHeight();
        // Only the side carrying the arrow moves inward, by the arrow's depth, to leave room for
        // the triangle.
        if (mArrowLocation != -1) {
            switch (mArrowLocation) {
                case LEFT:
                    left = mArrowWidth;
                    break;
                case RIGHT:
                    right = getMeasuredWidth() - mArrowWidth;
                    break;
                case TOP:
                    top = mArrowHeight;
                    break;
                case BOTTOM:
                    bootom = getMeasuredHeight() - mArrowHeight;
                    break;
            }
        }
        // Example: in a 100x40 view with a LEFT arrow 8 wide, the rectangle spans (8,0) to
        // (100,40).
        drawable.setBounds(left, top, right, bootom);
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        drawable.draw(canvas);

        if (mArrowLocation != -1) {
            // Each triangle has its tip at the middle of a view edge and its base on the
            // rectangle's inset edge, centred by integer division.
            Path p = new Path();
            switch (mArrowLocation) {
                case LEFT:
                    p.moveTo(0, getMeasuredHeight() / 2);
                    // Continuing the 100x40 LEFT example with arrow height 8: the tip is at (0,20)
                    // and the base corners are at (8,16) and (8,24).
                    p.lineTo(mArrowWidth, (getMeasuredHeight() - mArrowHeight) / 2);
                    p.lineTo(mArrowWidth, (getMeasuredHeight() + mArrowHeight) / 2);
                    break;
                case RIGHT:
                    p.moveTo(getMeasuredWidth(), getMeasuredHeight() / 2);
                    p.lineTo(getMeasuredWidth() - mArrowWidth, (getMeasuredHeight() - mArrowHeight) / 2);
                    p.lineTo(getMeasuredWidth() - mArrowWidth, (getMeasuredHeight() + mArrowHeight) / 2);
                    break;
                case TOP:
                    p.moveTo(getMeasuredWidth() / 2, 0);
                    p.lineTo((getMeasuredWidth() - mArrowWidth) / 2, mArrowHeight);
                    p.lineTo((getMeasuredWidth() + mArrowWidth) / 2, mArrowHeight);
                    break;
                case BOTTOM:
                    p.moveTo(getMeasuredWidth() / 2, getMeasuredHeight());
                    p.lineTo((getMeasuredWidth() - mArrowWidth) / 2, getMeasuredHeight() - mArrowHeight);
                    p.lineTo((getMeasuredWidth() + mArrowWidth) / 2, getMeasuredHeight() - mArrowHeight);
                    break;
            }
            p.close();
            // A new Paint fills by default, so the arrow gets the solid color but none of the
            // rectangle's stroke.
            Paint paint = new Paint();
            paint.setColor(solidColor);
            canvas.drawPath(p, paint);
        }
    }

    public int getmArrowLocation() {
        return mArrowLocation;
    }

    public void setmArrowLocation(int mArrowLocation) {
        // invalidate makes the view redraw with the arrow on the new side, keeping the same arrow
        // sizes.
        this.mArrowLocation = mArrowLocation;
        invalidate();
    }
}
