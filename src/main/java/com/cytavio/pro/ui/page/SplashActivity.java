/*
 * Launch screen that decides where the app starts. onCreate arms a 2000 ms timer and requests
 * storage and phone-state permissions. Each path sets its flag and calls leaveSplashIfReady, which
 * reads the stored access token, opens either MainActivity or LoginActivity, then finishes. A
 * refused request instead shows a dialog naming the missing permissions. Its buttons retry the
 * request, open the system app settings, or close the splash.
 */
package com.cytavio.pro.ui.page;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import com.cytavio.pro.R;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.user.LoginActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Leaves only after both the 2000 ms delay and the permission grant. leaveSplashIfReady is called
 * by each, and only the call that comes second proceeds.
 */
public class SplashActivity extends BaseActivity {

    private boolean permissionGranted = false;
    private boolean delayPassed = false;
    /**
     * Holds the permission subscriptions so onDestroy can dispose them, and no permission result
     * is handled after destruction.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A Handler built with no Looper uses the calling thread's Looper, here the main thread,
        // so run executes there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                delayPassed = true;
                leaveSplashIfReady();
            }
        }, 2000);

        checkPermissions();
    }

    private void leaveSplashIfReady() {
        if (!isReady()){
            return;
        }

        // The token doubles as the preference key for the user id. For example, if
        // key_access_token holds abc and abc holds 42, MainActivity starts with 42; a missing
        // entry under abc sends the user to login instead.
        String accessToken = SharedPreferencesManager.getInstance().getString("key_access_token");
        if (!TextUtils.isEmpty(accessToken)) {
            String userInfoId = SharedPreferencesManager.getInstance().getString(accessToken);
            if (userInfoId == null) {
                LoginActivity.launchActivity(SplashActivity.this);
            }else{
                // Integer.valueOf throws NumberFormatException if the stored id is not a decimal
                // integer.
                MainActivity.firstLaunchActivity(SplashActivity.this,Integer.valueOf(userInfoId));
            }
        } else {
            LoginActivity.launchActivity(SplashActivity.this);
        }

        // Finishing after either launch keeps the splash out of the back stack.
        finish();
    }

    private boolean isReady(){
        return delayPassed && permissionGranted;
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The annotation only quiets lint; checkSelfPermission and
     * shouldShowRequestPermissionRationale on Activity exist from API 23.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermissions() {
        // RxPermissions emits one Boolean for the whole request, true only when all three
        // permissions are granted.
        disposables.add(new RxPermissions(this)
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                ).subscribe(aBoolean -> {
                    if (aBoolean) {
                        permissionGranted = true;
                        leaveSplashIfReady();
                    } else {
                        new RxPermissions(SplashActivity.this)
                                .shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        // Lists the missing groups for the dialog. Storage is judged by the read
                        // permission alone and phone by READ_PHONE_STATE; with both missing the
                        // text is 存储空间,设备信息.
                        StringBuilder neds = new StringBuilder();
                        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                            neds.append("存储空间");
                        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                            if (neds.length() != 0) neds.append(",");
                            neds.append("设备信息");
                        }

                        showPermissionDialog("获取权限", neds.toString());
                    }
                }));
    }



    @TargetApi(Build.VERSION_CODES.M)
    private void showPermissionDialog(String title, String neds) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this, android.R.style.Theme_Material_Light_Dialog_MinWidth)
                .setTitle(title)
                .setMessage(String.format("由于示例助手无法获取%s的权限，不能正常运行，请开启权限后再使用", neds))
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // A true rationale result means the user can still be asked, so the
                        // request runs again and adds a new subscription to disposables. Otherwise
                        // the app's system settings page opens and the splash finishes.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                                || shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE))
                            checkPermissions();
                        else {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", "com.cytavio.pro", null);
                            intent.setData(uri);
                            startActivity(intent);
                            finish();
                        }
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // Declining closes the splash without launching any other screen.
                        finish();
                    }
                });

        AlertDialog dialog = builder.show();
        // The shown dialog is reported to VdsAgent only when its class check passes.
        if (VdsAgent.isRightClass("android/app/AlertDialog$Builder", "show", "()Landroid/app/AlertDialog;",
                "android/app/AlertDialog$Builder")) {
            VdsAgent.showAlertDialogBuilder(builder, dialog);
        }
    }
}
