package com.cytavio.pro.util;

import java.util.Collection;

/**
 * Null-safe checks and display text for values that may be missing.
 */
public class ObjectUtil {

    public static boolean notNull(Object object) {
        return object != null;
    }

    public static boolean notEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * Joins the non-blank strings with "-"; "" when all are blank.
     */
    public static String handleStrings(String... strs) {
        return StringUtils.handleEmptyString(strs);
    }

    /**
     * Joins the non-blank strings with split; def when all are blank.
     */
    public static String handleStrings(String def, char split, String... strs) {
        String result = StringUtils.handleEmptyString(split, strs);
        return StringUtils.isEmpty(result) ? def : result;
    }

    /**
     * "--" for a blank string.
     */
    public static String handleEmptyStrings(String str) {
        return str == null || str.trim().length() == 0 ? "--" : str;
    }

    /**
     * "--" for 0.
     */
    public static String handleZero(int value) {
        return value == 0 ? "--" : String.valueOf(value);
    }
}
