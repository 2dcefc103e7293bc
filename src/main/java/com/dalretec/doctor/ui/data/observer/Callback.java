/*
 * Result sink for list loads: onMessage receives merged data, onFailure receives error text and a
 * code. It holds an enabled flag fixed at construction.
 */
package com.dalretec.doctor.ui.data.observer;

import com.dalretec.doctor.ui.data.base.DataMessage;

public abstract class Callback<M> {
    public abstract void onMessage(DataMessage<M> msg);

    public abstract void onFailure(String err, int resultCode);

    private boolean enabled;

    public Callback(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
