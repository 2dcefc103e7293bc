/*
 * Adds no fields or overrides to GregorianCalendar; the no-argument form holds the current moment
 * in the default time zone.
 */
package com.cytavio.pro.ui.view.timepicker.data;

import java.util.GregorianCalendar;

/**
 * 日期选择器使用的日历: 按公历年、月 (从 0 起)、日构造.
 */
public class ChineseCalendar extends GregorianCalendar {

    public ChineseCalendar() {
        super();
    }

    public ChineseCalendar(int year, int month, int dayOfMonth) {
        super(year, month, dayOfMonth);
    }
}
