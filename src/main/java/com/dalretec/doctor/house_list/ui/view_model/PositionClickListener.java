/*
 * Binds a click on a house row's child view to that row's HouseViewModel, carrying the position
 * captured when the row was bound.
 */
package com.dalretec.doctor.house_list.ui.view_model;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class PositionClickListener implements View.OnClickListener {
    private final HouseViewModel owner;
    private final int position;

    PositionClickListener(HouseViewModel owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the analytics agent before forwarding it.
        VdsAgent.onClick(this, view);
        owner.dispatchClick(position, view);
    }
}
