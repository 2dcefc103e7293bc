/*
 * Application entry point that keeps a process-wide reference to itself and runs one-time SDK
 * setup. onCreate stores the instance, then the base class calls initApp. initApp installs the
 * crash handler and the platform, chat and pay SDKs, adds GrowingIO in release builds, sets up
 * push, and finishes with the HTTP client and network monitor. The static helpers read currentApp,
 * so they work only after onCreate has run, and logout clears the stored login state across
 * several managers.
 */
package com.cytavio.pro.application;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.multidex.MultiDex;

import com.cytavio.pro.R;
import com.cytavio.pro.config.AppConfig;
import com.cytavio.pro.di.BaseDaggerApplication;
import com.cytavio.pro.manager.NetworkStateMonitor;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.manager.bind.BindUserInfoSingleton;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.push.DRPushService;
import com.cytavio.pro.push.ReceivePushIntentService;
import com.cytavio.pro.thirdparty.rongcloud.manager.RongYunManager;
import com.cytavio.pro.util.AndroidUtils;
import com.cytavio.pro.util.PropertyUtils;
import com.cytavio.pro.util.Utils;
import com.github.mzule.activityrouter.router.RouterCallback;
import com.github.mzule.activityrouter.router.RouterCallbackProvider;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.igexin.sdk.PushManager;
import com.dalretec.doctor.pay.PayManager;
import com.dalretec.doctor.platform.PlatformManager;
import com.dalretec.doctor.utils.BitmapUtils;
import com.dalretec.doctor.utils.DisplayUtils;

import docrabpro.okhttputils.OkHttpUtils;

import java.lang.ref.WeakReference;

public class DRApplication extends BaseDaggerApplication implements RouterCallbackProvider {

    public static int screenWidth;

    public static int screenHeight;

    private static WeakReference<DRApplication> instanceRef;

    private static DRApplication currentApp;

    public static DRApplication getInstance() {
        // Returns the weakly held instance while it is alive, otherwise currentApp, which stays
        // null until onCreate runs.
        return instanceRef != null && instanceRef.get() != null ? instanceRef.get() : currentApp;
    }

    /**
     * Returns true only when an active network is connected or connecting, and false when there is
     * none. Any exception thrown while querying, including one caused by currentApp still being
     * null, also yields true.
     */
    public static boolean isNetworkConnected() {
        try {
            ConnectivityManager connectivity =
                    (ConnectivityManager) currentApp.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.isConnectedOrConnecting())
                    return true;
            }
        } catch (Exception e) {
            return true;
        }
        return false;
    }

    public static int getScreenWidth() {
        // A non-positive value means the size has not been measured yet, so the first call queries
        // the display through currentApp and later calls reuse the cached public field.
        if (screenWidth <= 0) {
            screenWidth = DisplayUtils.getDisplayWidthPixels(currentApp);
        }
        return screenWidth;
    }

    public static int getScreenHeight() {
        if (screenHeight <= 0) {
            screenHeight = DisplayUtils.getDisplayHeightPixels(currentApp);
        }
        return screenHeight;
    }

    @Override
    public void onCreate() {
        // Both references are set before super.onCreate because initApp runs inside it and
        // initCrashHandler passes currentApp on.
        currentApp = this;
        instanceRef = new WeakReference<>(this);
        // BaseDaggerApplication.onCreate runs initApp once, in the main process only, so other
        // processes of the app skip all SDK and network setup.
        super.onCreate();
    }

    @Override
    protected void initApp() {
        super.initApp();
        initEmptyComponents();
        initCrashHandler();
        initPlatformSdks();
        // GrowingIO and the release stub run only for release builds, while push and HTTP setup
        // run for every build.
        if (PropertyUtils.isReleaseApk()) {
            initGrowingIO();
            initReleaseStub();
        }
        initPush();
        initExtraStub();
        initHttpAndMonitor();
    }

    private void initHttpAndMonitor() {
        // The HTTP client and network monitor are set up only when the current process name equals
        // the package name, which is the name of the app's default process.
        if (getApplicationInfo().packageName.equals(AndroidUtils.getCurProcessName(getApplicationContext()))) {
            // The result is discarded. The call only makes sure the preferences singleton exists
            // before the HTTP client and network monitor start.
            SharedPreferencesManager.getInstance();
            OkHttpUtils.init(this);
            OkHttpUtils
                    .getInstance()
                    .a("OkHttpUtils")
                    .c(60000)
                    .a(60000)
                    .b(60000);

            NetworkStateMonitor.getInstance().refreshNetworkState();
        }
    }

    private void initGrowingIO() {
        GrowingIO.startWithConfiguration(this, new Configuration().useID().trackAllFragments().setChannel(Utils.getChannel(this)));
    }

    private void initPlatformSdks() {
        initPlatformStub();
        PlatformManager.init(this, "YOUR_QQ_APP_ID", "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformManager.initSina(this
                , "YOUR_SINA_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write," + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                        + "follow_app_official_microblog," + "invitation_write");
        try {
            // Saves the decoded share icon under the app's external pictures directory and
            // registers that path as the default share image. getExternalFilesDir returns null
            // when external storage is unavailable, and the catch then lets startup continue
            // without a default image.
            PlatformManager.initShareDefaultImagePath(BitmapUtils.saveImage(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share), "share_logo", getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES).getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RongYunManager.getInstance().init(this, AppConfig.rongYunAppKey);
        PayManager.init(true);
        PayManager.initWXPay("YOUR_WECHAT_APP_ID");
    }

    private void initCrashHandler() {
        CrashHandler.getInstance().init(currentApp);
    }

    private void initPush() {
        PushManager.getInstance().initialize(getApplicationContext(), DRPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), ReceivePushIntentService.class);
    }

    public User getCurrentUser() {
        return UserInfoManager.getInstance().getUser();
    }

    /**
     * Overwrites the access token, IM token and user id with empty strings, then logs out of the
     * chat service and resets the cached user and binding state.
     */
    public void logout() {
        SharedPreferencesManager.getInstance().putString("key_access_token", "");
        SharedPreferencesManager.getInstance().putString("key_im_token", "");
        SharedPreferencesManager.getInstance().putString("user_id", "");
        RongYunManager.getInstance().logout();
        UserInfoManager.getInstance().clearUser();
        BindUserInfoSingleton.getInstance().reset();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can be
        // loaded during initialization.
        MultiDex.install(this);
    }

    private void initReleaseStub() {

    }

    private void initExtraStub() {

    }

    private void initPlatformStub() {

    }

    public void initEmptyComponents() {

    }

    @Override
    public RouterCallback provideRouterCallback() {
        // Each call returns a new callback whose hooks are all empty, so routing proceeds with no
        // extra work and errors or unknown URIs are silently ignored.
        return new RouterCallback() {
            @Override
            public void beforeOpen(Context context, Uri uri) {

            }

            @Override
            public void afterOpen(Context context, Uri uri) {

            }

            @Override
            public void error(Context context, Uri uri, Throwable e) {

            }

            @Override
            public void notFound(Context context, Uri uri) {

            }
        };
    }

}
