/*
 * DialogUtil callback that pairs an IncomingTelListItemViewHolder$1$1 with one
 * IncomingShortNumberModel and, when invoked, calls the owner's applyShortNumberDialog with that
 * model and the dialog.
 */
package com.cytavio.pro.ui.page.incoming;

import android.app.Dialog;

import com.cytavio.pro.util.DialogUtil;

final /* synthetic */ class IncomingTelListItemViewHolder$1$1$$Lambda$4 implements DialogUtil.DialogCallback {
    private final IncomingTelListItemViewHolder$1$1 owner;
    private final IncomingShortNumberModel model;

    private IncomingTelListItemViewHolder$1$1$$Lambda$4(IncomingTelListItemViewHolder$1$1 owner, IncomingShortNumberModel incomingShortNumberModel) {
        this.owner = owner;
        this.model = incomingShortNumberModel;
    }

    /**
     * Each call returns a new callback; the owner and model it stores are final and fixed at
     * creation.
     */
    public static DialogUtil.DialogCallback lambdaFactory$(IncomingTelListItemViewHolder$1$1 owner, IncomingShortNumberModel incomingShortNumberModel) {
        return new IncomingTelListItemViewHolder$1$1$$Lambda$4(owner, incomingShortNumberModel);
    }

    @Override // com.cytavio.pro.util.DialogUtil.DialogCallback
    public void onCallback(Dialog dialog) {
        // The dialog is passed through untouched, so applyShortNumberDialog decides what happens
        // to it.
        this.owner.applyShortNumberDialog(this.model, dialog);
    }
}
