/*
 * Wraps a ClickCallback with a fixed position number so one callback can serve many views. Each
 * click is reported to VdsAgent first, then forwarded with its position and view.
 */
package com.cytavio.pro.listener;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 将点击事件连同来源编号转发给回调
 **/

public final class ClickListener implements View.OnClickListener{

    final ClickCallback callback;
    final int position;

    public ClickListener(ClickCallback callback,int position){
        this.callback = callback;
        this.position = position;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback{
        void _internalCallbackOnClick(int position, View v);
    }
}
