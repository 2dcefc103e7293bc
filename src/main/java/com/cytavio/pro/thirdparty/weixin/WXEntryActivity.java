/*
 * Receives the result of a WeChat share through the WeChat SDK. onCreate builds an IWXAPI and
 * hands it the launching intent, and the SDK then calls onReq or onResp on this activity. onResp
 * maps the response code to a toast, passes the outcome to the activity returned by
 * ActivityManager when that activity implements a, and then finishes itself.
 */
package com.cytavio.pro.thirdparty.weixin;

import android.app.Activity;
import android.os.Bundle;

import com.cytavio.pro.manager.ActivityManager;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.util.ToastUtils;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信后即分享结果处理类，需要在这个类中处理回调结果
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The third argument false turns off signature checking of the WeChat app.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", false);
        // Parses the intent WeChat launched this activity with and dispatches it synchronously to
        // onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Requests sent from WeChat to the app are ignored; only share responses are handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Looked up once per response, so the calls below reach whatever activity ActivityManager
        // holds at that moment, which may be none.
        BaseActivity currentActivity = ActivityManager.getInstance().c();

        // Each branch shows a toast, notifies the current activity when it implements a, and
        // finishes. Success calls a(), a user cancel calls c(), and an auth denial calls b().
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ToastUtils.showLongToast("分享成功");
                if (currentActivity != null && currentActivity instanceof a) {
                    ((a) currentActivity).a();
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showLongToast("取消分享");
                if (currentActivity != null && currentActivity instanceof a) {
                    ((a) currentActivity).c();
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.showLongToast("分享失败");
                if (currentActivity != null && currentActivity instanceof a) {
                    ((a) currentActivity).b();
                }
                finish();
                break;
            // Any other code, such as a send failure, is handled exactly like a user cancel, with
            // the same toast and the same c() call.
            default:
                ToastUtils.showLongToast("取消分享");
                if (currentActivity != null && currentActivity instanceof a) {
                    ((a) currentActivity).c();
                }
                finish();

        }
    }
}
