/*
 * Receives WeChat SDK callbacks. onCreate passes the launching intent and this handler to
 * PlatformManager.handleWXIntent. onResp forwards each login or share result to the matching
 * PlatformManager callback and then closes the activity.
 */
package com.cytavio.pro.wxapi;

import android.os.Bundle;

import com.cytavio.pro.util.LogUtils;
import com.dalretec.doctor.platform.PlatformManager;
import com.dalretec.doctor.ui.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LogUtils.d("---> WXEntryActivity onCreate");
    PlatformManager.handleWXIntent(getIntent(), this);
  }

  @Override
  public void onReq(BaseReq baseReq) {
    LogUtils.d("---> WXEntryActivity onReq " + baseReq.getType());
  }

  @Override
  public void onResp(BaseResp resp) {
    LogUtils.d("---> WXEntryActivity onResp " + resp.errCode);
    final int errCode = resp.errCode;
    // Only denied, cancelled and successful results are forwarded. Other codes, and response types
    // other than SendAuth and SendMessageToWX, produce no callback.
    switch (errCode) {
      case BaseResp.ErrCode.ERR_AUTH_DENIED:
        if (resp instanceof SendAuth.Resp) {
          PlatformManager.loginWXError(resp.errCode, resp.errStr);
        } else if (resp instanceof SendMessageToWX.Resp) {
          PlatformManager.shareWXError(resp.errCode, resp.errStr);
        }
        break;
      case BaseResp.ErrCode.ERR_USER_CANCEL:
        if (resp instanceof SendAuth.Resp) {
          PlatformManager.loginWXCancel();
        } else if (resp instanceof SendMessageToWX.Resp) {
          PlatformManager.shareWXCancel();
        }
        break;
      case BaseResp.ErrCode.ERR_OK:
        if (resp instanceof SendAuth.Resp) {
          SendAuth.Resp authResp = (SendAuth.Resp) resp;
          // A successful login passes on the auth response's code and state.
          PlatformManager.loginWXSuccess(authResp.code, authResp.state);
        } else if (resp instanceof SendMessageToWX.Resp) {
          PlatformManager.shareWXSuccess();
        }
        break;
      default:
        break;
    }
    // Reached for every code, including unhandled ones, so the activity closes after each
    // response.
    finish();
  }
}
