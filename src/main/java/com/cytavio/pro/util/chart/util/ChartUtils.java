/*
 * Rounds integer pairs onto round steps. roundDownToStep moves down a step and clamps at 0, and
 * roundUpToStep moves up a step. getLowerUpper picks a power-of-ten step from the length MathUtil
 * reports for low or high.
 */
package com.cytavio.pro.util.chart.util;

import com.cytavio.pro.util.MathUtil;
import com.cytavio.pro.util.Pair2;

public class ChartUtils {


    public static int getLineUpperPrice(int n) {
        return roundUpToStep(n, 10000);
    }

    public static int getLineUnderPrice(int n) {
        return roundDownToStep(n, 10000);
    }

    private static int roundUpToStep(int num, int step) {
        // Rounds to the nearest step, then one step higher: 23456 with step 10000 gives
        // round(3.3456)=3, so 30000.
        return Math.round(num * 1.0f / step + 1) * step;
    }

    private static int roundDownToStep(int num, int step) {
        if (num == 0) {
            return 0;
        }
        // 23456 gives round(1.3456)=1, so 10000. 5000 gives round(-0.5)=0, so 0, and negative
        // counts clamp to 0.
        int roundCount = Math.round(num * 1.0f / step - 1);
        return roundCount > 0 ? roundCount * step : 0;
    }

    public static Pair2<Integer> getLowerUpper(Pair2<Integer> lowHigh) {
        Integer low = lowHigh.getFirst();
        Integer high = lowHigh.getSecond();
        int upperNumLength = MathUtil.getNumLength(high);
        int lowerNumLength = MathUtil.getNumLength(low);
        if (upperNumLength == 0) {
            return new Pair2<>(0, 0);
        }
        // When the spread is no larger than low, the step follows low's length, so tight ranges
        // get a finer step.
        if (high - low <= low) {
            int nValue = lowerNumLength - 1;
            int n = (int) Math.pow(10, nValue);
            return new Pair2<>(roundDownToStep(low, n), roundUpToStep(high, n));
        } else {
            int nValue = upperNumLength - 1;
            int n = (int) Math.pow(10, nValue);
            return new Pair2<>(roundDownToStep(low, n), roundUpToStep(high, n));
        }
    }
}
