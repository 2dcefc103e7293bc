/*
 * Draws line-chart data sets as cubic Bézier curves in which entries whose b() is exactly zero
 * count as gaps. Segments ending on an entry tagged by isCubicEntry are stroked dashed, and all
 * other segments solid. The line pass calls computeRange to narrow the shared bounds f to the
 * first and last nonzero entries. It then walks them with a sliding window (prevPrev, prev, cur),
 * plus the next nonzero entry from findNextValid, to build control points. The dot pass stamps
 * prerendered circle bitmaps kept per data set in entryCaches, and the highlight pass rings the
 * entry at the highlighted index in every series.
 */
package com.cytavio.pro.util.chart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.d.a.g;
import com.github.mikephil.charting.d.b.e;
import com.github.mikephil.charting.d.b.f;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.e.j;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.d;

import java.util.HashMap;
import java.util.List;

public class CubicLineRenderer extends j {

    /**
     * Reused two-slot buffer for one point; it is filled with chart values and transformed in
     * place to pixels for each entry, so the dot loop allocates nothing per point.
     */
    private float[] points = new float[2];
    /**
     * One bitmap cache per data set key; entries of data sets no longer in the chart are dropped
     * when dots are drawn.
     */
    private HashMap<e, CircleBitmapCache> entryCaches = new HashMap<>();

    public CubicLineRenderer(g chart, com.github.mikephil.charting.animation.a animator, d viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * For each highlight, draws the marker for its own set, then overlays a ring on the entry at
     * the same index in every series of the line data.
     */
    @Override
    public void a(Canvas c, com.github.mikephil.charting.c.d[] indices) {
        com.github.mikephil.charting.data.j lineData = a.getLineData();

        for (com.github.mikephil.charting.c.d high : indices) {

            f set = lineData.a(high.f());

            if (set == null || !set.f())
                continue;

            Entry e = set.b(high.a(), high.b());

            if (!a(e, set))
                continue;
            MPPointD pix = a.getTransformer(set.q()).b(e.i(), e.b() * g.a());
            high.a((float) pix.a, (float) pix.b);
            a(c, (float) pix.a, (float) pix.b, set);

            //draw hollow circle
            int xIndex = set.d(e);
            int seriesCount = lineData.d();

            high.a(xIndex);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);

            // Each series gets a white disc of radius A()*1.1 and then a disc in its I() colour of
            // radius B()*1.1 on top, leaving a white ring. For example, A()=4 and B()=2 give radii
            // 4.4 and 2.2. Series whose entry at xIndex is zero are skipped, matching the gaps in
            // the line.
            for (int i = 0; i < seriesCount; i++) {
                f curSet = lineData.a(i);
                Entry curEntry = curSet.e(xIndex);
                if (isZeroValue(curEntry)) {
                    continue;
                }

                int whiteColor = Color.WHITE;
                int curColor = curSet.I();

                paint.setColor(whiteColor);
                MPPointD curPix = a.getTransformer(curSet.q()).b(curEntry.i(), curEntry.b() * g.a());
                c.drawCircle((float) curPix.a, (float) curPix.b, curSet.A() * 1.1f, paint);

                paint.setColor(curColor);
                c.drawCircle((float) curPix.a, (float) curPix.b, curSet.B() * 1.1f, paint);

            }
        }
    }

