/*
 * Pairs one body card's summary model with the click listener that handles taps on the card's
 * parts.
 */
package com.cytavio.pro.ui.page.home.main;

import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.home.main.manager.ManagerSummaryModel;

public class MainItem {
    public ManagerSummaryModel model;
    public SingleClickListener listener;

    public MainItem(ManagerSummaryModel model, SingleClickListener listener) {
        this.model = model;
        this.listener = listener;
    }
}
