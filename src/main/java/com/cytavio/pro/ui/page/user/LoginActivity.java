/*
 * Handles login by phone number and SMS code. onCreate first checks stored credentials: a saved
 * token, the role id stored under that token and saved user data. When all three are present, it
 * goes straight to MainActivity. Otherwise requestVerifyCode sends a code and starts a 60-second
 * resend countdown. login then validates both fields, calls the server, stores the token and role
 * through saveLoginInfo and opens the main page with the returned role. The privacy line links to
 * a web page, and the static launchers avoid stacking a second login screen.
 */
package com.cytavio.pro.ui.page.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.manager.ActivityManager;
import com.cytavio.pro.manager.InitInfoManager;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.net.controller.SmsController;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.thirdparty.rongcloud.manager.RongYunManager;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.bean.DrSuccessModel;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 手机注册登录页面
 */
public class LoginActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etCode;
    TextView tvGetCode;
    CountDownTimer countDownTimer;
    private String phoneNumber;
    private String verifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();

        // check是否登录过
        String accessToken = SharedPreferencesManager.getInstance().getString("key_access_token");
        // The role id is stored with the token string itself as its key, as saveLoginInfo writes
        // it, so it is only found for the token saved alongside it.
        String roleId = SharedPreferencesManager.getInstance().getString(accessToken);
        String userInfo = SharedPreferencesManager.getInstance().getString("local_user_data");
        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(roleId) &&!TextUtils.isEmpty(userInfo)) {
            // saveLoginInfo stores roleId as a decimal string, so Integer.valueOf parses it back;
            // any other stored text would throw NumberFormatException.
            navigateToMain(Integer.valueOf(roleId));
        }
    }

    private void navigateToMain(int roleId) {
        MainActivity.firstLaunchActivity(this, roleId);
        // Finishing takes the login screen off the back stack, so Back from the main page does not
        // return here.
        finish();
    }

    private void startCodeCountdown() {
        // Runs for 60 seconds with a tick each second. The text shows whole seconds left, so
        // 42,600 ms remaining displays 42. The button stays disabled from requestVerifyCode until
        // onFinish re-enables it.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                if (tvGetCode != null) {
                    tvGetCode.setText(millisUntilFinished / 1000 + "秒后可重发");
                }
            }

            @Override public void onFinish() {
                if (tvGetCode != null) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                }
            }
        };
        countDownTimer.start();
    }

    private void initViews() {
        TextView textTitle = (TextView) findViewById(R.id.txt_title);
        textTitle.setText("登录");

        // Both input rows use the same row layout with the same ids, so each lookup is scoped to
        // its own RelativeLayout to get the phone and code fields separately.
        RelativeLayout layoutPhone = (RelativeLayout) findViewById(R.id.layout_phone);
        etPhone = (EditText) layoutPhone.findViewById(R.id.ev_search_cell);
        TextView tvPhone = (TextView) layoutPhone.findViewById(R.id.tv_profile);
        tvPhone.setText("手机号");

        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        RelativeLayout layoutCodes = (RelativeLayout) findViewById(R.id.layout_codes);
        etCode = (EditText) layoutCodes.findViewById(R.id.ev_search_cell);
        TextView tvCode = (TextView) layoutCodes.findViewById(R.id.tv_profile);
        tvCode.setText("验证码");
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);

        tvGetCode.setOnClickListener(new SingleClickListener() {
            @Override public void onSingleClick(View v) {
                // Focus moves to the code field before the request, so the user can type the code
                // once it arrives.
                etCode.requestFocus();
                requestVerifyCode();
            }
        });

        findViewById(R.id.btnLogin).setOnClickListener(new SingleClickListener() {
            @Override public void onSingleClick(View v) {
                login();
            }
        });

        findViewById(R.id.btnRegister).setOnClickListener(new SingleClickListener() {
            @Override public void onSingleClick(View v) {
                RegisterActivity.goToPage(LoginActivity.this);
            }
        });

        initPrivacyText();
    }

    private void login() {
        // validateInput also fills phoneNumber and verifyCode, which the login call below reads.
        if (!validateInput()) {
            return;
        }

        showDefaultLoading();
        UserController.login(phoneNumber, verifyCode, AccessTokenModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AccessTokenModel>() {
                    // An empty reason is shown as the generic network message. The loading
                    // indicator is hidden only on this path, since on success the activity
                    // finishes.
                    @Override public void onFailure(String reason, int code) {
                        if (TextUtils.isEmpty(reason)) {
                            ToastUtils.showShortToast(R.string.network_not_connect);
                        } else {
                            ToastUtils.showShortToast(reason);
                        }
                        hideLoading();
                    }

                    @Override public void onData(AccessTokenModel data) {
                        // Credentials are saved before navigation so a later launch of this screen
                        // can skip straight to the main page.
                        saveLoginInfo(data);
                        navigateToMain(data.roleId);
                    }
                });
    }

    private void saveLoginInfo(AccessTokenModel tokenModel) {
        SharedPreferencesManager.getInstance()
                .putString("key_access_token", tokenModel.accessToken);
        // The token value is the key for the role id, matching the lookup in onCreate. onCreate's
        // shortcut also needs "local_user_data", which this method does not write.
        SharedPreferencesManager.getInstance().putString(tokenModel.accessToken, tokenModel.roleId + "");
        InitInfoManager.getInstance().initInfo();
        //融云
        RongYunManager.getInstance().connect();
    }

    private void requestVerifyCode() {
        this.phoneNumber = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(this.phoneNumber)) {
            ToastUtils.showLongToast("请输入手机号码");
            return;
        }
        //禁止重复请求验证码
        tvGetCode.setEnabled(false);

        // The button was disabled just above. Each failure path below re-enables it, while success
        // leaves it off for the countdown.
        SmsController.getSmsVerfyCode(this.phoneNumber, "10", DrSuccessModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DrSuccessModel>() {
                    @Override public void onFailure(String reason, int code) {
                        if (TextUtils.isEmpty(reason)) {
                            ToastUtils.showShortToast(R.string.network_not_connect);
                        } else {
                            ToastUtils.showShortToast(reason);
                        }
                        tvGetCode.setEnabled(true);
                    }

                    @Override public void onData(DrSuccessModel data) {
                        if (data.isSuccess()) {
                            ToastUtils.showLongToast(R.string.toast_send_verify_code_success);
                            startCodeCountdown();
                        } else {
                            ToastUtils.showLongToast(R.string.toast_send_verify_code_error);
                            tvGetCode.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Returns false with a toast when either field is empty, checking the phone first; on success
     * both fields hold trimmed text.
     */
    private boolean validateInput() {
        this.phoneNumber = etPhone.getText().toString();

        if (TextUtils.isEmpty(this.phoneNumber)) {
            ToastUtils.showLongToast("请输入手机号码");
            return false;
        }


        this.phoneNumber = this.phoneNumber.trim();

        this.verifyCode = etCode.getText().toString();

        if (TextUtils.isEmpty(this.verifyCode)) {
            ToastUtils.showLongToast("请输入验证码");
            return false;
        }

        this.verifyCode = this.verifyCode.trim();

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the view after the activity is gone. The
        // timer is null if no code was ever sent successfully.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 初始化同意隐私协议文字
     */
    private void initPrivacyText() {
        String str = "确认登录，即表示您已阅读并同意《演示版隐私政策》";
        SpannableString spannableString = new SpannableString(str);
        // The text ends with the policy title between 《 and 》. length − 8 is the first title
        // character and length − 1 is the closing mark, so both spans cover exactly the seven
        // title characters. These offsets must be recalculated if the wording changes.
        int start = str.length() - 8;
        int end = str.length() - 1;

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override public void updateDrawState(TextPaint ds) {
                // super applies the default link styling, and the underline is then turned off.
                super.updateDrawState(ds);
                // 去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            @Instrumented
            public void onClick(View widget) {
                // The click is reported to VdsAgent before the policy page opens in DRWebActivity.
                VdsAgent.onClick(this, widget);
                DRWebActivity.launchActivity(widget.getContext(), "https://agent.example/others/appstore-secret?theme=2");
            }
        };
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#689fe5"));
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textView = (TextView) findViewById(R.id.tv_privacy);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the text
        // is coloured but not clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    public static void launchActivity(Context context) {
        // Opens the login page without closing other activities.
        launchActivity(context, false);
    }

    public static void launchActivity(Context context, boolean closeOtherPage) {
        // If login is already on top, nothing happens, including the closing of other pages, so
        // repeated calls don't stack login screens.
        if (ActivityManager.getInstance().getTopActivity() instanceof LoginActivity) {
            return;
        }
        context.startActivity(new Intent(context, LoginActivity.class));

        if (closeOtherPage) {
            // Other activities are finished after the start request, leaving login as the only
            // page.
            ActivityManager.getInstance().finishOtherActivities(LoginActivity.class);
        }
    }

}
