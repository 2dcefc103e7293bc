/*
 * Click listener that BaseRecyclerAdapter installs on enabled rows when no OnItemClickListener is
 * set. Each click first goes to VdsAgent.onClick, then calls the delegate's own onItemClick with
 * the position captured when the row was bound.
 */
package com.dalretec.doctor.lib_ui_utils.adapter;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.lib_ui_utils.delegate.IRVItemDelegate;

final class PositionClickListener implements View.OnClickListener {

    private final IRVItemDelegate delegate;
    private final int position;

    PositionClickListener(IRVItemDelegate delegate, int position) {
        this.delegate = delegate;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        BaseRecyclerAdapter.dispatchItemClick(delegate, position, view);
    }

}
