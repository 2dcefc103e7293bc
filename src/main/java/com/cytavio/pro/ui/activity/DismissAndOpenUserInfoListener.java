/*
 * Click listener that records the click with the analytics agent, then asks PublishHouseActivity
 * to dismiss the captured dialog and open the user-info screen, leaving the publishing screen
 * running underneath. Instances are built only through the static create factory, which captures
 * both references.
 */
package com.cytavio.pro.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class DismissAndOpenUserInfoListener implements View.OnClickListener {
    private final PublishHouseActivity activity;
    private final Dialog dialog;

    private DismissAndOpenUserInfoListener(PublishHouseActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(PublishHouseActivity activity, Dialog dialog) {
        return new DismissAndOpenUserInfoListener(activity, dialog);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.activity.dismissAndOpenUserInfo(this.dialog, view);
    }
}
