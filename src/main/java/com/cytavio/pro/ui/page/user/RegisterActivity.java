/*
 * Registration screen that collects name, city, phone number, SMS code and an optional invite
 * code, then registers the user, stores the returned token and opens the main screen. onCreate
 * builds the form and loads the server's city list into the label map under key 11, the same key
 * openCityPicker passes to PopActivity. The picked city comes back through onActivityResult.
 * checkInput reads the other fields and must pass before register runs, because register reads the
 * verifyCode field that checkInput fills. A 60-second CountDownTimer keeps the code button
 * disabled between SMS requests and is cancelled in onDestroy.
 */
package com.cytavio.pro.ui.page.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.dict.LabelDictionary;
import com.cytavio.pro.manager.InitInfoManager;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.net.controller.CityController;
import com.cytavio.pro.net.controller.SmsController;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.thirdparty.rongcloud.manager.RongYunManager;
import com.cytavio.pro.ui.activity.PopActivity;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.city.CityModel;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.bean.DrSuccessModel;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.view.KeyToValuePair;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.TreeMap;

public class RegisterActivity extends BaseActivity {

    /**
     * Disabled while an SMS request is pending or the countdown runs; re-enabled on failure, on a
     * non-success reply, or when the countdown finishes.
     */
    TextView codeButton;
    CountDownTimer countDownTimer;
    private EditText nameInput;
    private EditText phoneInput;
    private EditText codeInput;
    private EditText inviteCodeInput;
    /**
     * Set only by onActivityResult from the picker; null until a city is picked, which checkInput
     * rejects, and its key is sent as the city in register.
     */
    private KeyToValuePair selectedCity;
    private EditText cityInput;//pick city


