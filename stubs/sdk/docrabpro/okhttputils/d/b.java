// Stand-in for okhttputils (renamed here docrabpro.okhttputils; class b = BaseRequest): url, tag, headers, parameters, and the asynchronous execution through OkHttp.
package docrabpro.okhttputils.d;

import android.os.Handler;

import docrabpro.okhttputils.OkHttpUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class b<R extends b> {

    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final docrabpro.okhttputils.model.a params = new docrabpro.okhttputils.model.a();

    public b(String url) {
        this.url = url;
    }

    /**
     * tag(tag): the key for OkHttpUtils.cancelTag.
     */
    public R a(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R tag(Object tag) {
        return a(tag);
    }

    /**
     * headers(key, value): a null value sends no header.
     */
    public R a(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /**
     * params(httpParams).
     */
    public R a(docrabpro.okhttputils.model.a params) {
        this.params.a(params);
        return (R) this;
    }

    /**
     * params(key, value).
     */
    public R b(String key, String value) {
        params.a(key, value);
        return (R) this;
    }

    protected Request.Builder requestBuilder() {
        Request.Builder builder = new Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder;
    }

    protected abstract Request generateRequest();

    public <T> void execute(docrabpro.okhttputils.a.a<T> callback) {
        a(callback);
    }

    /**
     * execute(callback): sends the request; the callback hears back on the main thread.
     */
    public <T> void a(final docrabpro.okhttputils.a.a<T> callback) {
        final Handler delivery = OkHttpUtils.getInstance().getDelivery();
        callback.a(this);
        final Request request;
        try {
            request = generateRequest();
        } catch (final Exception e) {
            // This stub never reads a cache, so isFromCache is always false, here and in the
            // callbacks below. The library can serve cached responses, depending on its cache
            // mode.
            callback.a(false, (Call) null, null, e);
            return;
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.a(false, call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    final T t = callback.b(response);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.a(false, t, request, response);
                        }
                    });
                } catch (final Exception e) {
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.a(false, call, response, e);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }
}
