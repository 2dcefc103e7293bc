/*
 * Click listener that holds one ShareListItemViewHolder and one ShareItemModel, and sends each
 * click to onShareItemClick with that model and the clicked view.
 */
package com.cytavio.pro.ui.page.im;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final /* synthetic */ class ShareListItemViewHolder$$Lambda$1 implements View.OnClickListener {
    private final ShareListItemViewHolder holder;
    private final ShareItemModel model;

    private ShareListItemViewHolder$$Lambda$1(ShareListItemViewHolder holder, ShareItemModel model) {
        this.holder = holder;
        this.model = model;
    }

    /**
     * Returns a new listener each time. The model reference captured here stays fixed for the
     * listener's life.
     */
    public static View.OnClickListener lambdaFactory$(ShareListItemViewHolder holder, ShareItemModel model) {
        return new ShareListItemViewHolder$$Lambda$1(holder, model);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // VdsAgent is called before the holder's handler, so it records the click even if
        // onShareItemClick throws.
        VdsAgent.onClick(this, view);
        this.holder.onShareItemClick(this.model, view);
    }
}
