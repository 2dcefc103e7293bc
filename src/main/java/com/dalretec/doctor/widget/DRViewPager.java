package com.dalretec.doctor.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * The library's ViewPager; the pager screens build it in code.
 */
public class DRViewPager extends ViewPager {

    public DRViewPager(Context context) {
        super(context);
    }
}
