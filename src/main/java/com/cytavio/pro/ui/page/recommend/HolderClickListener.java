/*
 * Turns a click on any child view of a recommendation row into a call to the row's holder. The
 * holder then passes the click to the listener the adapter installed, together with the position
 * captured at bind time.
 */
package com.cytavio.pro.ui.page.recommend;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class HolderClickListener implements View.OnClickListener {
    private final RecommendViewHolder holder;
    private final int position;

    HolderClickListener(RecommendViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The position is fixed when bindData creates this listener, so it is only current until
        // the row is bound again.
        holder.dispatchChildClick(position, v);
    }
}
