/*
 * Pairs a bridge protocol name with the JsBridge handler that serves it.
 */
package com.dalretec.doctor.lib.hybrid.protocol.async;

import com.github.lzyzsd.jsbridge.BridgeHandler;

public interface AsyncProtocol {
    String getProtocolName();

    BridgeHandler createHandler();
}
