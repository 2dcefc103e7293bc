/*
 * Abstract base for AsyncProtocol implementations that stores the Android Context given at
 * construction, for subclasses to use.
 */
package com.dalretec.doctor.lib.hybrid.protocol.async;

import android.content.Context;

public abstract class AsyncProtocolBase implements AsyncProtocol {
    protected final Context context;

    public AsyncProtocolBase(Context context) {
        this.context = context;
    }
}
