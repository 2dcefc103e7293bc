/*
 * Click listener that BaseRecyclerAdapter installs on enabled rows when an OnItemClickListener is
 * set. Each click first goes to VdsAgent.onClick, then back to the adapter, which passes the view
 * and this row's delegate to that listener.
 */
package com.dalretec.doctor.lib_ui_utils.adapter;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.lib_ui_utils.delegate.IRVItemDelegate;

final class AdapterClickListener implements View.OnClickListener {

    private final BaseRecyclerAdapter adapter;
    private final IRVItemDelegate delegate;

    AdapterClickListener(BaseRecyclerAdapter adapter, IRVItemDelegate delegate) {
        this.adapter = adapter;
        this.delegate = delegate;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        adapter.dispatchClick(delegate, view);
    }

}
