package com.dalretec.doctor.utils;

import java.util.Collection;

/**
 * Null-safe checks on collections.
 */
public class ArrayUtils {

    /** True for null or an empty collection. */
    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
