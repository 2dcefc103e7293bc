// Stand-in for JsBridge (com.github.lzyzsd:jsbridge): the reply path of one bridge call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
