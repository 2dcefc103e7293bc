/*
 * Runs the property valuation form screen: the intent seeds city and cell, and clicks open picker
 * screens for a result. onActivityResult writes each picked value into the EvalPriceModelDB that
 * the layout is bound to, and the confirm button validates that model and uploads it. The request
 * code sent in onClick is the one matched in onActivityResult, so the two switches must change
 * together. A successful upload opens the result screen with the returned estate id and closes
 * this one.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityEvaluatePriceBinding;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.EvaluateController;
import com.cytavio.pro.net.entity.Houses;
import com.cytavio.pro.ui.activity.PopActivity;
import com.cytavio.pro.ui.activity.SearchActivity;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.agent.AgentStatus;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view.EvaluateResultActivity;
import com.cytavio.pro.ui.view.KeyToValuePair;
import com.cytavio.pro.util.SPUtils;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import org.greenrobot.eventbus.EventBus;

public class EvaluatePriceActivity extends BaseActivity implements View.OnClickListener {
    public static final  String EXTRA_CITY_ID  = "extra_city_id";
    private static final String EXTRA_HOUSE_ID = "extra_house_id";
    private static final String EXTRA_HOUSE_NAME = "extra_house_name";

    private ActivityEvaluatePriceBinding binding;
    private int cityId;
    private EvalPriceModelDB priceModel;

    @Override
    protected void onCreate(Bundle onSaveBundle) {
        // Built before super.onCreate because handleIntent writes into it and needs a non-null
        // model whenever it runs.
        priceModel = new EvalPriceModelDB();
        super.onCreate(onSaveBundle);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_evaluate_price);

        // initCity copies the cityId field into the model, so it relies on handleIntent having
        // already read the extra; otherwise the model gets the field's default of 0.
        initCity();
        bindModel();
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Missing extras fall back to 0 and null, which is also what launchActivity leaves out
        // when it gets no cell id or name.
        cityId = intent.getIntExtra(EXTRA_CITY_ID, 0);
        priceModel.setCellId(intent.getIntExtra(EXTRA_HOUSE_ID, 0));
        priceModel.setCellName(intent.getStringExtra(EXTRA_HOUSE_NAME));
    }

    private void bindModel() {
        binding.setModel(priceModel);
        binding.setListener(this);
    }

    private void initCity() {
        priceModel.setCityId(cityId);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A click that debounceClick rejects is dropped before any screen opens.
        if (!debounceClick()) {
            return;
        }

        switch (v.getId()) {
            //选择小区
            case R.id.tv_cell_name:
                // Sends the model's city id as a string; the chosen Houses comes back in
                // onActivityResult under request code 20001.
                SearchActivity.launchActivity(this, 1, String.valueOf(priceModel.getCityId()),
                        20001, true);
                break;
            //选择房产属性
            case R.id.tv_property:
                PopActivity.goToPageForResult(this, 6, 20004);
                break;
            //选择户型
            case R.id.tv_first_line:
                PopActivity.goToPageForResult(this, 7, 20005);
                break;
            //选择朝向
            case R.id.tv_direction:
                PopActivity.goToPageForResult(this, 8, 20006);
                break;
            //选择持有年限
            case R.id.tv_years:
                PopActivity.goToPageForResult(this, 10, 20007);
                break;
            //确认
            case R.id.ll_confirm:
                // Only a form that passes every check in validateForm is uploaded; a failed check
                // has already shown its own toast.
                if (validateForm()) {
                    submitForm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers leave the model untouched, since only RESULT_OK is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //选择小区
                case 20001:
                    // The picked Houses replaces both name and id together, so the two stay
                    // paired.
                    Houses housesData = (Houses) data.getSerializableExtra("extra_data");
                    priceModel.setCellName(housesData.housename);
                    priceModel.setCellId(housesData.houseid);
                    break;
                //选择房产属性
                case 20004:
                    KeyToValuePair property = (KeyToValuePair) data
                            .getSerializableExtra("extra_data");

                    // A zero key is stored as 2 instead; validateForm reads this attribute type to
                    // decide whether floor, layout and direction are required.
                    if (property.key == 0) {
                        property.key = 2;
                    }

                    priceModel.setAttribute(property.value);
                    priceModel.setAttributeType(property.key);
                    break;
                //选择户型
                case 20005:
                    KeyToValuePair floor = (KeyToValuePair) data
                            .getSerializableExtra("extra_data_shi");
                    KeyToValuePair living = (KeyToValuePair) data
                            .getSerializableExtra("extra_data_ting");
                    KeyToValuePair bathroom = (KeyToValuePair) data
                            .getSerializableExtra("extra_data_wei");
                    // The layout picker returns three pairs under separate extras; only their keys
                    // are kept, in ting, shi and wei.
                    priceModel.setTing(living.key);
                    priceModel.setShi(floor.key);
                    priceModel.setWei(bathroom.key);
                    break;
                //选择朝向
                case 20006:
                    KeyToValuePair direction = (KeyToValuePair) data
                            .getSerializableExtra("extra_data");
                    priceModel.setDirectionType(direction.key);
                    priceModel.setDirection(direction.value);
                    break;
                //选择持有年限
                case 20007:
                    KeyToValuePair years = (KeyToValuePair) data
                            .getSerializableExtra("extra_data");
                    // A missing years pair leaves the previous choice in place.
                    if (years != null) {
                        priceModel.setYears(years.value);
                        priceModel.setYearType(years.key);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast, so the user sees
     * one message at a time. Cell name, attribute and building number are always required; area
     * and years are required after the attribute-dependent block.
     */
    private boolean validateForm() {
        if (priceModel.getCellName() == null) {
            ToastUtils.showShortToast("请输入小区!");
            return false;
        }

        if (priceModel.getAttribute() == null) {
            ToastUtils.showShortToast("请输入属性!");
            return false;
        }

        if (TextUtils.isEmpty(priceModel.getBuildingNo())) {
            ToastUtils.showShortToast("请输入楼栋号!");
            return false;
        }

        // 属性类型为1时不校验楼层、户型和朝向
        if (priceModel.getAttributeType() != 1) {
            if (TextUtils.isEmpty(priceModel.getFloor())) {
                ToastUtils.showShortToast("请输入楼层!");
                return false;
            }

            if (TextUtils.isEmpty(priceModel.getTotalFloors())) {
                ToastUtils.showShortToast("请输入总楼层!");
                return false;
            }

            if (StringUtils.isNotEmpty(priceModel.getTotalFloors())
                    && Integer.parseInt(priceModel.getTotalFloors()) > 99) {
                ToastUtils.showShortToast("楼层总高度不得高于99");
                return false;
            }

            if (!validateFloor()) {
                return false;
            }

            if (Integer.valueOf(priceModel.getFloor())
                    > Integer.valueOf(priceModel.getTotalFloors())) {
                ToastUtils.showShortToast("输入总楼层有误，请重新填写");
                return false;
            }

            // The layout passes when any one of ting, shi or wei is non-zero.
            if (priceModel.getTing() == 0 && priceModel.getShi() == 0 && priceModel.getWei() == 0) {
                ToastUtils.showShortToast("请选择户型");
                return false;
            }

            if (TextUtils.isEmpty(priceModel.getDirection())) {
                ToastUtils.showShortToast("请选择朝向");
                return false;
            }
        }

        // Both an empty area and one that parses to zero, such as "0" or "0.00", are rejected.
        if (TextUtils.isEmpty(priceModel.getArea()) || Double.parseDouble(priceModel.getArea()) == 0) {
            ToastUtils.showShortToast("请输入面积!");
            return false;
        }

        if (TextUtils.isEmpty(priceModel.getYears())) {
            ToastUtils.showShortToast("请选择持有年限!");
            return false;
        }

        return true;
    }

    private boolean validateFloor() {
        // Succeeds only when both floor strings are non-empty and parse to non-zero values; a zero
        // floor or zero total shows the same empty-floor toast.
        String floor = priceModel.getFloor(), total = priceModel.getTotalFloors();
        if (StringUtils.isNotEmpty(floor) && Integer.parseInt(floor) != 0
                && StringUtils.isNotEmpty(total) && Integer.valueOf(total) != 0) {
            return true;
        }

        ToastUtils.showShortToast("楼层不能为空");
        return false;
    }

    private void submitForm() {
        // The model is flattened by toEstateMap and the reply is parsed as HouseEstateModel; both
        // callbacks hide the loading indicator.
        EvaluateController.uploadDataToServer(priceModel.toEstateMap(), HouseEstateModel.class)
                .subscribe(new BaseObserver<HouseEstateModel>() {
                    @Override
                    public void onFailure(String reason, int errorCode) {
                        ToastUtils.showShortToast(reason);
                        hideLoading();
                    }

                    @Override
                    public void onData(HouseEstateModel result) {
                        hideLoading();
                        // isSuccess means a non-zero estate id; a zero id counts as a data error
                        // even though the call itself succeeded.
                        if (result.isSuccess()) {
                            // On success an AgentStatus event is posted on the default EventBus,
                            // and the stored publish count is raised by one (e.g. 3 becomes 4).
                            // The result page then opens with the new estate id before this screen
                            // finishes.
                            EventBus.getDefault().post(new AgentStatus());
                            int publishCount = SPUtils.getInstance()
                                    .getInt(SPUtils.publishCountKey);
                            SPUtils.getInstance()
                                    .putInt(SPUtils.publishCountKey, publishCount + 1);
                            EvaluateResultActivity.launchActivity(result.getEstateId(),
                                    EvaluatePriceActivity.this);
                            finish();
                        } else {
                            ToastUtils.showShortToast("数据错误");
                        }
                    }
                });
    }

    /**
     * A cityId of 0 or below is replaced by the logged-in user's city id, parsed from its string
     * form; cell id and name go into the intent only when positive or non-empty.
     */
    public static void launchActivity(Context context, int cityId, int cellId, String cellName) {
        Intent intent = new Intent(context, EvaluatePriceActivity.class);

        if (cityId <= 0) {
            cityId = Integer.parseInt(UserInfoManager.getInstance().getUser().getCityId());
        }

        intent.putExtra(EXTRA_CITY_ID, cityId);
        if (cellId > 0) {
            intent.putExtra(EXTRA_HOUSE_ID, cellId);
        }

        if (!com.dalretec.doctor.utils.StringUtils.isEmpty(cellName)) {
            intent.putExtra(EXTRA_HOUSE_NAME, cellName);
        }

        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public static void launchActivity(Context context, int cityId) {
        // Opens the form with no preselected cell.
        launchActivity(context, cityId, 0, null);
    }
}
