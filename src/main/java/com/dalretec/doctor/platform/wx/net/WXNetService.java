/*
 * Holds one lazily built Retrofit client for the WeChat API and turns a parameter map and a path
 * into a typed Observable. The request runs on the RxJava io scheduler, where a default Gson
 * parses the raw string from the converter into the requested class. Results and errors are then
 * delivered on the Android main thread. request uses GET, because it passes false for both post
 * and htmlScheme to execute.
 */
package com.dalretec.doctor.platform.wx.net;

import com.google.gson.Gson;
import com.dalretec.doctor.platform.wx.net.adapter.WXGsonConverterFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 微信网络请求中转站
 */
public class WXNetService {
    private final Gson gson;
    private final WXApiService apiService;
    private static WXNetService instance;

    private WXNetService() {
        apiService = new Retrofit.Builder()
                .baseUrl("https://api.weixin.qq.com")
                .addConverterFactory(createConverterFactory())
                .addCallAdapterFactory(createCallAdapterFactory())
                .client(createOkHttpClient())
                .build()
                .create(WXApiService.class);
        gson = new Gson();
    }

    /**
     * The instance is created on first call under a class lock. The second null check stops two
     * threads that both passed the first check from building two clients.
     */
    public static WXNetService getInstance() {
        if (null == instance) {
            synchronized (WXNetService.class) {
                if (null == instance) {
                    instance = new WXNetService();
                }
            }
        }
        return instance;
    }

    // Rxjava adapter
    private CallAdapter.Factory createCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    // GSON解析JSON
    private Converter.Factory createConverterFactory() {
        return WXGsonConverterFactory.create();
    }

    //OKHttp
    private OkHttpClient createOkHttpClient() {
        //OKHttp网络检测器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // 请求URL中含secret与token，不输出日志
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Connecting waits up to 10 seconds and each read up to 20. The hostname check is handed
        // to the platform's default verifier.
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .cookieJar(new CookieJar() {
                    // Cookies live only in memory for the life of this client. They are keyed by
                    // what HttpUrl.parse returns for the host string, and each save replaces the
                    // whole list for its key.
                    private final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        cookieStore.put(HttpUrl.parse(url.host()), cookies);
                    }

                    @Override
                    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(HttpUrl.parse(url.host()));
                        // When nothing is stored, a new empty list is returned instead of null.
                        return cookies != null ? cookies : new ArrayList();
                    }
                })
                .build();
    }

    //实现具体请求
    public <T> Observable<T> request(Map<String, Object> params, String api, final Class<T>
            responseClazz) {
        return execute(params, api, false, false, responseClazz);
    }

    //具体请求执行内容
    private <T> Observable<T> execute(final Map<String, Object> params, final String api,
                                      final boolean post, final boolean htmlScheme,
                                      final Class<T> responseClazz) {
        // subscribeOn moves the subscription onto an io thread, which covers both the synchronous
        // Retrofit call and the Gson parsing in the second flatMap. observeOn then moves only the
        // later steps to the main thread.
        return (Observable<T>) Observable.just(params).flatMap(new Function<Map<String, Object>,
                Observable<String>>() {
            @Override
            public Observable<String> apply(Map<String, Object> map) throws Exception {
                if (post) {
                    // A true htmlScheme sends the map as a JSON body through the Gson request
                    // converter; otherwise the map is form-encoded.
                    return htmlScheme ? apiService.postJson(params, api) : apiService.postForm
                            (params, api);
                } else {
                    // The factory does not override Retrofit's default string conversion, so each
                    // query value becomes its toString(). For example, {code=abc,
                    // grant_type=authorization_code} is sent as
                    // code=abc&grant_type=authorization_code, in HashMap order.
                    return apiService.get(api, params);
                }
            }
        }).subscribeOn(Schedulers.io()).flatMap(new Function<String, Observable<T>>() {
            @Override
            public Observable<T> apply(String json) throws Exception {
                // A malformed reply throws JsonSyntaxException here, and ResultObserver reports it
                // as a parse error.
                return Observable.just(gson.fromJson(json, responseClazz));
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // doOnError comes after observeOn, so this hook runs on the main thread before the
                // subscriber sees the error.
                onError(throwable);
            }
        });
    }

    protected void onError(Throwable throwable) {

    }
}
