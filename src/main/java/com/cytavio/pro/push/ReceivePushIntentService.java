/*
 * Receives callbacks from the push SDK's intent service. Transmitted messages are routed through
 * PushRouter, and a new client id is stored and triggers a user bind; the remaining callbacks only
 * log.
 */
package com.cytavio.pro.push;

import android.content.Context;
import android.view.View;

import com.cytavio.pro.manager.ActivityManager;
import com.cytavio.pro.manager.bind.BindUserInfoSingleton;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.util.LogUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class ReceivePushIntentService extends GTIntentService {

	@Override
	public void onReceiveServicePid(Context context, int pid) {
		LogUtils.d("mori--onReceiveServicePid--");
	}

	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		LogUtils.d("mori--onReceiveMessageData-- " + context + " " + ReceivePushIntentService.this.getClass());
		try {
			// A visible top activity means the app is in the foreground, so the message is routed
			// with that activity as context and interApp false; otherwise the service context is
			// used with interApp true.
			BaseActivity currentActivity = ActivityManager.getInstance().getTopActivity();
			if (currentActivity != null && currentActivity.getWindow().getDecorView().getVisibility() == View.VISIBLE) {
				new PushRouter(currentActivity).route(msg, false);
			} else {
				new PushRouter(context).route(msg, true);
			}
		} catch (Exception e) {
			// A routing exception, such as one from a malformed payload, stops here and is only
			// printed.
			e.printStackTrace();
		}
	}

	@Override
	public void onReceiveClientId(Context context, String clientid) {
		// The client id replaces the static bindToken before tryBind() runs on the singleton.
		BindUserInfoSingleton.bindToken = clientid;
		BindUserInfoSingleton.getInstance().tryBind();
		LogUtils.d("mori--onReceiveClientId--");
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {
		LogUtils.d("mori--onReceiveOnlineState--");
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
		LogUtils.d("mori--onReceiveCommandResult--");
	}

}
