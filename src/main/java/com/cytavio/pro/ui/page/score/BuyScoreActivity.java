/*
 * Lets the user buy points by entering an amount and choosing Alipay or WeChat Pay, then requests
 * an order and starts the payment. The flow is onClick(confirm), then requestOrder, then startPay
 * and PayManager.pay, then handlePayResult or openPayResult, then PayResultActivity. The useWeChat
 * field is set by the selector taps and read both when the order is requested and when the pay
 * type is chosen, so both steps use the same channel. The confirm button is disabled while a
 * request is in flight.
 */
package com.cytavio.pro.ui.page.score;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityBuyScoreBinding;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.PayController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.view.SingleSelectLinearLayout;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.pay.PayCallback;
import com.dalretec.doctor.pay.PayException;
import com.dalretec.doctor.pay.PayManager;
import com.dalretec.doctor.pay.PayOrder;
import com.dalretec.doctor.pay.PayResult;
import com.dalretec.doctor.pay.PayType;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.Observable;

public class BuyScoreActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBuyScoreBinding binding;
    private SingleSelectLinearLayout singleSelectLayout;
    /**
     * Starts false, which matches the Alipay selector that initView checks, so the default channel
     * is Alipay.
     */
    private boolean useWeChat;
    private User user;
    private OrderInfoModel orderInfoModel;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_score);
        createLoadingView();
        initView();
    }

    /**
     * A payResultCode of 1 makes PayResultActivity poll the server, and any other code shows
     * failure at once.
     */
    private void openPayResult(int payResultCode, String orderNo, int platformType) {
        PayResultActivity.launchActivity(this, payResultCode, orderNo, platformType);
    }

    private void createLoadingView() {
        user = UserInfoManager.getInstance().getUser();
    }

    private void initView() {
        singleSelectLayout = binding.singleSelectLayout;
        // Checks the Alipay selector at startup, matching the default value of useWeChat.
        singleSelectLayout.checkedId(binding.ivZhifubaoSelector.getId());
        binding.setListener(this);
    }

    @Override @Instrumented public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (!debounceClick()) {
            return;
        }
        switch (v.getId()) {
        case R.id.iv_zhifubao_selector:
            useWeChat = false;
            singleSelectLayout.checkedId(v.getId());
            break;
        case R.id.iv_weixin_selector:
            useWeChat = true;
            singleSelectLayout.checkedId(v.getId());
            break;
        case R.id.tv_confirm:
            String buyScoreAmount = binding.getScore();
            // An empty field and any input that parses to zero (for example "0" or "00") both show
            // the prompt, and no request is made. An input of "150" goes on to requestOrder(150).
            if (StringUtils.isEmpty(buyScoreAmount) || Integer.valueOf(buyScoreAmount) == 0) {
                ToastUtils.showShortToast("请输入积分数量");
                return;
            }
            requestOrder(Integer.valueOf(buyScoreAmount));
            // Disabling the button here blocks repeat orders. It is enabled again in onFailure or
            // after PayManager.pay is called.
            binding.tvConfirm.setClickable(false);
            break;
        }
    }

    private void requestOrder(Integer integer) {
        // The order request encodes the channel as 2 for WeChat and 1 for Alipay. handlePayResult
        // uses the same numbers for platformType.
        int purchasePayType = useWeChat ? 2 : 1;
        Observable<OrderInfoModel> orderInfo =
                PayController.getOrderInfo(user.getUserId(), purchasePayType, "购买积分",
                        "购买积分", integer, OrderInfoModel.class);
        orderInfo.subscribe(new BaseObserver<OrderInfoModel>() {
            @Override public void onFailure(String msg, int errorCode) {
                setConfirmClickable(true);
                ToastUtils.showShortToast(msg);
            }

            @Override public void onData(OrderInfoModel data) {
                // The response is kept in a field and also passed straight to startPay.
                orderInfoModel = data;
                startPay(data);
            }
        });
    }

    private void startPay(OrderInfoModel data) {
        // A null response returns early, so no payment starts and the confirm button is not
        // enabled again here.
        if (data == null) {
            return;
        }

        PayOrder orderInfo = new PayOrder();
        orderInfo.setActivity(this);
        orderInfo.setOrderId(data.orderNo);
        orderInfo.setOrderInfo(data.getOrderInfo());
        // The SDK pay type comes from the same useWeChat flag that chose purchasePayType, so the
        // order and the payment use the same channel.
        orderInfo.setPayType(useWeChat ? PayType.WePay : PayType.Alipay);
        orderInfo.setCallback(new PayCallback() {
            @Override public void onSuccess(PayResult result) {
                handlePayResult(result);
            }

            // A processing result is handled like a success, so PayResultActivity polls the server
            // for the final status.
            @Override public void onProcessing(PayResult result) {
                handlePayResult(result);
            }

            @Override public void onError(PayException payException) {
                // Errors and cancels pass code 2, an empty order number and platform 0, so the
                // result page shows failure without polling.
                openPayResult(2, "", 0);
            }

            @Override public void onCancel() {
                openPayResult(2, "", 0);
            }
        });
        PayManager.pay(orderInfo);
        // 发起支付后恢复确认按钮可点击
        setConfirmClickable(true);
    }

    private void handlePayResult(PayResult result) {
        // Any pay type other than Alipay or WePay leaves platformType at 0.
        int platformType = 0;
        switch (result.getPayType()) {
        case Alipay:
            platformType = 1;
            break;
        case WePay:
            platformType = 2;
            break;
        }
        // This always passes result code 1, whatever the SDK reported, so the result page checks
        // the server before it shows success.
        openPayResult(1, result.getOrderId(), platformType);
    }

    private void setConfirmClickable(boolean isConfirmClickable) {
        binding.tvConfirm.setClickable(isConfirmClickable);
    }

    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, BuyScoreActivity.class);
        context.startActivity(intent);
    }
}
