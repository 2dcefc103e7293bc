package com.dalretec.doctor.lib.hybrid.protocol.sync;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * A call of a page handler made from the app: the handler's name, the payload sent, and what
 * handles the page's reply.
 */
public interface CallHandler {
    String getProtocolName();

    String getDefaultPayload();

    CallBackFunction createHandler();
}
