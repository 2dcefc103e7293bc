/*
 * Activity that receives WeChat's payment reply. onCreate passes its launch intent to WXPay's api,
 * which calls onResp. onResp maps a pay response to the PayManager success, cancel or error report
 * and then finishes the activity.
 */
package com.dalretec.doctor.pay.wx;

import android.app.Activity;
import android.os.Bundle;

import com.dalretec.doctor.pay.PayManager;
import com.cytavio.pro.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayBaseActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayManager.handleWXIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            // Code 0 is reported as success, -2 as cancel, and every other code as an error
            // carrying errCode and errStr.
            switch (baseResp.errCode) {
                case 0:
                    PayManager.payWXSuccess();
                    break;
                case -2:
                    PayManager.payWXCancel();
                    break;
                default:
                    PayManager.payWXError(baseResp.errCode, baseResp.errStr);
                    break;
            }
        }

        // Runs for every response type, so responses that are not payments also close the
        // activity.
        finish();

        LogUtils.d("--onResp--" + baseResp.errCode);

    }

    @Override
    protected void onStart() {
        super.onStart();
        setVisible(true);
    }
}
