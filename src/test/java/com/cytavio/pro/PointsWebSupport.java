package com.cytavio.pro;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.net.entity.User;

import org.robolectric.shadows.ShadowToast;

/** What LoginActivity and the home page store for a logged-in user, and a tap past the app's click debounce. */
public abstract class PointsWebSupport extends AppTestSupport {

    protected static void logIn(String mobile, int roleId) {
        settle();
        String token = server.sessionFor(mobile);
        SharedPreferencesManager.getInstance().putString("key_access_token", token);
        SharedPreferencesManager.getInstance().putString(token, String.valueOf(roleId));
        UserController.getAgentShopkeeperInfo(User.class).subscribe(user -> UserInfoManager.getInstance().setUser(user));
        settle();
    }

    protected static void tap(View view) {
        settle();
        view.performClick();
        settle();
    }

    /** The text of the last toast the app's ToastUtils showed (it shows its own view). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }
}
