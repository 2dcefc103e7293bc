/*
 * Holds the module's data-binding variable ids as integer constants, one per variable, so binding
 * code can name a variable by field instead of by number; the values run in sequence from 0 to 17.
 */
package com.github.elrivia.house_list;

/**
 * Binding variable ids of this module, numbered as DataBinderMapperImpl names them.
 */
public class BR {
    /**
     * 0 stands for every variable at once, the id data binding uses when it notifies that all
     * properties changed.
     */
    public static final int _all = 0;
    public static final int data = 1;
    public static final int isLoadingShown = 2;
    public static final int message = 3;
    public static final int empty = 4;
    public static final int optUsedInfo = 5;
    public static final int listener = 6;
    public static final int showshelf = 7;
    public static final int optShelfSelected = 8;
    public static final int title = 9;
    public static final int content = 10;
    public static final int idtNum = 11;
    public static final int housetype = 12;
    public static final int optimizeSelected = 13;
    public static final int identityUsedInfo = 14;
    public static final int optNum = 15;
    public static final int model = 16;
    public static final int certNum = 17;
}
