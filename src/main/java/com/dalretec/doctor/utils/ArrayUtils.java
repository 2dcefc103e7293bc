package com.dalretec.doctor.utils;

import java.util.Collection;

/**
 * Null-safe checks on collections and arrays.
 */
public class ArrayUtils {

    /** True for null or an empty collection. */
    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** True for null or a zero-length array. */
    public static <T> boolean isEmptyArray(T[] array) {
        return array == null || array.length == 0;
    }
}
