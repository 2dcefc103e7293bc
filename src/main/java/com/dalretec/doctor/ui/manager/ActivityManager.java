/*
 * Lazily created process-wide singleton that tracks open activities in a stack. Callers push
 * activities and remove them again. getTopActivity reads the most recent push, and
 * finishAllActivity finishes every tracked activity and then forgets them all.
 */
package com.dalretec.doctor.ui.manager;

import android.app.Activity;

import com.dalretec.doctor.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.locks.ReentrantLock;

public class ActivityManager {
    private static ActivityManager instance;

    private static final ReentrantLock lock = new ReentrantLock();

    public static ActivityManager getInstance() {
        try {
            // Each call takes the lock, so concurrent first calls still create only one instance.
            lock.lock();
            if (null == instance) {
                instance = new ActivityManager();
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    /**
     * Activity栈
     */
    private Stack<Activity> activityStack;

    /**
     * 初始化堆栈
     */
    private ActivityManager() {
        activityStack = new Stack<>();
    }

    /**
     * 将一个Activity加入堆栈
     */
    public void pushActivity(BaseActivity activity) {
        activityStack.push(activity);
    }

    /**
     * 将一个Activity加入堆栈
     */
    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    /**
     * 将一个Activity缓存移除堆栈
     */
    public void removeActivity(Activity activity) {
        if (null != activity) {
            activityStack.remove(activity);
        }
    }

    /**
     * 获取栈顶的Activity，栈为空时返回null
     */
    public Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        } else {
            // lastElement is the stack top, which is the most recently pushed activity.
            return activityStack.lastElement();
        }
    }

    /**
     * 结束栈中所有的Activity
     */
    public void finishAllActivity() {
        // Iterates over a copy, so any removal from the stack during the loop does not disturb
        // iteration. The stack is cleared afterwards.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
