/*
 * Keeps a process-wide stack of BaseActivity instances so other code can find the top screen or
 * finish groups of screens. Activities enter through pushActivity and leave through
 * removeActivity, finishActivity or finishAllActivities. The lock only guards creating the single
 * instance in getInstance; calls on the stack are not made under it.
 */
package com.cytavio.pro.manager;

import android.app.Activity;
import android.os.Build;

import com.cytavio.pro.config.StorageConfig;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.util.LogcatUtils;

import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.locks.ReentrantLock;

public class ActivityManager {

    private static final ReentrantLock stackLock = new ReentrantLock();
    /**
     * Read from StorageConfig once, when the class loads; it only decides whether the logcat lines
     * below are written.
     */
    static boolean debugEnabled = StorageConfig.debugEnabled;
    private static ActivityManager instance = null;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        try {
            stackLock.lock();
            if (instance == null) {
                instance = new ActivityManager();
            }
        } finally {
            stackLock.unlock();
        }
        return instance;
    }

    private Stack<BaseActivity> activityStack = new Stack<>();

    public void pushActivity(BaseActivity activity) {
        if (debugEnabled)
            LogcatUtils.d("ActivityManager", "当前压入栈的activity是：" + activity.toString());
        activityStack.push(activity);// 压入
    }

    private void finishActivity(Activity activity) {
        if (activity != null) {
            // The activity is taken out of the stack before finish() is called on it.
            activityStack.remove(activity);
            if (debugEnabled){
                LogcatUtils.i("ActivityManager", "结束当前的activity " + "：" + activity
                        .toString());
            }
            activity.finish();
        }
    }


    /**
     * Drops the activity from the stack without finishing it; a null argument does nothing.
     */
    public void removeActivity(Activity activity){
        if (activity != null) {
            activityStack.remove(activity);
            if (debugEnabled){
                LogcatUtils.i("ActivityManager", "结束当前的activity " + "：" + activity
                        .toString());
            }
        }
    }

    public void finishAllActivities() {
        // 遍历副本，finishActivity 会从栈中移除元素
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Skips an activity that is finishing and, from API 17 on, already destroyed; below
            // API 17 isDestroyed is unavailable, so finishing alone is enough. Skipped entries are
            // still removed by clear() below.
            if (activity.isFinishing() && (Build.VERSION.SDK_INT < 17 || activity.isDestroyed())) {
                continue;
            }
            finishActivity(activity);
        }
        activityStack.clear();
    }

    public Stack<BaseActivity> getActivityStack() {
        return activityStack;
    }

    public void finishOtherActivities(Class cls) {
        if (activityStack == null) {
            return;
        }

        // Nothing in this loop removes entries, so indices stay valid; activities whose class is
        // cls or a subclass of it are kept and every other one is finished but left on the stack.
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.get(i);
            if(!cls.isAssignableFrom(activity.getClass())){
                activity.finish();
            }
        }
    }

    /**
     * 获取栈顶的Activity
     */
    public BaseActivity getTopActivity() {
        BaseActivity activity = null;
        if (activityStack.isEmpty()) {
            return null;
        }

        // The last pushed activity is the top; callers get null when the stack is empty.
        activity = activityStack.lastElement();
        return activity;
    }

}
