// Stand-in for okhttputils (renamed here docrabpro.okhttputils): entry point that builds GET/POST requests and holds the shared OkHttp client.
package docrabpro.okhttputils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import docrabpro.okhttputils.d.d;
import docrabpro.okhttputils.d.g;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Keeps one OkHttpClient, built lazily from a shared builder. Each setter (the logging in a(tag),
 * and the connect, read and write timeouts) changes the builder and drops the built client, so the
 * next getOkHttpClient call rebuilds it with the change. init stores the application that
 * getContext returns. cancelTag cancels the queued and running calls whose request tag equals the
 * given one.
 */
public class OkHttpUtils {

    private static Application context;
    private static OkHttpUtils instance;

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient client;

    private OkHttpUtils() {
    }

    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        return context;
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public static d get(String url) {
        return new d(url);
    }

    public static g post(String url) {
        return new g(url);
    }

    public Handler getDelivery() {
        return delivery;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = builder.build();
        }
        return client;
    }

    /**
     * debug(tag): logs every request and response under the tag.
     */
    public synchronized OkHttpUtils a(final String tag) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d(tag, message);
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);
        client = null;
        return this;
    }

    /**
     * setConnectTimeout(milliseconds).
     */
    public synchronized OkHttpUtils c(int milliseconds) {
        builder.connectTimeout(milliseconds, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    /**
     * setReadTimeOut(milliseconds).
     */
    public synchronized OkHttpUtils a(int milliseconds) {
        builder.readTimeout(milliseconds, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    /**
     * setWriteTimeOut(milliseconds).
     */
    public synchronized OkHttpUtils b(int milliseconds) {
        builder.writeTimeout(milliseconds, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    /**
     * cancelTag(tag): cancels the queued and running requests made with that tag.
     */
    public void a(Object tag) {
        cancelTag(tag);
    }

    public void cancelTag(Object tag) {
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
