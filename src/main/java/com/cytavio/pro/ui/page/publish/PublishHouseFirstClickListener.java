/*
 * Click listener that first reports each click to the GrowingIO VdsAgent. It then passes the
 * clicked view to the activity's house-type handler, which does the actual work.
 */
package com.cytavio.pro.ui.page.publish;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class PublishHouseFirstClickListener implements View.OnClickListener {
    private final PublishHouseActivity activity;

    PublishHouseFirstClickListener(PublishHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        activity.onHouseTypeClick(view);
    }
}
