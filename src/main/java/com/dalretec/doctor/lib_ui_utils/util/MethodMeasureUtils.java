/*
 * Runs an RxJava Action and swallows any exception it throws after printing the stack trace. When
 * PropertyUtils.isProduct() is false, it also measures the wall-clock time in milliseconds and
 * logs it as a warning, labelled with either a class name or a free-form source string.
 */
package com.dalretec.doctor.lib_ui_utils.util;

import com.cytavio.pro.util.LogUtils;
import com.dalretec.doctor.utils.PropertyUtils;

import io.reactivex.functions.Action;

public class MethodMeasureUtils {
    public static void submitMethod(Class<?> clazz, Action action) {
        if (PropertyUtils.isProduct()) {
            try {
                action.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Timing includes an action that throws, since stop is read after the catch; for
            // example, start 1000 and stop 1042 logs [42].
            long start = System.currentTimeMillis();
            try {
                action.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
            long stop = System.currentTimeMillis();
            LogUtils.w("Method Measure: class:[" + clazz.getName() + "][" + (stop - start) + "]");
        }
    }

    /**
     * Behaves like the Class overload but labels the log with the given string; a null source
     * prints as "null".
     */
    public static void submitMethod(String source, Action action) {
        if (PropertyUtils.isProduct()) {
            try {
                action.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            long start = System.currentTimeMillis();
            try {
                action.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
            long stop = System.currentTimeMillis();
            LogUtils.w("Method Measure: source:[" + source + "][" + (stop - start) + "]");
        }
    }
}
