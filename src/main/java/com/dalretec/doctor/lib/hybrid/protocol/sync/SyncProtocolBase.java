/*
 * Base for app-to-page handler calls that keeps the Context given at construction.
 */
package com.dalretec.doctor.lib.hybrid.protocol.sync;

import android.content.Context;

public abstract class SyncProtocolBase implements CallHandler {
    protected final Context context;

    public SyncProtocolBase(Context context) {
        this.context = context;
    }
}
