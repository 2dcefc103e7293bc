/*
 * Turns a Throwable from a network call into an ErrorInfo, or only prints it when the caller gives
 * no consumer. errorConsumer prints the stack trace, then toErrorInfo checks exception types in a
 * fixed order and passes the result to the caller's consumer. Several branches share
 * networkStatusMessage, which picks its text from NetUtil's current connectivity.
 */
package com.dalretec.doctor.net.exception.impl;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.dalretec.doctor.net.exception.ApiException;
import com.dalretec.doctor.net.exception.ErrorDelegate;
import com.dalretec.doctor.net.exception.ErrorInfo;
import com.cytavio.pro.util.LogUtils;
import com.dalretec.doctor.utils.NetUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.cert.CertPathValidatorException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.HttpException;

public class ErrorDelegateImpl implements ErrorDelegate {

    /**
     * 服务器异常错误码定义
     */
    private static final int CLIENT_ERROR = -100;//客户端错误

    private static final int PARSE_ERROR = -102;//解析错误

    private static final int UNKNOWN_ERROR = -103;//未知错误
    /**
     * In httpErrorInfo, zero marks "no usable errCode", so a server errCode of 0 counts as
     * missing.
     */
    private static final int UNKNOWN_ERROR_ZERO = 0;//未知的API错误

    @Inject
    ErrorDelegateImpl() {
        new SimpleDateFormat("", Locale.getDefault());
    }

    @Override
    public Consumer<Throwable> defaultErrorConsumer() {
        return Throwable::printStackTrace;
    }

    @Override
    public Consumer<Throwable> errorConsumer(Consumer<ErrorInfo> errorInfoConsumer) {
        // A null errorInfoConsumer would only fail when an error arrives; UseCase passes null to
        // defaultErrorConsumer instead.
        return throwable -> {
            throwable.printStackTrace();
            errorInfoConsumer.accept(toErrorInfo(throwable));
        };
    }

    /**
     * @param throwable 网络错误
     * @return error info
     */
    private ErrorInfo toErrorInfo(Throwable throwable) {
        // Logging sits in its own try, so a failure while logging cannot stop classification.
        try {
            String threadMessage = "---Exception Thread : " + Thread.currentThread().toString();
            LogUtils.i(threadMessage);
        } catch (Exception e) {
            throwable.printStackTrace();
        }
        // Only the first matching branch applies. Types not listed, including most runtime
        // exceptions, fall through to unknownErrorInfo.
        if (throwable instanceof CertPathValidatorException) {
            //若开启网络代理进行抓包如Fiddler/Charles,假如是Https抓包，则客户端会报此证书校验异常
            return new ErrorInfo("亲，为了保护您的隐私信息，请关闭网络代理", -103);
        } else if (throwable instanceof NetworkErrorException) {//因网络连接问题导致的错误
            return networkErrorInfo((NetworkErrorException) throwable);
        } else if (throwable instanceof JsonSyntaxException) {//解析exception
            LogUtils.e("-----handle JsonSyntaxException-----", throwable);
            return parseErrorInfo();
        } else if (throwable instanceof HttpException) {//http Exception
            LogUtils.i("-----handle httpException-----");
            return httpErrorInfo((HttpException) throwable);
        } else if (throwable instanceof ApiException) {
            LogUtils.i("-----dr response httpException-----");
            ApiException exception = (ApiException) throwable;
            // For codes 401 and 407 the exception's message field is overwritten before
            // conversion, so anyone else holding the exception also sees the new text.
            if (exception.code == 407 || exception.code == 401) {
                exception.message = "您的登录已经失效，请重新登录";
            }
            return new ErrorInfo(exception.message, exception.code);
        } else if (throwable instanceof IOException) {//因网络连接问题导致的错误
            // Other IOExceptions, such as socket timeouts, become CLIENT_ERROR (-100) with the
            // connectivity-based message.
            return new ErrorInfo(networkStatusMessage(), CLIENT_ERROR);
        } else {//其它异常，未考虑的情况。
            LogUtils.i("-----OtherException-----");
            return unknownErrorInfo(throwable);
        }
    }

    /**
     *
     * @param httpException http exception {@link HttpException#response()} 的错误报文
     * @return error info
     */
    private ErrorInfo httpErrorInfo(HttpException httpException) {
        try {
            // A null response or errorBody throws here and lands in the outer catch, giving the
            // unknown-error result.
            byte[] data = httpException.response().errorBody().bytes();
            if (data == null || data.length == 0) {
                return unknownErrorInfo(httpException);
            }
            //err json info
            String errJson = new String(data);
            // A body that is not JSON makes this constructor throw JSONException, which the outer
            // catch also handles.
            JSONObject responseBody = new JSONObject(errJson);
            String errDesc = responseBody.optString("errDesc");
            if (TextUtils.isEmpty(errDesc)) {
                return unknownErrorInfo(httpException);
            }
            //make errCode to int
            int errCode = UNKNOWN_ERROR_ZERO;
            try {
                // optString turns a JSON number into text, so both 1002 and "1002" give 1002.
                // "abc" leaves errCode at 0 after the NumberFormatException.
                String errCodeTxt = responseBody.optString("errCode");
                if (!TextUtils.isEmpty(errCodeTxt)) {
                    errCode = Integer.parseInt(errCodeTxt);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Both parts are required. For example, {"errDesc":"x"} with no errCode ends in
            // unknownErrorInfo.
            if (!TextUtils.isEmpty(errDesc) && errCode != UNKNOWN_ERROR_ZERO) {
                return new ErrorInfo(errDesc, errCode);
            } else {
                return unknownErrorInfo(httpException);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return unknownErrorInfo(httpException);
        }
    }

    /**
     * @param throwable 未考虑的异常，或未知异常
     */
    private ErrorInfo unknownErrorInfo(Throwable throwable) {
        String errorMsg = networkStatusMessage();
        return new ErrorInfo(errorMsg, UNKNOWN_ERROR);
    }

    /**
     * 数据抛异常
     */
    private ErrorInfo parseErrorInfo() {
        String errorMsg = "数据解析错误!";
        return new ErrorInfo(errorMsg, PARSE_ERROR);
    }

    /**
     * 客户端网络状态异常
     *
     * @param throwable 网络状态异常信息
     */
    private ErrorInfo networkErrorInfo(NetworkErrorException throwable) {
        String errorMsg = networkStatusMessage();
        return new ErrorInfo(errorMsg, CLIENT_ERROR);
    }

    private String networkStatusMessage() {
        // Connectivity is checked when the error is handled. A connected device gets the
        // server-side text and an offline device gets the disconnected text.
        boolean isConnected = NetUtil.isNetworkConnected();
        String errorMsg;
        if (isConnected) {
            errorMsg = "服务器好像走丢了";
        } else {
            errorMsg = "似乎已断开与互联网的连接";
        }
        return errorMsg;
    }

}
