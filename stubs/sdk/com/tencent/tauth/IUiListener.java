// Stand-in for the QQ open SDK (Tencent open_sdk): receives the outcome of a QQ login, share or API call.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
