/*
 * Binds the current user id, a bind token and the device id on the server through a lazily created
 * singleton. tryBind() reads the user and device ids, then sends a request only when bindToken,
 * userId and deviceId are all non-empty. A failed request schedules another attempt 3 seconds
 * later on the computation scheduler, up to three requests in total. A success sets the static
 * bound flag, and tryBind() then returns at once until reset() clears it.
 */
package com.cytavio.pro.manager.bind;

import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.util.StringUtils;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.dalretec.doctor.utils.DeviceUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 绑定userId、bindToken和设备ID
 */

public class BindUserInfoSingleton {

    /**
     * volatile lets the double-checked locking in getInstance() hand other threads a fully
     * constructed instance.
     */
    private volatile static BindUserInfoSingleton instance = null;
    private static boolean bound = false;
    private int maxRetries = 3;
    private int retryCount;
    private String userId;
    private String deviceId;

    private BindUserInfoSingleton() {

    }

    public static BindUserInfoSingleton getInstance() {
        if (null == instance) {
            synchronized (BindUserInfoSingleton.class) {
                if (null == instance) {
                    instance = new BindUserInfoSingleton();
                }
            }
        }
        return instance;
    }

    /**
     * Never assigned in this class; tryBind() sends nothing until it is non-empty.
     */
    public volatile static String bindToken;

    /**
     * 请求绑定
     * <p>
     * token、userId和deviceId都有值才会开始绑定,绑定失败会重试,最多共请求{@link #maxRetries}次
     */
    public void tryBind() {
        if (bound) {
            return;
        }
        userId = UserInfoManager.getInstance().getUser().getUserId();
        deviceId = DeviceUtils.getDeviceId(DRApplication.getInstance());

        if (canBind()) {
            // The counter restarts for each tryBind() that passes canBind(), so that call gets a
            // fresh three attempts.
            retryCount = 0;
            doBind();
        }
    }

    public void reset() {
        bound = false;
    }

    /**
     * 是否可以做绑定了
     */
    private boolean canBind() {
        return StringUtils.isNotEmpty(bindToken) && StringUtils.isNotEmpty(deviceId) && StringUtils.isNotEmpty(userId);
    }

    /**
     * 请求绑定
     */
    private void doBind() {
        // Counting happens before the request. Attempt 1 fails (1<3, retry), attempt 2 fails (2<3,
        // retry), attempt 3 fails (3<3 is false), so the retries stop after three requests.
        retryCount++;
        // userId must be a decimal integer string; otherwise Integer.valueOf throws
        // NumberFormatException.
        UserController.bindUserInfo(Integer.valueOf(userId), bindToken, deviceId, Object.class)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(String err, int code) {
                        if (retryCount < maxRetries) {
                            //3秒后重试
                            Schedulers.computation().scheduleDirect(() -> {
                                doBind();
                            }, 3, TimeUnit.SECONDS);
                        }
                    }

                    @Override
                    public void onData(Object o) {
                        bound = true;
                    }
                });
    }
}
