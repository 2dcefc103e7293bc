/*
 * Click listener that reports each click to VdsAgent but forwards it to onSingleClick only when
 * more than getClickInterval milliseconds have passed since the last accepted click.
 */
package com.dalretec.doctor.ui.click;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Static, so the window is shared by all instances: a click accepted on one view blocks clicks
     * on any other for 500 ms by default.
     */
    private static long lastClickTime;

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (System.currentTimeMillis() - lastClickTime > getClickInterval()) {
            lastClickTime = System.currentTimeMillis();
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);

    protected long getClickInterval() {
        return 500;
    }
}
