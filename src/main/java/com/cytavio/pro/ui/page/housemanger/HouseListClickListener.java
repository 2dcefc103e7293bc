/*
 * Click listener for the HouseListActivity title bar: each click is first reported to the
 * analytics agent, then passed to the activity's package-private onViewClick.
 */
package com.cytavio.pro.ui.page.housemanger;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class HouseListClickListener implements View.OnClickListener {
  private final HouseListActivity activity;

  HouseListClickListener(HouseListActivity activity) {
  	this.activity = activity;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    this.activity.onViewClick(view);
  }
}
