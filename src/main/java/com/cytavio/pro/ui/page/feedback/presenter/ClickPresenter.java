/*
 * Passes layout events to one listener: category taps go to onItemClick unless the tapped view is
 * already selected, and a submitted model goes to onModelChanged; with no listener set, both are
 * no-ops.
 */
package com.cytavio.pro.ui.page.feedback.presenter;

import android.view.View;

import com.cytavio.pro.ui.page.feedback.bean.FeedBackModel;

public class ClickPresenter {
    private ClickListener listener;

    public void dispatchClick(View view) {
        // Skipping selected views keeps a tap on the current category from re-notifying.
        if (view.isSelected()) {
            return;
        }
        if (listener != null) {
            listener.onItemClick(view);
        }
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public void dispatchModel(FeedBackModel model) {
        if (listener != null) {
            listener.onModelChanged(model);
        }
    }

    public interface ClickListener {

        void onItemClick(View view);

        void onModelChanged(FeedBackModel model);
    }
}
