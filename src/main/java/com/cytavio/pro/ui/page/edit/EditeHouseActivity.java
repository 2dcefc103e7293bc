/*
 * Edits an existing listing. The estate id from the intent drives a fetch of its publish info; the
 * result replaces the draft model and is bound to the layout, and a price estimate is then
 * requested and written back into the same model. Saving validates the self-description and the
 * price, asks for confirmation in a dialog, and uploads the model as a map. On success it posts
 * refresh events, sets RESULT_OK and closes. houseModel is the state every step shares, and it is
 * swapped out once when the load succeeds.
 */
package com.cytavio.pro.ui.page.edit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.databinding.ActivityEditeHouseBinding;
import com.cytavio.pro.net.controller.EstateController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.thirdparty.eventbus.PublishHouseMsg;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeIdsMsg;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.bean.DrSuccessModel;
import com.cytavio.pro.ui.page.bean.EvaluateRequestModel;
import com.cytavio.pro.ui.page.house.EvaluatePriceModel;
import com.cytavio.pro.ui.page.publish.PublishHouseModelDB;
import com.cytavio.pro.ui.page.publish.PublishReceiveModel;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.house_service.HouseServiceModule;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 房源信息修改
 */

public class EditeHouseActivity extends BaseActivity {

    private ActivityEditeHouseBinding binding;

