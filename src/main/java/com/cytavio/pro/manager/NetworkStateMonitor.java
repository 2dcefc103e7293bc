/*
 * Reads the current network state on demand and broadcasts it to registered listeners on the main
 * thread. refreshNetworkState stores the new value at once and then posts it through a main-looper
 * Handler, so getNetworkState reflects it right away while listeners hear about it later.
 * Listeners stay registered until removeListener is called.
 */
package com.cytavio.pro.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.util.NetworkUtils;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class NetworkStateMonitor {
    private final Context appContext;
    private static NetworkStateMonitor instance;
    private static final ReentrantLock lock = new ReentrantLock();

    private NetworkStateMonitor() {
        appContext = DRApplication.getInstance().getApplicationContext();
    }

    public static NetworkStateMonitor getInstance() {
        try {
            lock.lock();
            if (instance == null) {
                instance = new NetworkStateMonitor();
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }


    /**
     * Stays 0 until the first refreshNetworkState; its values come from
     * NetworkUtils.getCurrentNetworkState.
     */
    private int networkState;

    private ArrayList<NetworkStateListener> listeners = new ArrayList<>();

    public interface NetworkStateListener {
        void onNetworkStateChanged(int state);
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            // The message is first handled normally; a message with what == 1 then carries the
            // state in arg1.
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                notifyListeners(msg.arg1);
            }
        }
    };

    public int getNetworkState() {
        return networkState;
    }


    public void addListener(NetworkStateListener listener) {
        synchronized (listeners) {
            // Null and duplicate listeners are ignored, so each listener is called at most once
            // per message.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(NetworkStateListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private void notifyListeners(int state) {
        ArrayList<NetworkStateListener> snapshot;
        synchronized (listeners) {
            // Notifying from a copy lets a listener add or remove listeners during the callback
            // without disturbing the loop.
            snapshot = new ArrayList<>(listeners);
        }
        for (final NetworkStateListener listener : snapshot) {
            listener.onNetworkStateChanged(state);
        }
    }

    public void refreshNetworkState() {
        networkState = NetworkUtils.getCurrentNetworkState(appContext);
        // A message is sent on every call, even when the state has not changed.
        Message msg = handler.obtainMessage(1, networkState, 0);
        handler.sendMessage(msg);
    }

}
