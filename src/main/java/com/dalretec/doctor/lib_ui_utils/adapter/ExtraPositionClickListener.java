/*
 * Click listener that HeaderFooterAdapter installs on enabled rows when no OnItemClickListener is
 * set. Each click first goes to VdsAgent.onClick, then calls the delegate's own onItemClick with
 * the adapter position captured when the row was bound.
 */
package com.dalretec.doctor.lib_ui_utils.adapter;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.lib_ui_utils.delegate.IRVItemDelegate;

final class ExtraPositionClickListener implements View.OnClickListener {

    private final IRVItemDelegate delegate;
    private final int position;

    ExtraPositionClickListener(IRVItemDelegate delegate, int position) {
        this.delegate = delegate;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        HeaderFooterAdapter.performItemClick(delegate, position, view);
    }

}
