/*
 * Sets up one shared Retrofit and OkHttp client and turns a parameter map plus an action into an
 * Observable of a parsed result. The public entry points only choose flags for doRequest: request
 * and requestWithLoginCheck send POST, while requestPlain and requestWithType send GET. doRequest
 * makes the call on the IO scheduler and unwraps the response envelope. It then parses the body
 * into the caller's type and delivers on the main thread. API errors with codes 1 or 6 log the
 * user out and open the login page. Cookies are kept only in memory, in a map held by the client.
 */
package com.cytavio.pro.net;

import com.cytavio.pro.app.CytaVioProApp;
import com.cytavio.pro.config.AppConfig;
import com.cytavio.pro.manager.ActivityManager;
import com.cytavio.pro.net.exception.ApiException;
import com.cytavio.pro.ui.page.user.LoginActivity;
import com.cytavio.pro.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 网络请求服务类.
 */
public class DRNetService {
    private static DRNetService instance;

    /**
     * Creates the instance lazily and locks only while it is still null.
     */
    public static DRNetService getInstance() {
        if (null == instance) {
            synchronized (DRNetService.class) {
                if (null == instance) {
                    instance = new DRNetService();
                }
            }
        }
        return instance;
    }

    private final ApiService apiService;
    private final Gson gson;


    private DRNetService() {
        // The Gson converter parses each JSON response into DRNetResponseModel, and the RxJava
        // adapter makes ApiService calls return Observables.
        apiService = new Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())//json->java bean
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//response->Observable
                .client(createHttpClient())
                .build()
                .create(ApiService.class);
        gson = new Gson();
    }

    /**
     * 使用自定义的OkHttpClient.<br/>
     * <ul>
     * <li>添加请求拦截器.</li>
     * <li>添加日志拦截器,用于请求内容调试.</li>
     * <li>定制超时时间.</li>
     * <li>定制主机名验证器.</li>
     * <li>定制Cookie管理器.</li>
     * </ul>
     */
    private OkHttpClient createHttpClient() {
        // Logs full bodies in debug builds and only request and response lines otherwise.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        if (AppConfig.DEBUG) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        }
        // OkHttp runs interceptors in the order they are added, so the logger sees requests after
        // RequestInterceptor has changed them.
        return new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)//10秒连接超时
                .readTimeout(20, TimeUnit.SECONDS)//20秒读取超时
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Defers to the platform's default verifier, so hostname checks match
                        // HttpsURLConnection.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .cookieJar(new CookieJar() {
                    //Cookie 缓存,保存在内存map中.
                    private final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

                    //保存Cookie.
                    @Override
                    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Each save replaces the whole cookie list stored under the key parsed
                        // from url.f(). Requests that map to the same key share those cookies.
                        cookieStore.put(HttpUrl.parse(url.f()), cookies);
                    }

                    //从缓存中加载Cookie.
                    @Override
                    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(HttpUrl.parse(url.f()));
                        // Returns an empty list instead of null when no cookies are stored for the
                        // key.
                        return cookies == null ? new ArrayList<Cookie>() : cookies;
                    }

                })
                .build();
    }

    /**
     * 发出post请求.
     *
     * @param parameters 请求参数
     */
    public <T> Observable<T> request(Map<String, Object> parameters, String action, Class<T> classOfT) {
        // Always a form-encoded POST.
        return requestWithLoginCheck(parameters, action, true, classOfT);
    }

    /**
     * 发出post请求.
     *
     * @param parameters 请求参数
     */
    public <T> Observable<T> requestWithLoginCheck(Map<String, Object> parameters, String action, boolean form, Class<T> classOfT) {
        // Always POST; form chooses between postForm and post.
        return dispatch(parameters, action, true, form, classOfT);
    }

    /**
     * 发出请求.
     *
     * @param parameters 请求参数
     */
    public <T> Observable<T> requestPlain(Map parameters, String action, Class<T> classOfT) {
        // GET, so the form flag has no effect.
        return dispatch(parameters, action, false, false, classOfT);
    }

    /**
     * 发出请求,按给定类型解析结果.
     *
     * @param parameters 请求参数
     */
    public <T> Observable<T> requestWithType(final Map parameters, final String action, final TypeToken<T> type) {
        // GET parsed with a TypeToken, which can describe generic results such as lists that a
        // Class cannot.
        return doRequest(parameters, action, false, false, null, type);
    }


    private <T> Observable<T> dispatch(final Map parameters, final String action, final boolean post, final boolean form, final Class<T> classOfT) {
        // Passes a null type so the result is parsed through classOfT.
        return doRequest(parameters, action, post, form, classOfT, null);
    }

    private <T> Observable<T> doRequest(final Map parameters, final String action, final boolean post, final boolean form, final Class<T> classOfT, final TypeToken<T> type) {
        // Wrapping the map in just defers the API call until subscription. subscribeOn below then
        // runs that call on the IO scheduler.
        return Observable.just(parameters)
                .flatMap(new Func1<Map, Observable<DRNetResponseModel>>() {
                    @Override
                    public Observable<DRNetResponseModel> call(Map map) {
                        // post with form calls postForm, post alone calls post, and anything else
                        // calls get. Note that get takes the action first.
                        return post ? form ? apiService.postForm(parameters, action) : apiService.post(parameters, action) : apiService.get(action, parameters);
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<DRNetResponseModel, Observable<T>>() {
                    @Override
                    public Observable<T> call(DRNetResponseModel responseModel) {
                        // Only resultCode 0 counts as success; any other code becomes an
                        // ApiException that carries errMsg.
                        if (responseModel.resultCode == 0) {
                            // The body is serialized back to JSON so it can be parsed again into
                            // the caller's type.
                            String json = gson.toJson(responseModel.body);
                            // A non-null type takes priority over classOfT. For example,
                            // requestWithType passes a type with classOfT null.
                            return type != null ? Observable.just(gson.<T>fromJson(json, type.getType())) : Observable.just(gson.fromJson(gson.toJson(responseModel.body), classOfT));
                        } else {
                            return Observable.error(new ApiException(responseModel.resultCode, responseModel.errMsg));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    // Runs on the main thread because of observeOn above. The error still reaches
                    // the subscriber afterwards.
                    @Override
                    public void call(Throwable throwable) {
                        // Only API-level errors are handled here; network and parsing failures
                        // pass through untouched.
                        if (throwable instanceof ApiException) {
                            handleError((ApiException) throwable);
                        }
                    }
                });
    }

    /**
     * Codes 1 and 6 mean the login has expired: a toast asks the user to log in again, the app
     * logs out, and the login page opens. Other codes are left to the subscriber.
     */
    private void handleError(ApiException e) {
        switch (e.code) {
            case 1:
            case 6:
                ToastUtils.showShortToast("登录已过期,请重新登录~");

                CytaVioProApp.getInstance().logout();
                // Opens the login page from whichever activity ActivityManager reports as current.
                LoginActivity.goToPage(ActivityManager.getInstance().getCurrentActivity(), true);
                break;
        }
    }

}
