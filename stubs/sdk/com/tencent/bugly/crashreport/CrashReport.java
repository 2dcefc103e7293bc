// Stand-in for the Tencent Bugly SDK: crash reports are not sent; the scene tag is only kept in the process.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static int userSceneTag;

    private CrashReport() {
    }

    public static void setUserSceneTag(Context context, int tagId) {
        userSceneTag = tagId;
    }
}
