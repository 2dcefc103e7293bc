/*
 * Adapts the jsbridge BridgeWebView to the app's protocol objects. Each protocol supplies its
 * bridge name and handler, plus a default payload for outgoing calls, so a caller passes one
 * object instead of three bridge arguments.
 */
package com.dalretec.doctor.lib.hybrid;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dalretec.doctor.lib.hybrid.protocol.sync.CallHandler;
import com.dalretec.doctor.lib.hybrid.protocol.async.AsyncProtocol;

public class DRWebView extends BridgeWebView {

    public DRWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DRWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DRWebView(Context context) {
        super(context);
    }

    public void registerHandler(AsyncProtocol handler) {
        super.registerHandler(handler.getProtocolName(), handler.createHandler());
    }

    public void callHandler(CallHandler dispatcher) {
        super.callHandler(dispatcher.getProtocolName(), dispatcher.getDefaultPayload(), dispatcher.createHandler());
    }
}
