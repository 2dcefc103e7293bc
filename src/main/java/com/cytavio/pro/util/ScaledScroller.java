/*
 * Scroller that lengthens or shortens every scroll started through startScroll by multiplying its
 * duration by a settable factor, which is 1 by default.
 */
package com.cytavio.pro.util;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * @Description: 按缩放系数调整滚动时长的 Scroller
 */

public class ScaledScroller extends Scroller {
    private double scaleFactor = 1F;

    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

	/**
	 * 将传入的滚动时长乘以缩放系数
	 */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Example: factor 2.5 and duration 250 give 625; the cast truncates toward zero.
        super.startScroll(startX, startY, dx, dy, (int) (this.scaleFactor * duration));
    }
}
