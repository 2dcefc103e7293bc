/*
 * Image view that adds no behaviour of its own; each constructor passes its arguments straight to
 * AppCompatImageView, so the class can be used from layout XML.
 */
package com.cytavio.pro.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SystemInfoIcon extends AppCompatImageView {
    public SystemInfoIcon(Context context) {
        super(context);
    }

    public SystemInfoIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SystemInfoIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