    /**
     * Starts as a placeholder that carries the city id for the load request. It is replaced by the
     * server copy in loadPublishInfo, and validation, the estimate and the upload all read it from
     * then on.
     */
    private PublishHouseModelDB houseModel ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData, because the load it starts ends in bindModel,
        // which writes to binding.
        initBindingAndButtons();
        initData();
    }

    private void initBindingAndButtons() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edite_house);
        binding.tvSave.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The dialog opens only after both checks pass; a failing check shows its own
                // toast instead.
                if(checkInput()) {
                    showConfirmDialog();
                }
            }
        });

        binding.titleLay.ivBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        User user = DRApplication.getInstance().getCurrentUser();
        houseModel = new PublishHouseModelDB();
        // The city id is parsed only when it is non-empty; otherwise the placeholder keeps
        // PublishHouseModelDB's default. Non-numeric text makes parseInt throw.
        if(StringUtils.isNotEmpty(user.getCityId())) {
            houseModel.setCityId(Integer.parseInt(user.getCityId()));
        }
        // -1 is the fallback when the extra is missing, e.g. when the screen was not started
        // through launchActivity.
        int esateId = getIntent().getIntExtra("EXTRA_ESTATEID" ,  - 1);
        loadPublishInfo(esateId);
    }

    private void loadPublishInfo(int esateId) {
        showDefaultLoading();
        EstateController.getPublishInfo(houseModel.getCityId(), esateId, PublishReceiveModel.class)
                    .subscribe(new BaseObserver<PublishReceiveModel>() {
                        @Override
                        public void onFailure(String msg, int failureCode) {
                            hideLoading();
                            ToastUtils.showShortToast(msg);
                        }

                        @Override
                        public void onData(PublishReceiveModel entity) {
                            hideLoading();
                            // Replaces the placeholder, so the city id set in initData remains
                            // only if transformToDB carries it. bindModel has to run after this
                            // assignment to show the loaded object.
                            houseModel = entity.transformToDB();
                            bindModel();
                            // The estimate is requested only after a successful load, because
                            // EvaluateRequestModel reads the loaded draft.
                            requestEvaluatePrice();
                        }
                    });
    }

    /**
     * 请求系统估价
     */
    private void requestEvaluatePrice() {
        showDefaultLoading();
        EstateController.requestEvaluatePrice(new EvaluateRequestModel(houseModel), EvaluatePriceModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EvaluatePriceModel>() {
                    @Override
                    public void onFailure(String msg, int failureCode) {
                        hideLoading();
                        ToastUtils.showShortToast("网络异常, 估价失败");
                        // The empty string clears any earlier estimate text after a failed
                        // request.
                        houseModel.setEvaluatedPrice("");
                    }

                    @Override
                    public void onData(EvaluatePriceModel entity) {
                        hideLoading();
                        // A null body just hides loading and leaves the estimate unchanged.
                        if(entity == null) {
                            return;
                        }
                        String tips;
                        int evaluationPrice = entity.getEvaluationPrice();
                        // Integer division gives whole units of 10000: 1,250,000 becomes "125万"
                        // and 9,999 becomes "0万". Only exactly 0 shows the no-estimate text.
                        if (evaluationPrice == 0) {
                            tips = "该小区暂无估价";
                        } else {
                            tips = (evaluationPrice / 10000) + "万";
                        }
                        houseModel.setEvaluatedPrice(tips);
                    }
                });
    }

    private void bindModel() {
        binding.setModel(houseModel);
    }

    /**
     * 检查输入
     */
    private boolean checkInput() {
        // && short-circuits, so the price is checked, and its toast shown, only when the
        // description passes.
        return (checkDescription() && checkPrice()) ;
    }

    private boolean checkDescription() {
         // An empty description fails here first, ahead of the 20-character minimum; e.g. 19
         // characters fail and 20 pass.
         if(StringUtils.isEmpty(houseModel.desc)) {
             ToastUtils.showShortToast("房源自评不能为空");
             return false;
         }
        if(houseModel.desc.length() < 20) {
            ToastUtils.showShortToast("房源自评字数至少20字");
            return false;
        }
        return true;
    }

    private boolean checkPrice() {
        String myPrice = houseModel.getMyPrice();
        // An empty price fails. Otherwise the text is parsed as a double, and any value equal to
        // 0, such as "0" or "0.00", also fails; non-numeric text makes parseDouble throw
        // NumberFormatException.
        if(!StringUtils.isNotEmpty(myPrice) || Double.parseDouble(myPrice) == 0) {
            ToastUtils.showShortToast("报价不能为空");
            return false;
        }
        return true;
    }


    /**
     * Cancel only dismisses the dialog; OK dismisses it and submits.
     */
    private void showConfirmDialog() {
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyleMiddle);

        dialog.setContentView(R.layout.dialog_house_edit_confirm);
        dialog.findViewById(R.id.cancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });

        TextView mDialogOK = (TextView) dialog.findViewById(R.id.ok);
        mDialogOK.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog closes before submitModification shows its loading indicator.
                dialog.dismiss();
                submitModification();
            }
        });
        dialog.show();
        if (VdsAgent.isRightClass("android/app/Dialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog(dialog);
        }
    }

    private void submitModification() {
        showDefaultLoading();
        // Sends the current houseModel, converted first to the upload model and then to a
        // key-value map.
        EstateController.modifyPublishInfo(houseModel.toPublishHouseUploadModel().toMap(), DrSuccessModel.class)
                .subscribe(new BaseObserver<DrSuccessModel>() {
                    @Override
                    public void onFailure(String msg, int failureCode) {
                        // On failure the server message is shown and the screen stays open so the
                        // user can save again.
                        ToastUtils.showShortToast(msg);
                        hideLoading();
                    }

                    @Override
                    public void onData(DrSuccessModel entity) {
                        hideLoading();
                        ToastUtils.showLongToast("发布成功!");
                        // Before finishing, registered subscribers receive a HouseServiceModule,
                        // an UpdateTypeIdsMsg(3) and a PublishHouseMsg(100).
                        EventBus.getDefault().post(new HouseServiceModule());
                        EventBus.getDefault().post(new UpdateTypeIdsMsg(3));
                        EventBus.getDefault().post(new PublishHouseMsg(100));
                        // RESULT_OK reaches a caller only if it used startActivityForResult;
                        // launchActivity calls startActivity.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Puts the estate id under the same key that initData reads back.
     */
    public static void launchActivity(Context activity, int esateId) {
        Intent intent = new Intent(activity, EditeHouseActivity.class);
        intent.putExtra("EXTRA_ESTATEID", esateId);
        activity.startActivity(intent);
    }
}
