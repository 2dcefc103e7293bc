package com.cytavio.pro;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.stubserver.StandInServer;

import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.util.SPUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

/**
 * Runs the stand-in server on the port src/main/assets/config.properties names, as the app is set up to reach it.
 */
public abstract class AppTestSupport {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Properties config = new Properties();
        try (InputStream in = new FileInputStream("src/main/assets/config.properties")) {
            config.load(in);
        }
        String url = config.getProperty("api.base.url");
        server = StandInServer.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1")));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The app's preference singletons keep the SharedPreferences of the Application they first met, and Robolectric
     * makes a new Application for each test: each test starts them afresh, as a new process would, with no user cached.
     * A session an earlier test left would make the new Application's start-up requests end it (code 6) a moment later;
     * so each test ends logged out, and replies still due are let in before the test logs in.
     */
    @Before
    public void freshProcessState() throws Exception {
        SharedPreferencesManager.instance = null;
        Field preferences = SPUtils.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
        settle();
        UserInfoManager.getInstance().clearUser();
    }

    @After
    public void loggedOut() {
        DRApplication.getInstance().logout();
    }

    /** Stores what LoginActivity stores for a logged-in user, and the user the home page loads. */
    protected static String login(String mobile, int role) {
        // The app's preference singletons outlive a Robolectric test: the app's start may have sent
        // an earlier test's token to this class's server; let that reply (session ended) land first.
        settle();
        String token = server.sessionFor(mobile);
        SharedPreferencesManager.getInstance().putString("key_access_token", token);
        SharedPreferencesManager.getInstance().putString(token, String.valueOf(role));
        UserController.getAgentShopkeeperInfo(User.class).subscribe(u -> UserInfoManager.getInstance().setUser(u), e -> { });
        settle();
        return token;
    }

    /** Lets the main looper run what is due, including the app's network replies. */
    protected static void settle() {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    protected static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under v (v itself included) that shows exactly this text, or null. */
    protected static TextView byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays a list out tall enough that all its rows exist as views. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The texts an activity's window shows, in layout order. */
    public static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
