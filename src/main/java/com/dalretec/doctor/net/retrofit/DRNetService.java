/*
 * Wraps one Retrofit ApiService, built from a NetConfig, and exposes its calls as RxJava
 * Observables. getInstance validates the config and creates the shared instance on the first call
 * only; later calls return that instance and ignore their argument. Each request method wraps its
 * RequestParams and picks an ApiService call from the HTTP type and body format. For model
 * responses it then turns the body into the requested type through Gson or emits an ApiException.
 * An optional NetListener, set through setListener, sees errors from every request method and may
 * take over response conversion.
 */
package com.dalretec.doctor.net.retrofit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.dalretec.doctor.net.exception.ApiException;

/**
 * This class is description of api service.
 */

public class DRNetService {

    /**
     * Shared instance, set once by getInstance under the class lock.
     */
    private static DRNetService instance;

    private final ApiService api;
    private final Gson gson;
    private NetListener listener;
    private NetConfig config;

    private DRNetService(NetConfig netConfigWrapper) {
        // Assigned before the builder chain because every getter that chain calls reads config.
        config = netConfigWrapper;
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(createConverterFactory())
                .addCallAdapterFactory(createCallAdapterFactory())
                .client(buildOkHttpClient())
        ;
        Retrofit retrofit = retrofitBuilder.build();
        // The proxy that all the call functions below go through.
        api = retrofit.create(ApiService.class);
        gson = new Gson();
    }

    /**
     * Only the first call's config is used, so a later call with a different config still gets the
     * first instance.
     */
    public static DRNetService getInstance(NetConfig netConfigWrapper) {
        if (instance == null) {
            synchronized (DRNetService.class) {
                if (instance == null) {
                    // Throws before construction, so a rejected config leaves no instance stored
                    // and a later call may try again.
                    checkConfig(netConfigWrapper);
                    instance = new DRNetService(netConfigWrapper);
                }
            }
        }
        return instance;
    }

