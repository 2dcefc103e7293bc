/*
 * DialogUtil callback that stores an IncomingTelListItemViewHolder$1 and an
 * IncomingShortNumberModel, and passes both the model and the reporting dialog to the owner's
 * lambda$handleData$1.
 */
package com.cytavio.pro.ui.page.incoming;

import android.app.Dialog;

import com.cytavio.pro.util.DialogUtil;

final /* synthetic */ class IncomingTelListItemViewHolder$1$$Lambda$2 implements DialogUtil.DialogCallback {
    private final IncomingTelListItemViewHolder$1 owner;
    private final IncomingShortNumberModel model;

    private IncomingTelListItemViewHolder$1$$Lambda$2(IncomingTelListItemViewHolder$1 owner, IncomingShortNumberModel incomingShortNumberModel) {
        this.owner = owner;
        this.model = incomingShortNumberModel;
    }

    /**
     * Each call yields a separate callback whose owner and model cannot change afterwards.
     */
    public static DialogUtil.DialogCallback lambdaFactory$(IncomingTelListItemViewHolder$1 owner, IncomingShortNumberModel incomingShortNumberModel) {
        return new IncomingTelListItemViewHolder$1$$Lambda$2(owner, incomingShortNumberModel);
    }

    @Override // com.cytavio.pro.util.DialogUtil.DialogCallback
    public void onCallback(Dialog dialog) {
        // Forwards the dialog unchanged; anything done to it, such as closing it, happens in the
        // owner method.
        this.owner.lambda$handleData$1(this.model, dialog);
    }
}
