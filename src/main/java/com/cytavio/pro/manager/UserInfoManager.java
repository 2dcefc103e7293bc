/*
 * Holds the current User in memory, backed by a Gson JSON copy stored in the shared preferences
 * under "local_user_data". getUser falls back to that copy and then to an empty User, so it never
 * returns null. setUser replaces both copies and clearUser empties both. The access token is read
 * through SPUtils rather than SharedPreferencesManager.
 */
package com.cytavio.pro.manager;

import android.text.TextUtils;

import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.util.SPUtils;
import com.google.gson.Gson;

import java.util.concurrent.locks.ReentrantLock;

public class UserInfoManager {
    private static final ReentrantLock lock = new ReentrantLock();
    private static UserInfoManager instance;

    private User user;

    public static UserInfoManager getInstance() {
        try {
            lock.lock();
            if (instance == null) {
                instance = new UserInfoManager();
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    public void clearUser() {
        try {
            lock.lock();
            this.user = null;
        } finally {
            lock.unlock();
        }
        // An empty string is stored rather than null, and loadUserFromPrefs treats it as no saved
        // user.
        SharedPreferencesManager.getInstance().putString("local_user_data", "");
    }

    public String getAccessToken() {
        return SPUtils.getInstance().getString("key_access_token");
    }


    public User getUser() {
        // A missing or unreadable saved copy leads to a fresh empty User, which is kept in memory
        // so later calls return the same object but is never saved.
        if (user == null) {
            //try from local prefs
            user = loadUserFromPrefs();
        }

        if (user == null) {
            user = new User();
        }

        return user;
    }

    public void setUser(User user) {
        // Null is ignored, so setUser cannot clear the user; clearUser does that.
        if (user == null) {
            return;
        }
        this.user = user;
        onUserIdChanged(user.userId);

        saveUserToPrefs(user);
    }


    private User loadUserFromPrefs() {
        String json = SharedPreferencesManager.getInstance().getString("local_user_data");
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            Gson gson = new Gson();
            // Also assigns the field here; a parse failure is printed and returns null, so getUser
            // falls back to an empty User.
            user = gson.fromJson(json, User.class);
            return user;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void saveUserToPrefs(User user) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(user);
            // Any Gson or storage exception is printed and swallowed, so the in-memory user is
            // still set even if saving fails.
            SharedPreferencesManager.getInstance().putString("local_user_data", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onUserIdChanged(int userId) {
    }


}