    private static void checkConfig(NetConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("INetConfig must not null...");
        }
        if (TextUtils.isEmpty(config.getBaseUrl())) {
            throw new IllegalArgumentException("INetConfig.getBaseUrl() must not empty...");
        }
    }

    private String getBaseUrl() {
        return config.getBaseUrl();
    }

    private Interceptor getClient() {
        return config.getClient();
    }

    /**
     * A null from the config means the default Gson converter.
     */
    private Converter.Factory createConverterFactory() {
        Converter.Factory factory = config.getConverterFactory();
        if (factory == null) {
            factory = GsonConverterFactory.create();
        }
        return factory;
    }

    /**
     * A null from the config means the RxJava2 adapter, which supports the Observable return types
     * of ApiService.
     */
    private CallAdapter.Factory createCallAdapterFactory() {
        CallAdapter.Factory factory = config.getCallAdapterFactory();
        if (factory == null) {
            factory = RxJava2CallAdapterFactory.create();
        }
        return factory;
    }

    private boolean isDebug() {
        return config.isDebug();
    }

    private int getConnectTimeout() {
        // Zero or a negative value falls back to 10 seconds: 0 gives 10, and 30 gives 30.
        return config.getConnectTimeout() > 0 ? config.getConnectTimeout() : 10;
    }

    private int getReadTimeout() {
        // Same rule, with a 20-second default.
        return config.getReadTimeout() > 0 ? config.getReadTimeout() : 20;
    }

    /**
     * 构建client
     */
    private OkHttpClient buildOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Debug mode logs headers and bodies; otherwise only the request and response lines are
        // logged.
        if (isDebug()) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        }

        // The config interceptor is added first, so the logging interceptor records requests after
        // that interceptor has changed them.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(getClient())
                .addInterceptor(loggingInterceptor)
                .connectTimeout(getConnectTimeout(), TimeUnit.SECONDS)
                .readTimeout(getReadTimeout(), TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    // Cookies live only in memory for the life of this client, one list per host.
                    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<String, List<Cookie>>();

                    // Merges by host: the new cookies come first, then each stored cookie that no
                    // new cookie matches by name, domain and path. Stored [a, b] plus a response
                    // [a2] with a's name, domain and path gives [a2, b]. It is synchronized
                    // together with loadForRequest so the map is never read in the middle of an
                    // update.
                    @Override
                    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        /** 将请求到的cookie保存到缓存中 */
                        List<Cookie> merged = new ArrayList<Cookie>(cookies);
                        List<Cookie> old = cookieStore.get(url.host());
                        if (old != null) {
                            for (Cookie o : old) {
                                boolean replaced = false;
                                for (Cookie c : cookies) {
                                    if (c.name().equals(o.name()) && c.domain().equals(o.domain())
                                            && c.path().equals(o.path())) {
                                        replaced = true;
                                        break;
                                    }
                                }
                                if (!replaced) {
                                    merged.add(o);
                                }
                            }
                        }
                        cookieStore.put(url.host(), merged);
                    }

                    // Returns the stored list itself for the host, or a new empty list when the
                    // host has none.
                    @Override
                    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url.host());
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }
                });
        // Responses are cached only when the config supplies a Cache.
        if (config.getCache() != null) {
            builder.cache(config.getCache());
        }
        return builder.build();
    }

    /**
     * Send request with observe then execute http request.
     *
     * @param params request params model
     */
    public <T> Observable<T> request(final RequestParams<T> params) {

        // No scheduler is set, so the call runs on the subscribing thread; Observable.just rejects
        // null, so the params map must be set.
        return Observable.just(params.getParams())
                .flatMap(createCallFunction(params))
                .flatMap((Function<DRNetResponseModel, Observable<T>>)
                        it -> handleResponse(it, params.getResponseType(), params.getResponseClass()))
                .doOnError(error -> handleError(error))
                ;
    }

    /**
     * Send request with observe then execute http request.
     *
     * @param params request params model
     * @return response result of string
     */
    public Observable<String> requestString(RequestParams<String> params) {

        // The raw body comes back untouched: handleResponse is skipped, so result codes are not
        // checked and the listener sees only errors.
        return Observable.just(params)
                .flatMap((Function<RequestParams, Observable<String>>) requestParams -> createStringCallFunction(requestParams)
                        .apply(requestParams.getParams()))
                .doOnError(error -> handleError(error))
                ;
    }

    /**
     * Send request with observe then execute http request.
     *
     * @param params        request params model
     */
    public <T> Observable<T> requestWithRx(final RequestParams<T> params) {

        // Like request, but subscribed on the IO scheduler and observed on the Android main
        // thread; doOnError sits after observeOn, so handleError also runs on the main thread.
        return Observable.just(params)
                .flatMap((Function<RequestParams, Observable<DRNetResponseModel>>) requestParams ->
                        (Observable<DRNetResponseModel>) createCallFunction(requestParams).apply(requestParams.getParams()))
                .flatMap((Function<DRNetResponseModel, Observable<T>>) it ->
                        handleResponse(it, params.getResponseType(), params.getResponseClass()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> handleError(error));
    }

    /**
     * Send request with observe then execute http request.
     *
     * @param params        request params model
     */
    public Observable<String> requestStringWithIo(final RequestParams<String> params) {

        // String counterpart of requestWithRx, with the same threading.
        return Observable.just(params)
                .flatMap((Function<RequestParams, Observable<String>>) requestParams ->
                        createStringCallFunction(requestParams).apply(requestParams.getParams()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> handleError(error));
    }

    /**
     * @param params request params model
     */
    private <T> Function<Map<String, Object>, Observable<DRNetResponseModel>> createCallFunction
            (final RequestParams<T> params) {
        return args -> {
            // The type is read when the function runs, and a null type makes the enum switch throw
            // NullPointerException.
            switch (params.getType()) {
                case POST:
                    // For POST only, jsonBody chooses a JSON body over form fields; PUT always
                    // sends a JSON body.
                    return params.isJsonBody() ? api.postJson(args, params.getUrl()) : api.postFormData(args, params.getUrl());
                case GET:
                    return api.getByMethod(params.getUrl(), args);
                case DELETE:
                    return api.deleteRequest(params.getUrl(), args);
                case PUT:
                    return api.putRequest(args, params.getUrl());
                // Any other request type is sent as GET.
                default:
                    return api.getByMethod(params.getUrl(), args);
            }
        };
    }

    /**
     * Send request with observe then execute http request.
     *
     * @param params request params model
     */
    private Function<Map<String, Object>, Observable<String>> createStringCallFunction
    (final RequestParams params) {
        return args -> {
            // Same mapping as createCallFunction, but each ApiService call returns the raw
            // response as a String.
            switch (params.getType()) {
                case POST:
                    return params.isJsonBody() ? api.postString(args, params.getUrl()) : api.postFormString(args, params.getUrl());
                case GET:
                    return api.getString(params.getUrl(), args);
                case DELETE:
                    return api.deleteString(params.getUrl(), args);
                case PUT:
                    return api.putString(args, params.getUrl());
                default:
                    return api.getString(params.getUrl(), args);
            }
        };
    }

    /**
     * Analysis response result.
     *
     */
    private <T> Observable<T> handleResponse(DRNetResponseModel it,
                                             TypeToken<T> type, Class<T> clz) {
        // The listener gets the first chance, and a null observable from it falls through to the
        // default handling below.
        if (listener != null && listener.shouldHandle(it)) {
            Observable<T> observable =
                    listener.convertResponse(it, type, clz);
            if (observable != null) {
                return observable;
            }
        }

        // Only 0 is success, so a response missing both code fields keeps MIN_VALUE and becomes an
        // ApiException.
        if (it.resultCode == 0) {
            String json;
            // A null body is parsed as "{}" (or "[]" for array and collection types), so the caller
            // gets an empty result instead of null.
            if (it.body == null) {
                json = type != null && (type.getRawType().isArray()
                        || Collection.class.isAssignableFrom(type.getRawType())) ? "[]" : "{}";
            } else {
                // The body has no declared type, so it is written back to JSON and parsed again
                // into the target type; with the default Gson converter, {"id":3} arrives as a map
                // holding 3.0 and comes out as the requested class.
                json = gson.toJson(it.body);
            }
            // A TypeToken takes precedence, and responseClass is used only when no TypeToken is
            // set.
            if (type != null) {
                T t = gson.fromJson(json, type.getType());
                return Observable.just(t);
            } else {
                T t = gson.fromJson(json, clz);
                return Observable.just(t);
            }
        } else {
            // Carries the server's code and message to onError and to the subscriber.
            return Observable.error(new ApiException(it.resultCode, it.errMsg));
        }
    }

    private void handleError(Throwable error) {
        // The listener only observes, and the error still reaches the subscriber.
        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * Applies to every later response and error of the shared instance, since all callers share
     * it.
     */
    public void setListener(NetListener listener) {
        this.listener = listener;
    }
}
