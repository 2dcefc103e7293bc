/*
 * Wraps the task and sign-in endpoints: list daily and growth tasks, read sign-in info, claim a
 * task's reward points and report a task as complete. Most methods return an Observable for the
 * caller to subscribe to. completeTask subscribes itself and only shows failures, as a toast.
 */
package com.cytavio.pro.net.controller;

import android.text.TextUtils;

import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.ui.page.bean.DrSuccessModel;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TaskController extends BaseController {

    /**
     * 获取日常任务
     */
    public static <T> Observable<T> getDailyTask(Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/task/getDailyTasks", clazz);
    }

    public static <T> Observable<T> getGrowthTask(Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/task/getGrowthTasks", clazz);
    }

    public static <T> Observable<T> getSignInfo(String month, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        // month is optional: a null or empty string, as judged by TextUtils.isEmpty, leaves the
        // key out.
        if (!TextUtils.isEmpty(month)) {
            params.put("month", month);
        }
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/task/getSignInfo", clazz);
    }

    /**
     * 获取奖励积分
     */
    public static <T> Observable<T> getReceivePoint(int taskId, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        // taskId is sent as a String rather than an int, so 42 becomes "42". completeTask does the
        // same with taskType.
        params.put("taskId", String.valueOf(taskId));
        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/task/receivePoint", clazz);
    }

    public static void completeTask(int taskType, Class clazz) {

        Map<String, Object> params = new HashMap<>();
        params.put("taskType", String.valueOf(taskType));
        // Fire-and-forget: the subscription is not kept, so it cannot be cancelled. A failure
        // shows msg in a short toast, and a success does nothing.
        DRCustomerNetController.getInstance().postRequest(params, "superior/v1/task/completeTask", clazz).subscribe(new BaseObserver<DrSuccessModel>() {
            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onData(DrSuccessModel data) {
            }
        });
    }
}
