/*
 * Forwards radio-group check changes to EmployeeManageActivity.onRadioChecked, passing each event
 * to VdsAgent first.
 */
package com.cytavio.pro.ui.page.store;

import android.widget.RadioGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final EmployeeManageActivity activity;

    RadioCheckListener(EmployeeManageActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Runs before the activity handles the change, so the agent sees every check event,
        // including repeats the activity ignores.
        VdsAgent.onCheckedChanged(this, radioGroup, i);
        this.activity.onRadioChecked(radioGroup, i);
    }
}