    /**
     * checkInput fills name, phone and verifyCode; requestVerifyCode also writes phone, untrimmed,
     * and checkInput later overwrites it with the trimmed text.
     */
    private String name, phone, verifyCode, inviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initViews();
        loadCities();
    }

    private void loadCities() {
        CityController.getCityList().subscribe(new BaseObserver<List<CityModel>>() {
            @Override
            public void onFailure(String message, int errorCode) {
                ToastUtils.showShortToast(message);
            }

            @Override
            public void onData(List<CityModel> model) {
                // Refills the shared map in place, so any holder of this map sees the new list;
                // clear drops earlier entries, the TreeMap keeps cities sorted by id, and a
                // repeated cityId keeps the last name.
                TreeMap<Integer, String> cityMap = LabelDictionary.labelsByType.get(11);
                cityMap.clear();
                for (CityModel cityModel : model) {
                    cityMap.put(cityModel.cityId, cityModel.cityName);
                }
            }
        });
    }

    private void startCountDown() {
        // 60000 ms in total with a tick every 1000 ms; the button stays disabled for the whole
        // run.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (codeButton != null) {
                    // Integer division truncates, so 59999 ms remaining shows 59 and 999 ms shows
                    // 0 before onFinish.
                    codeButton.setText((millisUntilFinished / 1000) + "秒后可重发");
                }
            }

            @Override
            public void onFinish() {
                // Restores the button text and lets the user ask for another code.
                if (codeButton != null) {
                    codeButton.setEnabled(true);
                    codeButton.setText("获取验证码");
                }
            }
        };
        countDownTimer.start();
    }

    private void initViews() {
        TextView tvTitle = (TextView) findViewById(R.id.txt_title);
        tvTitle.setText("注册");

        // 城市选择
        RelativeLayout cityPick = (RelativeLayout) findViewById(R.id.layout_city);
        ((TextView) cityPick.findViewById(R.id.tv_profile)).setText("所在城市");
        cityInput = (EditText) cityPick.findViewById(R.id.ev_search_cell);
        cityInput.setHint("请选择您所在的城市");
        // Not focusable, so no keyboard opens; both the row and the field open the picker instead.
        cityInput.setFocusable(false);
        cityPick.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCityPicker();
            }
        });
        cityInput.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCityPicker();
            }
        });

        RelativeLayout nameLayout = (RelativeLayout) findViewById(R.id.layout_name);
        ((TextView) nameLayout.findViewById(R.id.tv_profile)).setText("姓    名");
        nameInput = (EditText) nameLayout.findViewById(R.id.ev_search_cell);
        nameInput.setHint("确认后将无法修改,请您正确输入");

        RelativeLayout RLInviteCode = (RelativeLayout) findViewById(R.id.layout_inviteCode);
        ((TextView) RLInviteCode.findViewById(R.id.tv_profile)).setText("邀请码");
        inviteCodeInput = (EditText) RLInviteCode.findViewById(R.id.ev_search_cell);
        inviteCodeInput.setHint("选填-输入邀请码可领取奖励");

        // 手机号
        RelativeLayout phoneLayout = (RelativeLayout) findViewById(R.id.layout_phone);
        phoneInput = (EditText) phoneLayout.findViewById(R.id.ev_search_cell);
        ((TextView) phoneLayout.findViewById(R.id.tv_profile)).setText("手机号");
        phoneInput.setHint("请输入您的手机号");

        // 获取验证码
        RelativeLayout codeLayout = (RelativeLayout) findViewById(R.id.layout_codes);
        codeInput = (EditText) codeLayout.findViewById(R.id.ev_search_cell);
        ((TextView) codeLayout.findViewById(R.id.tv_profile)).setText("验证码");
        codeInput.setHint("请输入验证码");
        codeInput.setGravity(Gravity.CENTER);
        // Numeric keypad for the code; the gravity centres the digits in the field.
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeButton = (TextView) findViewById(R.id.tv_get_code);
        codeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                requestVerifyCode();
            }
        });

        // 下一步
        findViewById(R.id.btnNext).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!checkInput()) return;
                // checkInput has just filled phone, name and verifyCode; the invite code is read
                // from the view again and trimmed here.
                register(phone, name, inviteCodeInput.getText().toString().trim());
            }
        });
    }

    private void requestVerifyCode() {
        // Not trimmed, so input made only of spaces counts as non-empty and is sent.
        phone = phoneInput.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            // Disabled before the network call so repeated taps send nothing more; every failure
            // path turns it back on.
            codeButton.setEnabled(false);
            SmsController.getSmsVerfyCode(phone, "10", DrSuccessModel.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<DrSuccessModel>() {
                        @Override
                        public void onFailure(String message, int errorCode) {
                            // An empty message falls back to the generic network error string.
                            if (TextUtils.isEmpty(message)) {
                                ToastUtils.showShortToast(R.string.network_not_connect);
                            } else {
                                ToastUtils.showShortToast(message);
                            }
                            codeButton.setEnabled(true);
                        }

                        @Override
                        public void onData(DrSuccessModel model) {
                            if (model.isSuccess()) {
                                ToastUtils.showLongToast(R.string.toast_send_verify_code_success);
                                // The button stays disabled; only the countdown's onFinish enables
                                // it again.
                                startCountDown();
                            } else {
                                ToastUtils.showLongToast(R.string.toast_send_verify_code_error);
                                codeButton.setEnabled(true);
                            }
                        }
                    });
        } else {
            ToastUtils.showLongToast("请输入手机号码");
        }
    }

    private void openCityPicker() {
        // 11 matches the map key refilled in loadCities; 10 is the request code onActivityResult
        // waits for.
        PopActivity.goToPageForResult(this, 11, 10);
    }

    private void register(String phone, String name, String inviteCode) {
        // Hidden only on failure; on success the activity finishes instead.
        showDefaultLoading();
        // selectedCity.key is safe to read here because checkInput already rejected a null city.
        UserController.register(name, phone, verifyCode,
                selectedCity.key, inviteCode, AccessTokenModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AccessTokenModel>() {
                    @Override
                    public void onFailure(String message, int errorCode) {
                        if (TextUtils.isEmpty(message)) {
                            ToastUtils.showShortToast(R.string.network_not_connect);
                        } else {
                            ToastUtils.showShortToast(message);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onData(AccessTokenModel model) {
                        saveLoginInfo(model);
                        goToMain(model.roleId);
                    }
                });
    }

    private void saveLoginInfo(AccessTokenModel model) {
        SharedPreferencesManager.getInstance().putString("key_access_token", model.accessToken);
        // The role id is stored as a string under the token itself as key, so finding the role
        // needs the token saved on the line above.
        SharedPreferencesManager.getInstance().putString(model.accessToken, "" + model.roleId);
        InitInfoManager.getInstance().initInfo();
        RongYunManager.getInstance().connect();
    }

    private void goToMain(int roleId) {
        // finish removes registration from the back stack, so Back from the main screen does not
        // return here.
        MainActivity.firstLaunchActivity(this, roleId);
        finish();
    }

    /**
     * Checks name, city, phone and code in that order and stops at the first missing one with a
     * toast; true only when all four are present.
     */
    private boolean checkInput() {
        name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLongToast("请输入姓名");
            return false;
        }

        if (selectedCity == null) {
            ToastUtils.showLongToast("请选择城市");
            return false;
        }

        phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLongToast("请输入手机号码");
            return false;
        }

        verifyCode = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showLongToast("请输入验证码");
            return false;
        }

        // The invite code is optional; it is trimmed only when non-empty.
        inviteCode = inviteCodeInput.getText().toString();
        if (!TextUtils.isEmpty(inviteCode)) {
            inviteCode = inviteCode.trim();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 10 is handled, so cancelling the picker keeps the previous
        // choice.
        if (resultCode == RESULT_OK && requestCode == 10) {
            selectedCity = (KeyToValuePair) data.getSerializableExtra("extra_data");
            cityInput.setText(selectedCity.value);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so onTick and onFinish no longer touch the button after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Plain launcher with no extras.
     */
    public static void goToPage(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }
}
