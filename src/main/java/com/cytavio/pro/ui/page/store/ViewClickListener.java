/*
 * Routes clicks to EmployeeManageActivity.handleClick after passing each click to VdsAgent; the
 * activity sets it as the binding's click listener.
 */
package com.cytavio.pro.ui.page.store;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class ViewClickListener implements View.OnClickListener {
    private final EmployeeManageActivity activity;

    ViewClickListener(EmployeeManageActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The agent call comes before the activity's handling, so it sees back and share clicks
        // alike.
        VdsAgent.onClick(this, view);
        this.activity.handleClick(view);
    }
}