    /**
     * Builds two paths in chart values, solid l and dashed endDotted, over the nonzero range of
     * the set. It optionally hands a copy of l on for filling, then transforms both to pixels and
     * strokes them with paint h.
     */
    @Override
    protected void a(f dataSet) {

        float phaseX = Math.max(0.f, Math.min(1.0f, g.b()));

        float phaseY = g.a();

        com.github.mikephil.charting.utils.b trans = a.getTransformer(dataSet.q());

        f.a(a, dataSet);

        float intensity = dataSet.z();

        l.reset();
        Path endDotted = new Path();

        if (f.c >= 1) {
            // Overwrites f.a, f.b and f.c so that drawing starts at the first nonzero entry and
            // stops at the last one, ignoring leading and trailing zeros.
            computeRange(f, dataSet);

            int min = f.a;
            int max = f.a;
            int range = f.c;

            // prevPrev and prev both start on the first point, so the first segment's leading
            // control point is offset only by the distance to cur.
            Entry prevPrev = dataSet.e(min);
            Entry prev = dataSet.e(min);
            int nextIndex = -1;

            if (prev == null) return;

            l.moveTo(prev.i(), prev.b() * phaseY);
            endDotted.moveTo(prev.i(), prev.b() * phaseY);

            Entry cur = prev;

            for (int j = f.a + 1; j <= f.c + f.a; j++) {
                if (isZeroValue(dataSet.e(j))) {
                    continue;
                }

                // When j equals the nextIndex found in the previous pass, cur already holds that
                // entry from the window shift, so it is not fetched again.
                if (nextIndex != j) {
                    cur = dataSet.e(j);
                }

                nextIndex = findNextValid(j, dataSet, f);
                Entry next = dataSet.e(nextIndex);

                // Worked example with intensity 0.2 and x values prevPrev=0, prev=1, cur=2,
                // next=3: cpx=0.4 and cpx2=0.4. The controls therefore sit at x=1.4 and x=1.6
                // between prev and cur.
                final float cpx = (cur.i() - prevPrev.i()) * intensity;
                final float cpy = (cur.b() - prevPrev.b()) * intensity;

                final float cpx2 = (next.i() - prev.i()) * intensity;
                final float cpy2 = (next.b() - prev.b()) * intensity;

                if (!isCubicEntry(cur)) {
                    l.cubicTo(
                            prev.i() + cpx,
                            (prev.b() + cpy) * phaseY,
                            cur.i() - cpx2,
                            (cur.b() - cpy2) * phaseY,
                            cur.i(),
                            cur.b() * phaseY);
                    // Moving endDotted to cur keeps the dashed path's pen on the last solid point,
                    // so a following dashed curve starts where the solid line ended.
                    if (!isZeroValue(cur)) {
                        endDotted.moveTo(cur.i(), cur.b() * phaseY);
                    }
                } else {
                    endDotted.cubicTo(
                            prev.i() + cpx,
                            (prev.b() + cpy) * phaseY,
                            cur.i() - cpx2,
                            (cur.b() - cpy2) * phaseY,
                            cur.i(),
                            cur.b() * phaseY
                    );
                }

                // Zero entries skip this shift, so prev stays on the last nonzero point and the
                // next curve bridges the gap.
                prevPrev = prev;
                prev = cur;
                cur = next;

            }
        }

        // The copy is taken before trans.a(l) converts l to pixels, so m still holds chart values
        // when passed on with trans.
        if (dataSet.P()) {

            m.reset();
            m.addPath(l);
            a(d, dataSet, m, trans, f);
        }
        h.setColor(dataSet.c());
        h.setStyle(Paint.Style.STROKE);

        trans.a(l);

        d.drawPath(l, h);

        trans.a(endDotted);

        // Dashes of 6 on and 6 off with phase 6 apply only to endDotted. The effect is cleared
        // afterwards because h is reused by the dot pass and the bitmap cache.
        h.setPathEffect(new DashPathEffect(new float[]{6, 6}, 6));

        d.drawPath(endDotted, h);
        h.setPathEffect(null);
    }

    /**
     * True only when h() returns an Integer equal to 1; a null entry, null h() or any other type
     * counts as a solid entry.
     */
    private boolean isCubicEntry(Entry entry) {
        if (entry == null) {
            return false;
        }
        if (entry.h() == null) {
            return false;
        }
        if (entry.h() instanceof Integer) {
            Integer type = (Integer) entry.h();
            return type == 1;
        }
        return false;
    }

    // 找到当前点的下一个值不为nullValue的点
    private int findNextValid(int curIndex, f dataSet, com.github.mikephil.charting.e.c.a bounds) {
        // Recursion advances one index per zero entry. With bounds.b=5, curIndex=3 and zeros at 4
        // and 5, it recurses twice and returns 5, the last index in bounds.
        int nextIndex = curIndex + 1;
        if (nextIndex > bounds.b) {
            return curIndex;
        }
        Entry next = dataSet.e(nextIndex);
        if (isZeroValue(next)) {
            return findNextValid(nextIndex, dataSet, bounds);
        }
        return nextIndex;
    }

    /**
     * The first loop stores the first nonzero index in maxIndex and the second stores the last in
     * minIndex. If every entry is zero, both stay 0.
     */
    private void computeRange(com.github.mikephil.charting.e.c.a bounds, f dataSet) {
        int minIndex = 0;
        int maxIndex = 0;
        for (int i = 0; i < dataSet.s(); i++) {
            if (!isZeroValue(dataSet.e(i))) {
                maxIndex = i;
                break;
            }
        }
        for (int i = dataSet.s() - 1; i >= 0; i--) {
            if (!isZeroValue(dataSet.e(i))) {
                minIndex = i;
                break;
            }
        }

        // Worked example for values [0,5,0,7,0]: a=1, b=3, and with a clamped phase of 1.0
        // c=(int)(2*1.0)=2. A phase of 0.5 gives c=1, so drawing stops one entry earlier.
        bounds.a = maxIndex;
        bounds.b = minIndex;

        // calculate the range
        bounds.c = (int) ((bounds.b - bounds.a) * Math.max(0.f, Math.min(1.0f, g.b())));
    }

    /**
     * Exact float comparison: only b()==0 counts, and values such as 0.001 are drawn.
     */
    private boolean isZeroValue(Entry e) {
        return e.b() == 0;
    }

