/*
 * Builds the same single and stacked rectangles as b, but writes each one transposed. The value
 * extent goes into the first and third slots, and the x extent goes into the second and fourth.
 * The width, inversion, split flag, scale factor and buffer writer are all inherited from b.
 */
package com.github.mikephil.charting.a;

import com.github.mikephil.charting.data.BarEntry;

public class c extends b {

    public c(int size, int h, boolean containsStacks) {
        super(size, h, containsStacks);
    }

    /**
     * For example, take x = 2, y = 4, k = 0.8, d = 1, not inverted. b would append 1.6, 4, 2.4, 0,
     * while this method appends 0, 2.4, 4, 1.6.
     */
    @Override
    public void a(com.github.mikephil.charting.d.b.a data) {
        // Same fractional loop bound as in b: an s() of 10 with a c of 0.55 visits six entries.
        float size = data.s() * c;

        float barWidthHalf = k / 2f;

        for (int i = 0; i < size; i++) {

            BarEntry e = data.e(i);

            if (e == null)
                continue;

            float x = e.i();
            float y = e.b();

            float[] vals = e.a();

            if (!this.i || vals == null) {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                if (j) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                }
                else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // scale the bar height
                if (top > 0)
                    top *= d;
                else
                    bottom *= d;

                // The argument order bottom, right, top, left fills b's left, top, right and
                // bottom slots. The stored left and right are therefore the scaled value range,
                // and the stored top and bottom are the x extent.
                a(bottom, right, top, left);
            } else {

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
                    }
                    else {
                        yFrom = negY;
                        yTo = negY + Math.abs(value);
                        negY = yTo;
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float bottom, top;

                    if (j) {
                        bottom = yFrom >= yTo ? yFrom : yTo;
                        top = yFrom <= yTo ? yFrom : yTo;
                    }
                    else {
                        top = yFrom >= yTo ? yFrom : yTo;
                        bottom = yFrom <= yTo ? yFrom : yTo;
                    }

                    // scale the bar height
                    top *= d;
                    bottom *= d;

                    // Stacked segments are transposed in the same way, after both edges have been
                    // scaled by d.
                    a(bottom, right, top, left);
                }
            }
        }

        a();
    }
}
