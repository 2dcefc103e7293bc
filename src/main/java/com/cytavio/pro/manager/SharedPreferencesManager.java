/*
 * Opens one private preferences file through the application context on first use, then reads and
 * writes string values in it. getInstance creates the instance under a lock. Each putString starts
 * a fresh editor and commits synchronously, so the value has been written when the call returns.
 */
package com.cytavio.pro.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.cytavio.pro.application.DRApplication;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Wraps the "cytaVioPro_shared" preferences file. Null or empty keys are rejected rather than
 * stored.
 */
public class SharedPreferencesManager {
    public static SharedPreferencesManager instance;
    public static ReentrantLock lock = new ReentrantLock();

    public SharedPreferencesManager() {
        preferences = DRApplication.getInstance().getApplicationContext()
                .getSharedPreferences("cytaVioPro_shared", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    private static SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public static SharedPreferencesManager getInstance() {
        try {
            lock.lock();
            if (instance == null) {
                instance = new SharedPreferencesManager();
            }
        } finally {
            lock.unlock();

        }
        return instance;
    }

    public String getString(String key) {
        if (key == null || key.equals("")) {
            return null;
        }

        // A missing key gives null, the same as a rejected key.
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        if (key == null || key.equals("")) {
            return;
        }

        // A fresh editor is taken for each write; commit() runs on the calling thread, its result
        // is ignored, and a null value removes the key.
        editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();

    }
}
