/*
 * Runs one Alipay payment per instance. start2 records the request and callback, calls the
 * blocking payV2 on a new thread and posts the returned map back to the thread that called start2.
 * There, resultStatus picks a single callback.
 */
package com.dalretec.doctor.pay.alipay;

import android.os.Handler;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.dalretec.doctor.pay.PayException;
import com.dalretec.doctor.pay.PayRequest;
import com.dalretec.doctor.pay.PayResult;
import com.dalretec.doctor.pay.PayType;
import com.dalretec.doctor.pay.base.BasePayer;

import java.util.Map;

@SuppressWarnings("deprecation")
public class AlipayPayer extends BasePayer {

    private Handler handler;

    @Override
    public void start2(PayRequest request) {
        super.start2(request);
        // Handler() binds to the calling thread's Looper, so start2 must run on a thread that has
        // one, such as the main thread; otherwise the constructor throws.
        handler = new Handler();

        Runnable payRunnable = () -> {
            PayTask task = new PayTask(request.getActivity());
            // 调用支付接口，获取支付结果
            Map<String, String> result = task.payV2(request.getOrderInfo(), true);

            handleResult(request, result);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void handleResult(PayRequest request, Map<String, String> result) {
        // The body runs on the start2 thread, not the worker. A map without resultStatus gives
        // null, which matches no code and ends as an error whose code is null.
        handler.post(() -> {
            String resultStatus = result.get("resultStatus");

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                notifySuccess(new PayResult(request.getOrderId(), PayType.Alipay));
            } else if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                notifyProcessing(new PayResult(request.getOrderId(), PayType.Alipay));
            } else if(TextUtils.equals(resultStatus, "6001")) {
                notifyCancel();
            } else {
                // 其他值判断为支付失败
                notifyError(new PayException(resultStatus, "支付失败"));
            }
        });
    }

}
