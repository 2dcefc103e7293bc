/*
 * Builds a GradientDrawable step by step. Each setter on the nested Builder applies its value to
 * one drawable at once and returns the Builder for chaining, and getDrawable hands that drawable
 * out.
 */
package com.dalretec.doctor.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * 用于生成Drawable
 */

public class ShapeDrawableBuilder {

    public static class Builder {
        private GradientDrawable drawable;
        protected int strokeColor;
        protected int strokeWidth;
        protected int dashWidth;
        protected int dashGap;

        public Builder() {
            drawable = new GradientDrawable();
        }

        // 圆角设定，参数顺序：左上、右上、左下、右下
        public Builder setCornerRadii(int topLeft, int topRight, int bottomLeft, int bottomRight) {
            // The arguments are reordered into GradientDrawable's clockwise x,y pairs, giving each
            // corner equal horizontal and vertical radii.
            drawable.setCornerRadii(new float[]{
                    topLeft, topLeft,
                    topRight, topRight,
                    bottomRight, bottomRight,
                    bottomLeft, bottomLeft
            });
            return this;
        }

        public Builder setSolidColor(int color) {
            drawable.setColor(color);
            return this;
        }

        public Builder setStroke(int strokeWidth, int strokeColor) {
            this.strokeWidth = strokeWidth;
            this.strokeColor = strokeColor;
            // dashWidth and dashGap are passed with whatever values they hold when setStroke is
            // called.
            drawable.setStroke(this.strokeWidth, this.strokeColor, this.dashWidth, this.dashGap);
            return this;
        }

        public Drawable getDrawable() {
            // This returns the builder's own instance, so setters called afterwards change the
            // drawable already handed out.
            return drawable;
        }
    }

}
