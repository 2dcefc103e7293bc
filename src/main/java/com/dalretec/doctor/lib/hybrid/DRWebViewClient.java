package com.dalretec.doctor.lib.hybrid;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * The bridge's client, which AbstractWebFragment extends with its page handling.
 */
public class DRWebViewClient extends BridgeWebViewClient {

    public DRWebViewClient(BridgeWebView webView) {
        super(webView);
    }
}
