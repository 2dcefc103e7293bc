/*
 * Filters rapid clicks: a click within 500 ms of the last accepted click is dropped, and the rest
 * go to onSingleClick.
 */
package com.cytavio.pro.ui.click;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/***
 * 
 * 防止按钮快速连击监听器
 *
 */
public abstract class SingleClickListener implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance: a click accepted on one button also blocks other
     * buttons for 500 ms.
     */
    private static long lastClickTime;

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Ignored clicks do not reset the time. For example, after a click accepted at 1000 ms, a
        // click at 1400 is dropped and one at 1501 is accepted.
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
