/*
 * Click listener created on each bind. It reports the click to the analytics agent, then hands the
 * view and the position captured at bind time to HouseViewHolder.dispatchItemClick.
 */
package com.cytavio.pro.ui.page.housemanger;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class HouseViewHolderClickListener implements View.OnClickListener {
  private final HouseViewHolder holder;
  private final int position;

  HouseViewHolderClickListener(HouseViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    this.holder.dispatchItemClick(this.position, view);
  }
}
