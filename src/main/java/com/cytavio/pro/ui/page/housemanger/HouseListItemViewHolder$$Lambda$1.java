/*
 * Click listener that holds one HouseListItemViewHolder and a row position, and sends each click
 * to that holder's onItemClick with that position and the clicked view.
 */
package com.cytavio.pro.ui.page.housemanger;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final /* synthetic */ class HouseListItemViewHolder$$Lambda$1 implements View.OnClickListener {
    private final HouseListItemViewHolder holder;
    private final int position;

    private HouseListItemViewHolder$$Lambda$1(HouseListItemViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    /**
     * Builds a new listener on every call. The position is captured by value here and never
     * updated afterwards.
     */
    public static View.OnClickListener lambdaFactory$(HouseListItemViewHolder holder, int position) {
        return new HouseListItemViewHolder$$Lambda$1(holder, position);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // VdsAgent is notified first, so it still sees the click if onItemClick throws.
        VdsAgent.onClick(this, view);
        this.holder.onItemClick(this.position, view);
    }
}
