/*
 * Turns each entry of a bar data set into rectangles stored as four floats (left, top, right,
 * bottom), appended to the array b at index a. An entry without stack values, or any entry when
 * splitting is off, gives one bar from zero to its y value. A stacked entry gives one rectangle
 * per stack value. Heights are multiplied by d, and the loop covers data.s() times c entries. Set
 * the width and the inversion before calling a(data), since it reads them.
 */
package com.github.mikephil.charting.a;

import com.github.mikephil.charting.data.BarEntry;

public class b extends a<com.github.mikephil.charting.d.b.a> {

    protected int              g = 0;
    protected int              h = 1;
    /**
     * whether stacked entries are split into one bar per value
     */
    protected boolean          i = false;
    /**
     * swaps the top and bottom of each bar
     */
    protected boolean          j = false;
    /**
     * width of the bars on the x-axis
     */
    protected float            k = 1f;

    public b(int size, int h, boolean containsStacks) {
        super(size);
        this.h = h;
        this.i = containsStacks;
    }

    /**
     * The three setters share the name a and differ only by parameter type, so a(1) sets g while
     * a(1f) sets the bar width k.
     */
    public void a(float barWidth) {
        this.k = barWidth;
    }

    public void a(int index) {
        this.g = index;
    }

    public void a(boolean inverted) {
        this.j = inverted;
    }

    /**
     * Writes four consecutive slots and moves a forward by four. Callers must stay within the size
     * of b.
     */
    protected void a(float left, float top, float right, float bottom) {
        b[a++] = left;
        b[a++] = top;
        b[a++] = right;
        b[a++] = bottom;
    }


    public void a(com.github.mikephil.charting.d.b.a data) {
        // The bound is a float, so a fractional product still counts a partial entry. An s() of 10
        // and a c of 0.55 give 5.5, so i runs from 0 to 5, which is six entries.
        float size = data.s() * c;

        float barWidthHalf = k / 2f;

        for (int i = 0; i < size; i++) {

            BarEntry e = data.e(i);

            if (e == null)
                continue;

            float x = e.i();
            float y = e.b();

            float[] vals = e.a();

            // Falls back to a single bar when splitting is off or the entry has no stack values.
            if (!this.i || vals == null) {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                // Inverting swaps which edge holds y, and then only the nonzero edge is scaled.
                // With y = 4 and d = 0.5, not inverted, top becomes 2 and bottom stays 0. With y =
                // -4, top is 0 and bottom becomes -2.
                if (this.j) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // scale the bar height
                if (top > 0)
                    top *= d;
                else
                    bottom *= d;

                a(left, top, right, bottom);
            } else {

                // Positive values stack up from 0, and negative values stack up from -e.f(). With
                // an e.f() of 5 and vals {3, -2, -3}, the segments are 0..3, -5..-3 and -3..0.
                float posY = 0f;
                float negY = -e.f();

                // fill the stack
                for (int index = 0; index < vals.length; index++) {

                    float value = vals[index];
                    float yFrom, yTo;

                    if (value >= 0f) {
                        yFrom = posY;
                        yTo = posY + value;
                        posY = yTo;
                    } else {
                        yFrom = negY;
                        yTo = negY + Math.abs(value);
                        negY = yTo;
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float bottom, top;

                    // Both edges are scaled by d here, because a stacked segment need not touch
                    // zero.
                    if (this.j) {
                        bottom = yFrom >= yTo ? yFrom : yTo;
                        top = yFrom <= yTo ? yFrom : yTo;
                    } else {
                        top = yFrom >= yTo ? yFrom : yTo;
                        bottom = yFrom <= yTo ? yFrom : yTo;
                    }

                    // scale the bar height
                    top *= d;
                    bottom *= d;

                    a(left, top, right, bottom);
                }
            }
        }

        // Runs once, after every entry has been appended.
        a();
    }
}
