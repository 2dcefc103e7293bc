/*
 * An OkHttp interceptor that copies each outgoing request and adds headers to it. The headers are
 * the stored access token, when one exists, plus fixed app id and API version values and the app's
 * version name. The copy then goes on down the chain.
 */
package com.cytavio.pro.net.config;

import android.text.TextUtils;

import com.cytavio.pro.util.AppUtils;
import com.cytavio.pro.util.LogUtils;
import com.cytavio.pro.util.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 配置请求头参数,设置token
 */

public class AuthHeaderInterceptor implements Interceptor {

    // 不携带token的地址
    private static String[] skipTokenUrls = new String[]{};

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request original = chain.request();
        // Rebuilding with the original method and body keeps the request as it was. Only the
        // headers below change.
        Request.Builder builder = original.newBuilder()
                .method(original.method(), original.body());

        // Passing an empty string makes resolveAccessToken return the stored token straight away,
        // without looking at skipTokenUrls.
        String token = resolveAccessToken("");
        if (!TextUtils.isEmpty(token)) {
            builder.header("TBSAccessToken", token);
            LogUtils.w("retrofit header url token attached");
        }

        // header() replaces any earlier value under the same name, so these three headers always
        // hold exactly these values.
        builder.header("appId", "2");
        builder.header("apiVersion", "2.0");
        builder.header("currentVersion", AppUtils.getVersionName());

        Request request = builder.build();
        return chain.proceed(request);
    }

    private String resolveAccessToken(String redirectUrl) {
        // The token is read fresh from SPUtils on every request, so a new login takes effect on
        // the next call without rebuilding anything.
        String token = SPUtils.getInstance().getString("key_access_token");
        if (TextUtils.isEmpty(redirectUrl)) {
            return token;
        }
        // The token is withheld only when redirectUrl exactly equals one of the listed strings.
        int skipTokenUrlSize = skipTokenUrls.length;
        for (int i = 0; i < skipTokenUrlSize; i++) {
            if (TextUtils.equals(redirectUrl, skipTokenUrls[i])) {
                return "";
            }
        }
        return token;
    }
}
