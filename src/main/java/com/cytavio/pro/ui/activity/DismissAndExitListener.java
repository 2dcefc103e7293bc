/*
 * Click listener that lets the analytics agent record the click, then passes its dialog and the
 * clicked view to PublishHouseActivity.dismissAndExit, which closes the dialog and finishes the
 * screen. Instances come only from the static create factory, because the constructor is private.
 */
package com.cytavio.pro.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class DismissAndExitListener implements View.OnClickListener {
    private final PublishHouseActivity activity;
    private final Dialog dialog;

    private DismissAndExitListener(PublishHouseActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(PublishHouseActivity activity, Dialog dialog) {
        return new DismissAndExitListener(activity, dialog);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.activity.dismissAndExit(this.dialog, view);
    }
}
