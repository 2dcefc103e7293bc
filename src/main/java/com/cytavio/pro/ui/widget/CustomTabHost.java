/*
 * Adds nothing to FragmentTabHost; both constructors pass straight through, so setup must still be
 * called before tabs are added.
 */
package com.cytavio.pro.ui.widget;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * 首页底部tab容器，每个tab对应一个fragment
 */
public class CustomTabHost extends FragmentTabHost {

    public CustomTabHost(Context context) {
        super(context);
    }

    public CustomTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
