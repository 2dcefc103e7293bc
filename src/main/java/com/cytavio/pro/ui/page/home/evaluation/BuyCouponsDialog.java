/*
 * Bottom-sheet purchase flow for a coupon. The user picks PayType.Alipay or PayType.WePay, the
 * server creates an order, PayManager runs the payment, and the order status is then queried to
 * choose a success, processing or failure dialog. Callers chain withArguments, optionally
 * setSuccessCallback, and then showIn; onCreateDialog reads the CouponsArgs back out of the
 * arguments. useWeChat is set by the selector clicks and read by requestBuy and startPay, while
 * activity and payResult carry state into callbacks that arrive after this fragment is dismissed.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutBuyCouponsDialogBinding;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.EvaluateController;
import com.cytavio.pro.net.controller.MemberCardController;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.score.OrderInfoModel;
import com.cytavio.pro.ui.page.score.PayResultModel;
import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.pay.PayCallback;
import com.dalretec.doctor.pay.PayException;
import com.dalretec.doctor.pay.PayManager;
import com.dalretec.doctor.pay.PayRequest;
import com.dalretec.doctor.pay.PayResult;
import com.dalretec.doctor.pay.PayType;
import com.dalretec.doctor.ui.BaseActivity;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import java.io.Serializable;

public class BuyCouponsDialog extends android.support.v4.app.DialogFragment {

    //region 生命周期回调

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // withArguments must be called before the dialog is shown, because the CouponsArgs are
        // read from the arguments Bundle here.
        couponsArgs = (CouponsArgs) getArguments().getSerializable(EXTRA_BUY_COUPONS);

        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        LayoutBuyCouponsDialogBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_buy_coupons_dialog, null, false);
        bindListener(binding);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    //endregion

    //region 业务方法

    private void bindListener(final LayoutBuyCouponsDialogBinding binding) {
        //默认是支付宝支付
        useWeChat = false;
        // checkedId keeps the visible selection in step with useWeChat, and each selector branch
        // below updates the two together.
        binding.singleSelectLayout.checkedId(binding.ivZhifubaoSelector.getId());

        binding.setListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_zhifubao_selector:
                        useWeChat = false;
                        binding.singleSelectLayout.checkedId(v.getId());
                        break;

                    case R.id.iv_weixin_selector:
                        useWeChat = true;
                        binding.singleSelectLayout.checkedId(v.getId());
                        break;

                    case R.id.tv_confirm:
                        // The confirm button becomes unclickable as soon as the request starts.
                        // Only onFailure makes it clickable again; on success the dialog is
                        // dismissed instead.
                        requestBuy(binding, useWeChat);
                        binding.tvConfirm.setClickable(false);
                        break;
                }
            }
        });
    }

    private void requestBuy(final LayoutBuyCouponsDialogBinding binding, boolean useWeChat) {
        //发起网络请求买联系房东功能
        int payType = useWeChat ? 2 : 1;
        // The server gets couponId from the arguments and payType 2 for WeChat or 1 otherwise, the
        // same numbers queryPayStatus sends back as the pay method.
        EvaluateController.postBuyMobile(couponsArgs.couponId, payType).subscribe(new BaseObserver<OrderInfoModel>() {
            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showShortToast(msg);

                //失败后再次可点击
                binding.tvConfirm.setClickable(true);
            }

            @Override
            public void onData(OrderInfoModel orderInfoModel) {
                // startPay runs before dismiss and reads getActivity() for the pay request.
                startPay(orderInfoModel);
                dismiss();
            }
        });
    }

    private void startPay(OrderInfoModel order) {
        // A null order ends the flow silently, with no pay request and no result dialog.
        if (order == null) return;

        PayRequest request = new PayRequest();
        request.setActivity(getActivity());
        request.setOrderId(order.orderNo);
        request.setOrderInfo(order.getOrderInfo());
        // useWeChat still holds the choice made before confirm, so the client pay type matches the
        // payType sent to the server.
        request.setPayType(useWeChat ? PayType.WePay : PayType.Alipay);
        request.setCallback(new PayCallback() {
            @Override
            public void onSuccess(PayResult result) {
                queryPayStatus(result);
            }

            @Override
            public void onProcessing(PayResult result) {
                queryPayStatus(result);
            }

            @Override
            public void onError(PayException e) {
                onPayFailed();
            }

            @Override
            public void onCancel() {
                // A cancelled payment is treated as a failure. The fail dialog comes 200 ms later,
                // posted through a Handler on the current thread's Looper.
                new Handler().postDelayed(() -> onPayFailed(), 200);
            }
        });
        PayManager.pay(request);
    }

    /**
     * Saves the result in payResult so the processing dialog can query again later. The pay method
     * is 1 for PayType.Alipay and 2 for any other type.
     */
    private void queryPayStatus(PayResult result) {
        payResult = result;
        int payMethod = result.getPayType() == PayType.Alipay ? 1 : 2;
        MemberCardController
                .getOrderStatus(result.getOrderId(), UserInfoManager.getInstance().getUser().getUserId(), payMethod, PayResultModel.class)
                .subscribe(new BaseObserver<PayResultModel>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // A failed status query only shows a toast; none of the three result
                        // dialogs appears.
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onData(PayResultModel model) {
                        // Status 2 leads to success and 13 to processing; any other status, or a
                        // null model, counts as failure. For example, status 13 opens
                        // BuyCouponsProcessDialog, whose confirm click calls queryPayStatus again
                        // with the saved payResult, so the check can repeat until another status
                        // arrives.
                        if (model != null && model.status == 2) {
                            onPaySuccess();
                        } else if (model != null && model.status == 13) {
                            onPayProcessing();
                        } else {
                            onPayFailed();
                        }
                    }
                });
    }

    private void onPayFailed() {
        showFailDialog();
    }

    private void onPaySuccess() {
        // The result dialogs use the activity saved by showIn because this fragment was already
        // dismissed in requestBuy's onData and may no longer be attached.
        new BuyCouponsSuccessDialog().showIn(activity);
        // successCallback is optional and runs after the success dialog has been shown.
        if (ObjectUtil.notNull(successCallback)) {
            successCallback.onSuccess();
        }
    }

    private void showFailDialog() {
        new BuyCouponsFailDialog().showIn(activity);
    }

    private void onPayProcessing() {
        // The processing dialog's confirm click re-runs the status query with the last payResult.
        new BuyCouponsProcessDialog().showIn(activity, ()-> queryPayStatus(payResult));
    }
    //endregion

    //region 链式调用

    /**
     * 设置参数
     */
    public BuyCouponsDialog withArguments(CouponsArgs args) {
        // The args go into the fragment's arguments Bundle, which the framework keeps across
        // recreation; that is why CouponsArgs is Serializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_BUY_COUPONS, args);
        setArguments(bundle);
        return this;
    }

    /**
     * 显示dialog
     */
    public void showIn(BaseActivity activity) {
        // show commits the fragment under BUY_COUPONS_TAG, and the activity is stored only
        // afterwards. The result dialogs read it from asynchronous callbacks that run once showIn
        // has returned.
        FragmentManager supportManager = activity.getSupportFragmentManager();
        show(supportManager, BUY_COUPONS_TAG);
        if (VdsAgent.isRightClass("com/cytavio/pro/ui/page/home/evaluation/BuyCouponsDialog", "show",
                "(Landroid/support/v4/app/FragmentManager;Ljava/lang/String;)V",
                "android/support/v4/app/DialogFragment")) {
            VdsAgent.showDialogFragment((DialogFragment) this, supportManager, BUY_COUPONS_TAG);
        }
        this.activity = activity;
    }

    /**
     * 成功后的回调
     */
    public BuyCouponsDialog setSuccessCallback(SuccessCallback successCallback) {
        this.successCallback = successCallback;
        return this;
    }

    //endregion

    //region 嵌套类定义

    public static class CouponsArgs implements Serializable {
        /**
         * Coupon id sent to postBuyMobile when the user confirms.
         */
        public int couponId;

        public CouponsArgs(int couponId) {
            this.couponId = couponId;
        }
    }

    public interface SuccessCallback {
        void onSuccess();
    }

    //endregion

    //region 实例持有

    private static final String EXTRA_BUY_COUPONS = "EXTRA_BUY_COUPONS";
    private static final String BUY_COUPONS_TAG = "BUY_COUPONS_TAG";

    private boolean useWeChat; //是否使用微信支付
    private CouponsArgs couponsArgs;
    SuccessCallback successCallback;
    private BaseActivity activity;
    /**
     * Last payment result from PayManager, reused when the processing dialog asks for another
     * status query.
     */
    private PayResult payResult;
    //endregion
}
