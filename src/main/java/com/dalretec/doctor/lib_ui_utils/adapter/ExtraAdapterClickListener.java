/*
 * Click listener that HeaderFooterAdapter installs on enabled rows when an OnItemClickListener is
 * set. Each click first goes to VdsAgent.onClick, then to adapter.performClick, which passes the
 * view and this row's delegate, whether header, footer or data, to that listener.
 */
package com.dalretec.doctor.lib_ui_utils.adapter;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.lib_ui_utils.delegate.IRVItemDelegate;

final class ExtraAdapterClickListener implements View.OnClickListener {

    private final HeaderFooterAdapter adapter;
    private final IRVItemDelegate delegate;

    ExtraAdapterClickListener(HeaderFooterAdapter adapter, IRVItemDelegate delegate) {
        this.adapter = adapter;
        this.delegate = delegate;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        adapter.performClick(delegate, view);
    }

}
