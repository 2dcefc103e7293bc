/*
 * Turns an RxJava Observer into two callbacks. Each onNext value goes to onSuccess. Any error is
 * sorted by type into one of three hooks, and each hook calls onFailure with a fixed message and
 * code. Subclasses must implement onSuccess and onFailure, and can override a hook to change what
 * its category reports. Subscription and completion are ignored, so no Disposable is kept.
 */
package com.dalretec.doctor.platform.wx.net;

import android.accounts.NetworkErrorException;

import com.google.gson.JsonSyntaxException;
import com.cytavio.pro.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ResultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        try {
            LogUtils.i("---Exception Thread : " + Thread.currentThread().toString());
        } catch (Exception e1) {
            e.printStackTrace();
        }
        // The three checks exclude each other. A JsonSyntaxException thrown by Gson while parsing
        // reports -102. OkHttp I/O failures such as timeouts are not NetworkErrorException, so
        // they fall through to onOtherError with -101.
        if (e instanceof NetworkErrorException) {  // 网络错误
            onNetworkError((NetworkErrorException) e);
        } else if (e instanceof JsonSyntaxException) { // 解析错误
            onDataParseError();

        } else { // 未知错误
            onOtherError(e);
            LogUtils.i("-----OtherException-----");
        }
        e.printStackTrace();
    }

    /**
     * json解析出错调用
     */
    public void onDataParseError() {
        onFailure("数据解析出错！", -102);
    }

    /**
     * 网络错误调用
     */
    public void onNetworkError(NetworkErrorException e) {
        onFailure("你的网络不太给力哦~", -100);
    }

    /**
     * 其他错误调用
     */
    public void onOtherError(Throwable e) {
        onFailure("你的网络不太给力哦~", -101);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * 成功
     *
     * @param t 返回结果
     */
    public abstract void onSuccess(T t);

    /**
     * 失败
     *
     * @param errorMessage 失败信息
     * @param errorCode    错误code
     */
    public abstract void onFailure(String errorMessage, int errorCode);
}
