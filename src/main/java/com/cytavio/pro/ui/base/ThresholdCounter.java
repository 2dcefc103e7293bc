/*
 * Counts events and errors against one shared threshold. Whichever record call crosses a limit
 * fires a single callback after zeroing both counters, and all of this runs under the instance
 * lock.
 */
package com.cytavio.pro.ui.base;

/**
 * 计数器,用于阈值控制
 * <p>
 * 错误次数达到阈值时回调 onError,错误与事件总次数达到阈值时回调 onFlush,回调前重置计数
 */
public abstract class ThresholdCounter {

    private int firstCount;
    private int secondCount;

    protected abstract int getThreshold();

    protected abstract void onError(String msg, int code);

    protected abstract void onFlush();

    /**
     * Example with threshold 3: two events then one error give errors 1 and a total of 3, so
     * onFlush fires; three errors with no events reach onError instead.
     */
    protected synchronized void recordError(String msg, int code) {
        secondCount++;
        if (secondCount >= getThreshold()) {
            reset();
            onError(msg, code);
        } else if ((secondCount + firstCount) >= getThreshold()) {
            reset();
            onFlush();
        }
    }

    protected synchronized void recordEvent() {
        firstCount++;
        if (firstCount == getThreshold()
                || (secondCount + firstCount) >= getThreshold()) {
            reset();
            onFlush();
        }
    }

    protected synchronized void reset() {
        firstCount = 0;
        secondCount = 0;
    }
}