    /**
     * Stamps one cached bitmap per visible nonzero entry. Sets failing p() or E(), and empty sets,
     * are skipped.
     */
    @Override
    protected void a(Canvas c) {
        h.setStyle(Paint.Style.FILL);

        float phaseY = g.a();

        points[0] = 0;
        points[1] = 0;

        List<f> dataSets = a.getLineData().i();
        entryCaches.keySet().retainAll(dataSets);

        for (int i = 0; i < dataSets.size(); i++) {

            f dataSet = dataSets.get(i);

            if (!dataSet.p() || !dataSet.E() || dataSet.s() == 0)
                continue;

            // the hole paint takes the hole color of the data set
            b.setColor(dataSet.I());

            com.github.mikephil.charting.utils.b trans = a.getTransformer(dataSet.q());

            f.a(a, dataSet);

            float circleRadius = dataSet.A();
            float circleHoleRadius = dataSet.B();
            boolean drawCircleHole = false;

            // A hole is drawn only when J() is true and the hole radius lies strictly between 0
            // and the circle radius.
            if (dataSet.J() && circleHoleRadius < circleRadius && circleHoleRadius > 0.f) {
                drawCircleHole = true;
            }

            // The transparent variant cuts the hole out of the bitmap instead of painting it, and
            // is chosen when the set's I() equals 1122867.
            boolean drawTransparentCircleHole = drawCircleHole && dataSet.I() == 1122867;

            CircleBitmapCache cache;
            if (entryCaches.containsKey(dataSet)) {
                cache = entryCaches.get(dataSet);
            } else {
                cache = new CircleBitmapCache();
                entryCaches.put(dataSet, cache);
            }

            // 圆点
            if (cache.prepareBitmaps(dataSet)) {
                // Bitmaps are rendered only when prepareBitmaps has just allocated a new array,
                // meaning the first use or a change in the number of colours.
                cache.drawCircleBitmaps(dataSet, drawCircleHole, drawTransparentCircleHole);
            }

            int boundsRangeCount = f.c + f.a;

            for (int j = f.a; j <= boundsRangeCount; j++) {

                Entry e = dataSet.e(j);

                if (e == null) {
                    break;
                }


                if (isZeroValue(e)) {
                    continue;
                }

                points[0] = e.i();
                points[1] = e.b() * phaseY;

                // Converts the point to pixels in place, overwriting the chart values.
                trans.a(points);

                // The loop stops at the first point failing o.h and skips points failing o.g or
                // o.f.
                if (!o.h(points[0]))
                    break;

                if (!o.g(points[0]) || !o.f(points[1]))
                    continue;

                Bitmap circleBitmap = cache.getBitmap(j);

                if (circleBitmap != null) {
                    // The bitmap's circle is centred at (radius, radius), so subtracting the
                    // radius on both axes centres it on the point.
                    c.drawBitmap(circleBitmap, points[0] - circleRadius, points[1] - circleRadius, h);
                }
            }
        }
    }

    /**
     * Holds one circle bitmap per colour of a data set, indexed by colour position.
     */
    private class CircleBitmapCache {
        private Bitmap[] bitmaps;
        private Path circlePath = new Path();

        /**
         * Returns true only when the array was created or resized, signalling that
         * drawCircleBitmaps must fill it. It returns false when the colour count is unchanged.
         */
        protected boolean prepareBitmaps(f dataSet) {

            int colorsCount = dataSet.G();
            if (bitmaps == null) {
                bitmaps = new Bitmap[colorsCount];
                return true;
            }

            if (bitmaps.length != colorsCount) {
                bitmaps = new Bitmap[colorsCount];
                return true;
            }
            return false;
        }

        protected void drawCircleBitmaps(f dataSet, boolean drawHole, boolean drawTransparentCircleHole) {
            int colorsCount = dataSet.G();
            float circleRadius = dataSet.A();
            float circleHoleRadius = dataSet.B();
            for (int j = 0; j < colorsCount; j++) {

                Bitmap.Config conf = Bitmap.Config.ARGB_4444;
                // The side is 2.1 times the radius, truncated: a radius of 10 gives a 21×21 bitmap
                // with a one-pixel margin around the circle.
                Bitmap circleBitmap = Bitmap.createBitmap((int) (circleRadius * 2.1), (int) (circleRadius * 2.1), conf);
                Canvas circleBitmapCanvas = new Canvas(circleBitmap);
                bitmaps[j] = circleBitmap;
                h.setColor(dataSet.f(j));
                if (drawTransparentCircleHole) {

                    // Outer circle clockwise and inner counter-clockwise: under the path's default
                    // winding fill the inner area cancels out, leaving a ring with a transparent
                    // centre.
                    circlePath.reset();
                    circlePath.addCircle(circleRadius, circleRadius, circleRadius, Path.Direction.CW);
                    circlePath.addCircle(circleRadius, circleRadius, circleHoleRadius, Path.Direction.CCW);
                    circleBitmapCanvas.drawPath(circlePath, h);
                } else {
                    circleBitmapCanvas.drawCircle(circleRadius, circleRadius, circleRadius, h);

                    if (drawHole) {
                        // The hole is painted with paint b, which carries the set's I() colour.
                        circleBitmapCanvas.drawCircle(circleRadius, circleRadius, circleHoleRadius, b);
                    }
                }
            }
        }

        protected Bitmap getBitmap(int index) {
            // Colours repeat cyclically: with 3 bitmaps, entry index 7 uses bitmap 1.
            return bitmaps[index % bitmaps.length];
        }
    }
}
