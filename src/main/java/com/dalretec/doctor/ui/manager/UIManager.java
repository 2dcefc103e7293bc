/*
 * Keeps ActivityManager's stack in step with the app's activities through one set of lifecycle
 * callbacks on the Application. Each activity is pushed when it is created and removed when it is
 * destroyed. No other lifecycle event is handled.
 */
package com.dalretec.doctor.ui.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * UI层初始化：把每个Activity登记到ActivityManager的栈中，销毁时移除
 */
public class UIManager {

    /**
     * Call once, early; each call registers another callback, so a second call would push every
     * activity twice.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.getInstance().pushActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Without this removal, destroyed activities would stay on the stack.
                ActivityManager.getInstance().removeActivity(activity);
            }
        });
    }
}
