package com.dalretec.doctor.lib_ui_utils;

/**
 * Binding variable ids of this module, numbered as DataBinderMapperImpl names them.
 */
public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int isLoadingShown = 2;
    public static final int message = 3;
    public static final int empty = 4;
}
