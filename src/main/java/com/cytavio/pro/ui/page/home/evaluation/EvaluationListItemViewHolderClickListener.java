/*
 * Creates one click listener per bound row. The listener first reports the click to the GrowingIO
 * VdsAgent, then calls onItemClick on the view holder with the position captured at creation.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Click listener that forwards a click together with the bound position to its
 * 'EvaluationListItemViewHolder'.
 */
final class EvaluationListItemViewHolderClickListener implements View.OnClickListener {
  private final EvaluationListItemViewHolder target;

  /**
   * Fixed when the listener is made; a rebound row needs a new listener, or its clicks report the
   * old position.
   */
  private final int position;

  private EvaluationListItemViewHolderClickListener(EvaluationListItemViewHolder target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    target.onItemClick(position, view);
  }

  public static View.OnClickListener create(EvaluationListItemViewHolder target, int position) {
    return new EvaluationListItemViewHolderClickListener(target, position);
  }
}
