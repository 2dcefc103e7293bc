/*
 * Forwards each click on the notice screen's bound views to MessageNoticeActivity.onViewClick,
 * after first passing it to VdsAgent.onClick, so the handling stays in the activity.
 */
package com.cytavio.pro.ui.page.message;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class MessageNoticeClickListener implements View.OnClickListener {
    private final MessageNoticeActivity activity;

    MessageNoticeClickListener(MessageNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        activity.onViewClick(view);
    }
}
