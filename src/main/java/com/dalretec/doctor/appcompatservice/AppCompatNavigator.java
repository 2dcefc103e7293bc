/*
 * Declares what the app-compat router service can do: open pages by integer value, optionally with
 * one key/value pair or for a result, open URLs, log events and close pages.
 */
package com.dalretec.doctor.appcompatservice;

import android.content.Context;

public interface AppCompatNavigator extends IAppCompatService {

    String getPageName();

    void openPage(Context activity, int pageValue);

    void openPageWithParams(Context activity, int pageValue, String key, String value);

    void openUrl(Context activity, String url, boolean isNeedLogin);

    void logEvent(String appkey);

    void closePage();

    void openPageForResult(Context activity, int pageValue);

}
