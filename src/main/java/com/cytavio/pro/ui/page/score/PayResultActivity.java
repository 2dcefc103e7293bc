/*
 * Shows the outcome of a payment. It trusts a failure code from the launcher at once, but confirms
 * a reported success by asking the server for the order status. launchActivity packs the code,
 * order number and platform into extras; createLoadingView unpacks them; initView chooses between
 * polling and showing failure. Polling re-subscribes the same observer, which shares pollCount,
 * until status 2 is seen or the attempts run out. Tapping the right-hand title view opens
 * ScoreActivity.
 */
package com.cytavio.pro.ui.page.score;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityPayResultBinding;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.PayController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.util.LogUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.Observable;

public class PayResultActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPayResultBinding binding;
    private boolean paySuccess;
    private int resultCode;
    private String orderNo;
    private User user;
    public int pollCount;
    private int platformType;

    /**
     * The extra keys here must match the ones read in createLoadingView.
     */
    public static void launchActivity(Activity activity, int payResultCode, String orderNo,
            int platformType) {
        Intent intent = new Intent(activity, PayResultActivity.class);
        intent.putExtra("EXTRA_PAY_RESULT_CODE", payResultCode);
        intent.putExtra("EXTRA_ORDER_NO", orderNo);
        intent.putExtra("EXTRA_PLATFORM_TYPE", platformType);
        activity.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_result);
        createLoadingView();
        initView();
    }

    private void createLoadingView() {
        Intent intent = getIntent();
        // A missing extra gives -1, which is not 1, so the page treats it as a failure.
        resultCode = intent.getIntExtra("EXTRA_PAY_RESULT_CODE", -1);
        orderNo = intent.getStringExtra("EXTRA_ORDER_NO");
        platformType = intent.getIntExtra("EXTRA_PLATFORM_TYPE", -1);
        // Only code 1 counts as success, so the codes 2 and -1 both skip polling.
        paySuccess = resultCode == 1;
        user = UserInfoManager.getInstance().getUser();
    }

    private void initView() {
        if (paySuccess) {
            showDefaultLoading();
            pollPayResult();
        } else {
            showResult(false);
        }
        binding.setListener(this);
    }

    private void pollPayResult() {
        // Resets the counter so each call to pollPayResult starts a new round of up to three
        // counted responses.
        pollCount = 0;
        Observable<PayResultModel> payResult =
                PayController.getPayResult(orderNo, user.getUserId(), platformType,
                        PayResultModel.class);
        payResult.subscribe(new BaseObserver<PayResultModel>() {
            // A network or server error ends polling and shows failure, even if earlier responses
            // came back.
            @Override public void onFailure(String msg, int errorCode) {
                LogUtils.d("dev--handleError--");
                hideLoading();
                showResult(false);
            }

            // The same observer instance is passed again on each retry, so pollCount carries
            // across responses. Status 2 is the only paid state. Statuses 0, 0, 2 show success on
            // the third response. Once three responses have been counted, the next one decides.
            @Override public void onData(PayResultModel data) {
                // 最多重新查询三次支付状态
                if (pollCount < 3) {
                    pollCount++;
                    if (data.status != 2) {
                        // Subscribes the same Observable again with this observer and no delay
                        // between attempts.
                        payResult.subscribe(this);
                    } else {
                        hideLoading();
                        showResult(true);
                    }
                } else {
                    hideLoading();
                    showResult(data.status == 2);
                }
            }
        });
    }

    /**
     * Makes the result area visible and sets which state it shows, so it works for both success
     * and failure.
     */
    public void showResult(boolean isSuccess) {
        binding.setIsResultVisible(true);
        binding.setIsPaySuccess(isSuccess);
    }

    /**
     * Unlike the other pages, this handler does not call debounceClick, so every tap acts.
     */
    @Override @Instrumented public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
        case R.id.tv_right:
            ScoreActivity.launchActivity(this);
            break;
        }
    }
}
