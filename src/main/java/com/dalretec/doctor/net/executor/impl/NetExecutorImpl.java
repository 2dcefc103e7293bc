/*
 * Runs network tasks on a thread pool created once in the injectable constructor, and execute
 * hands each Runnable straight to that pool.
 */
package com.dalretec.doctor.net.executor.impl;

import com.dalretec.doctor.net.executor.NetExecutor;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 网络事件执行器
 */
public class NetExecutorImpl implements NetExecutor {

    private final ThreadPoolExecutor executor;
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    @Inject
    public NetExecutorImpl() {
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        NamingThreadFactory threadFactory = new NamingThreadFactory();
        // With a core size of 10, tasks that arrive while all core threads are busy wait in the
        // unbounded deque.
        executor = new ThreadPoolExecutor(10, 20, 15L, keepAliveUnit, deque, threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    private class NamingThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            // Every thread gets the same name, so thread dumps show them only by that prefix.
            return new Thread(r, "Android_");
        }
    }
}
