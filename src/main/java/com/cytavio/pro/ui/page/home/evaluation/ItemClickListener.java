/*
 * Carries a row's position to its view holder. A click on any view it is set on reports that
 * position and the clicked view through EvaluationItemViewHolder.onItemClick.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    private final int position;
    private final EvaluationItemViewHolder holder;

    ItemClickListener(EvaluationItemViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.onItemClick(position, v);
    }
}
