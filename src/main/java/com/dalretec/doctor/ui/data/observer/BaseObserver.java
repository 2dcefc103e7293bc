/*
 * Adapts an Rx Observer to two callbacks: each value goes to onData, and each error is sorted by
 * type in handleError and turned into a single onFailure call with a message and a code. Server
 * codes pass through where present; otherwise fixed local codes are used: -100 network, -101 a
 * null business error, -102 parse, -103 unknown. When no message is available, getDefaultMessage
 * picks one of two texts from the current connectivity. Subscription and completion events are
 * ignored.
 */
package com.dalretec.doctor.ui.data.observer;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.dalretec.doctor.net.exception.ApiException;
import com.dalretec.doctor.ui.data.exception.ResultException;
import com.cytavio.pro.util.LogUtils;
import com.dalretec.doctor.utils.NetUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

import retrofit2.HttpException;

import java.io.IOException;

/**
 * 观察者基类
 */

public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * 数据响应
     */
    public abstract void onData(T data);

    /**
     * 数据请求失败,提示的错误信息
     *
     * @param err        异常原因
     * @param resultCode 错误码
     */
    public abstract void onFailure(String err, int resultCode);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T response) {
        onData(response);
    }

    @Override
    public void onError(Throwable e) {
        // Any exception thrown while classifying the error, including one from a subclass's
        // onFailure, is swallowed here so it never goes back into the Rx chain.
        try {
            handleError(e);
        } catch (Throwable throwable) {
        }
    }


    @Override
    public void onComplete() {

    }

    /**
     * 网络数据请求失败,根据异常类型提示错误信息
     * 默认的错误信息
     */
    private void handleError(Throwable throwable) {
        try {
            LogUtils.i("---Exception Thread : " + Thread.currentThread().toString());
        } catch (Exception e) {
            throwable.printStackTrace();
        }
        // Branch order decides the category when a type matches more than one check; IOException
        // comes last before the catch-all, so it only catches I/O errors not matched above.
        if (throwable instanceof NetworkErrorException) {
            handleNetworkError((NetworkErrorException) throwable);
        } else if (throwable instanceof ResultException) {
            ResultException e = (ResultException) throwable;
            LogUtils.i("-----DRResponseException-----" + "resultCode" + e.resultCode + ",errMsg:" + e.errMsg);
            handleResultException(e);
        } else if (throwable instanceof JsonSyntaxException) {
            LogUtils.e("-----handle JsonSyntaxException-----", throwable);
            onParseError();
        } else if (throwable instanceof HttpException) {
            handleHttpError((HttpException) throwable);
            LogUtils.i("-----handle httpException-----");
        } else if (throwable instanceof ApiException) {
            handleNetException((ApiException)throwable);
            LogUtils.i("-----handle DRResponseException-----");
        } else if (throwable instanceof IOException) {//因网络连接问题导致的错误
            handleNetworkError(null);
        } else {
            onUnknownError(throwable);
            LogUtils.i("-----OtherException-----");
        }
        // The stack trace is printed for every error after the callback has run.
        throwable.printStackTrace();
    }

    private void handleNetException(ApiException e) {
        if (e == null) {
            onFailure(getDefaultMessage(), -103);
        } else {
            // Codes 401 and 407 replace the text with a re-login message; any other code uses the
            // exception's message, or the default text when that is empty.
            String msg = e.code == 401||e.code == 407 ? "您的登录已经失效，请重新登录" : (TextUtils.isEmpty(e.message) ? getDefaultMessage() : e.message);
            onFailure(msg, e.code);
        }
    }


    /**
     * 默认的失败消息
     */
    private String getDefaultMessage() {
        return NetUtil.isNetworkConnected() ? "服务器好像走丢了" : "似乎已断开与互联网的连接";
    }

    private void handleHttpError(HttpException e) {
        try {
            // A missing error body throws here, and the outer catch turns that into
            // onUnknownError.
            byte[] byteArr = e.response().errorBody().bytes();
            if (byteArr == null || byteArr.length == 0) {
                onUnknownError(e);
                return;
            }
            String json = new String(byteArr);

            JSONObject jsonObject = new JSONObject(json);
            String errMsg = jsonObject.optString("errDesc");
            if (TextUtils.isEmpty(errMsg)) {
                onUnknownError(e);
                return;
            }

            // A missing or non-numeric errCode leaves 0, which is treated as unusable: errDesc "x"
            // with errCode "12" gives onFailure("x", 12), while errCode "abc" ends in
            // onUnknownError.
            int errorCodeValue = 0;
            try {
                String errCode = jsonObject.optString("errCode");
                if (!TextUtils.isEmpty(errCode)) {
                    errorCodeValue = Integer.parseInt(errCode);
                }
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }

            if (TextUtils.isEmpty(errMsg) || errorCodeValue == 0) {
                onUnknownError(e);
                return;
            }

            onFailure(errMsg, errorCodeValue);
        } catch (Exception ex) {
            ex.printStackTrace();
            onUnknownError(e);
        }
    }

    /**
     * json解析错误.
     */
    public void onParseError() {
        onFailure("数据解析出错！", -102);
    }

    /**
     * 处理网络错误
     */
    public void handleNetworkError(NetworkErrorException e) {
        // The argument is ignored and may be null, as it is from the IOException branch; the code
        // is always -100.
        onFailure(getDefaultMessage(), -100);
    }

    /**
     * 处理业务错误
     */
    public void handleResultException(ResultException e) {
        if (e != null) {
            onFailure(TextUtils.isEmpty(e.errMsg) ? getDefaultMessage() : e.errMsg,
                    e.resultCode);
        } else {
            onFailure(getDefaultMessage(), -101);
        }
    }

    /**
     * 处理defaultException
     */
    public void onUnknownError(Throwable e) {
        // Reports -103 whatever the throwable was.
        onFailure(getDefaultMessage(), -103);
    }
}
