/*
 * Forwards each click on the potential-landlord screen's bound views to
 * PotentialLandlordActivity.onViewClick, after first passing it to VdsAgent.onClick.
 */
package com.cytavio.pro.ui.page.message;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class PotentialLandlordClickListener implements View.OnClickListener {
    private final PotentialLandlordActivity activity;

    PotentialLandlordClickListener(PotentialLandlordActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        activity.onViewClick(view);
    }
}
