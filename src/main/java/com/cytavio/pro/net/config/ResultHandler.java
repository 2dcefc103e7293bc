/*
 * Decides what to do with parsed responses and with errors for every request made through
 * DRCustomerNetController. shouldHandle accepts the two marker result codes set by
 * GsonResponseBodyConverter. convertResponse then turns the raw bytes in extra into the caller's
 * type. Non-JSON text is treated as a String or a boxed primitive. JSON is parsed again with Gson
 * against the TypeToken, or against the Class when no TypeToken is given. onError sends the user
 * back to login when an ApiException carries one of three codes.
 */
package com.cytavio.pro.net.config;

import android.text.TextUtils;

import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.manager.ActivityManager;
import com.cytavio.pro.ui.page.user.LoginActivity;
import com.cytavio.pro.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalretec.doctor.net.exception.ApiException;
import com.dalretec.doctor.net.retrofit.DRNetResponseModel;
import com.dalretec.doctor.net.retrofit.NetListener;

import io.reactivex.Observable;

/**
 * 　默认错误处理
 */


public class ResultHandler implements NetListener {

    @Override
    public <T> boolean shouldHandle(DRNetResponseModel data) {


        //返回基本类型数据
        if (data.resultCode == -2147483647) {
            // -2147483647 marks a body that was not JSON. Its text is in extra.
            return true;
        }

        //返回正确数据
        if (data.resultCode == Integer.MIN_VALUE) {
            // Integer.MIN_VALUE marks a JSON body whose text was copied into extra by the response
            // converter.
            return true;
        }


        return false;
    }

    @Override
    public <T> Observable<T> convertResponse(DRNetResponseModel data, TypeToken<T> typeToken, Class<T> basicClass) {
        if (data.resultCode == -2147483647) {
            return Observable.just(parseBasicType(data.extra, basicClass));
        }else if(data.resultCode == Integer.MIN_VALUE){
            Gson gson = new Gson();

            if (typeToken != null) {
                // The TypeToken wins when both are set, which keeps the generic element type, as
                // in List<CityModel>.
                return Observable.just((T) gson.fromJson(new String(data.extra), typeToken.getType()));
            }
            return Observable.just((T) gson.fromJson(new String(data.extra), basicClass));
        }else{
            // Reached only when convertResponse is called with a code that shouldHandle would have
            // rejected.
            throw new IllegalArgumentException("DRResultCakkBack handleResult data error");
        }

    }

    /**
     * Each test asks whether the requested class accepts the boxed type, so a wider class also
     * matches. Object.class matches the String branch first. EstateController.getCancelFeatureData
     * passes Object.class, so it would get back the body text as a String. Numeric branches parse
     * the text in decimal: "42" with Integer.class gives 42, while "4.2" throws
     * NumberFormatException.
     */
    private <T> T parseBasicType(byte[] data, Class<T> git) {
        if (git.isAssignableFrom(String.class)) {
            return (T) new String(data);
        } else if (git.isAssignableFrom(Integer.class)) {
            return (T) new Integer(new String(data));
        } else if (git.isAssignableFrom(Long.class)) {
            return (T) new Long(new String(data));
        } else if (git.isAssignableFrom(Float.class)) {
            return (T) new Float(new String(data));
        } else if (git.isAssignableFrom(Double.class)) {
            return (T) new Double(new String(data));
        } else if (git.isAssignableFrom(Character.class)) {
            // A char or byte result needs a body of exactly one byte. That byte is cast directly,
            // so a body of "A" becomes 'A'.
            if (data.length == 1) {
                return (T) new Character((char) data[0]);
            } else {
                throw new IllegalArgumentException("parse params class tyle error,not char");
            }
        } else if (git.isAssignableFrom(Short.class)) {
            return (T) new Short(new String(data));
        } else if (git.isAssignableFrom(Byte.class)) {
            if (data.length == 1) {
                return (T) new Byte(data[0]);
            } else {
                throw new IllegalArgumentException("parse params class tyle error,not byte");
            }
        } else {
            throw new IllegalArgumentException("parse params class tyle error,must basic data type");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            // Errors other than ApiException, and ApiException codes other than those in
            // isTokenExpired, are ignored here.
            if (isTokenExpired(exception)) {
                ToastUtils.showShortToast(TextUtils.isEmpty(exception.message) ?
                        "登录已过期,请重新登录~" : exception.message);
                // Logs out before opening the login screen, so that screen starts with the session
                // already cleared.
                DRApplication.getInstance().logout();
                LoginActivity.launchActivity(ActivityManager.getInstance().getTopActivity(),true);
            }
        }
    }

    /**
     * 判断Token是否过期
     */
    private boolean isTokenExpired(ApiException ex) {
        if (ex == null)
            return false;
        // Codes 1, 6 and 101 all count as an expired login. Any other code, or a null exception,
        // does not.
        if (ex.code == 1) {
            return true;
        } else if (ex.code == 6) {
            return true;
        } else if (ex.code == 101) {
            return true;
        }
        return false;
    }
}
