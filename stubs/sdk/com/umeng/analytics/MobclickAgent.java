// Stand-in for the Umeng analytics SDK: page statistics are not sent anywhere.
package com.umeng.analytics;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
