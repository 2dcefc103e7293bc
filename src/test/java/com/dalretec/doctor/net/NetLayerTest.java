/*
 * Checks the network layer as the app wires it. A JDK HttpServer on a free loopback port answers
 * each request with whatever answer() last queued and records what it received. Requests are built
 * as RequestParams and sent through DRNetController.requestUrl, with a NetConfig pointing at that
 * server. run() subscribes a Recorder, a BaseObserver that stores data, message and code, and
 * idles the main looper until an outcome arrives or 10 seconds pass. map() turns a Throwable into
 * ErrorInfo through the generated Dagger factories, so the observer path and the delegate are
 * checked for the same codes; DRNetService's singleton is cleared around each test so that test's
 * config takes effect.
 */
package com.dalretec.doctor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.NetworkErrorException;
import android.os.Looper;

import com.dalretec.doctor.net.config.RequestType;
import com.dalretec.doctor.net.di.NetModule;
import com.dalretec.doctor.net.di.NetModule_ProvideErrorDelegateFactory;
import com.dalretec.doctor.net.exception.ApiException;
import com.dalretec.doctor.net.exception.ErrorDelegate;
import com.dalretec.doctor.net.exception.ErrorInfo;
import com.dalretec.doctor.net.exception.impl.ErrorDelegateImpl_Factory;
import com.dalretec.doctor.net.retrofit.DRNetResponseModel;
import com.dalretec.doctor.net.retrofit.DRNetService;
import com.dalretec.doctor.net.retrofit.NetConfig;
import com.dalretec.doctor.net.retrofit.NetListener;
import com.dalretec.doctor.net.retrofit.RequestParams;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.dalretec.doctor.utils.NetUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertPathValidatorException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.CallAdapter;
import com.cytavio.pro.net.config.DRGsonConverterFactory;
import com.cytavio.pro.net.config.ResultHandler;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network layer's rules as the app uses them: DRNetController/DRNetService with RequestParams
 * against a local HTTP server, ErrorDelegateImpl (built the way the Dagger graph builds it) and
 * BaseObserver. Requests take the app's path: io thread, results on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class NetLayerTest {


    /** What the server answers next, and what it last received. */
    private final AtomicReference<String[]> reply = new AtomicReference<>();
    /**
     * Holds, in order, the method, the request URI with its query, the Content-Type header, the
     * body as UTF-8 text and the appId header; an absent header comes through String.valueOf as
     * the text "null".
     */
    private final AtomicReference<String[]> received = new AtomicReference<>();
    private HttpServer server;
    private String baseUrl;

    /**
     * Gson fills these package-private fields by reflection from the body's name and rooms keys.
     */
    public static class House {
        String name;
        int rooms;
    }

    @Before
    public void setUp() throws Exception {
        // Cleared first so a service built by an earlier test cannot carry its config into this
        // one.
        resetService();
        NetUtil.init(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port; the real port is read back for baseUrl once the
        // server starts.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[4096];
                // Reads the whole request body before replying; the loop ends when read returns -1
                // at end of stream.
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
            received.set(new String[]{exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                    String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")),
                    body.toString("UTF-8"), String.valueOf(exchange.getRequestHeaders().getFirst("appId"))});
            // The reply array holds status, Content-Type and body. A request sent before any
            // answer() call leaves it null, and the handler throws.
            String[] r = reply.get();
            byte[] bytes = r[2].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", r[1]);
            // For the JDK server, a length of -1 means no response body at all, so answer(404, "")
            // sends a bodiless 404; 0 would mean a chunked body.
            exchange.sendResponseHeaders(Integer.parseInt(r[0]), bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() throws Exception {
        // Stops with no delay, then clears the service again so no later test starts with this
        // server's URL.
        server.stop(0);
        resetService();
    }

    // ---- envelope -------------------------------------------------------------------------

    @Test
    public void successBodyIsParsedIntoTheModel() {
        answer(200, "{\"resultCode\":0,\"errMsg\":\"\",\"body\":{\"name\":\"Lakeside 3\",\"rooms\":2}}");
        Map<String, Object> query = new HashMap<>();
        query.put("cityId", 21);
        // The query map becomes the URL query, so the server sees /superior/v1/estate/?cityId=21.
        Recorder<House> r = run(DRNetController.requestUrl(config(null), get("superior/v1/estate/", query, House.class)));

        // Passing failure as the assertion message shows the server's error text if the request
        // failed.
        assertNull(r.failure, r.failure);
        assertEquals("Lakeside 3", r.data.name);
        assertEquals(2, r.data.rooms);
        assertEquals("GET", received.get()[0]);
        assertEquals("/superior/v1/estate/?cityId=21", received.get()[1]);
        // NetConfig.getClient() is added to every call (the app's header interceptor).
        assertEquals("2", received.get()[4]);
    }

    @Test
    public void typeTokenWinsAndErrCodeIsAnAliasOfResultCode() {
        answer(200, "{\"errCode\":0,\"errDesc\":\"\",\"body\":[{\"name\":\"a\"},{\"name\":\"b\"}]}");
        // The class is null here, so the result type comes only from the TypeToken set next; the
        // two houses in the body come back as a List.
        RequestParams<List<House>> params = get("superior/v1/estate/list", new HashMap<>(), null);
        params.setTypeToken(new TypeToken<List<House>>() {
        });
        Recorder<List<House>> r = run(DRNetController.requestUrl(config(null), params));

        assertEquals(2, r.data.size());
        assertEquals("b", r.data.get(1).name);
    }

    @Test
    public void nullBodyBecomesAnEmptyObject() {
        // A null body is expected to arrive as a House with every field at its default, not as
        // null data.
        answer(200, "{\"resultCode\":0,\"errMsg\":\"\",\"body\":null}");
        Recorder<House> r = run(DRNetController.requestUrl(config(null), get("superior/v1/x", new HashMap<>(), House.class)));

        assertNotNull(r.data);
        assertNull(r.data.name);
    }

    @Test
    public void nonZeroResultCodeIsApiExceptionWithCodeAndMessage() {
        answer(200, "{\"resultCode\":6,\"errMsg\":\"session ended\",\"body\":null}");
        AtomicReference<Throwable> hook = new AtomicReference<>();
        // The listener overload is used so the same ApiException reaches NetListener.onError as
        // well as the observer.
        Recorder<House> r = run(DRNetController.requestUrl(config(null), get("superior/v1/x", new HashMap<>(), House.class),
                listener(hook)));

        // Recorder.onError keeps the raw throwable before BaseObserver turns it into a message and
        // code, so both can be checked.
        ApiException e = (ApiException) r.error;
        assertEquals(6, e.code);
        assertEquals("session ended", e.message);
        // BaseObserver passes the server's message and code on.
        assertEquals("session ended", r.failure);
        assertEquals(6, r.code);
        // NetListener.onError is told as well (the app logs out on 1, 6 and 101 there).
        assertTrue(hook.get() instanceof ApiException);
        // ErrorDelegateImpl maps it the same way.
        assertEquals(6, map(e).getCode());
        assertEquals("session ended", map(e).getMessage());
    }

    @Test
    public void codes401And407GetTheReloginMessage() {
        // With resultCode 401 the fixed relogin message replaces errMsg; code 407 is checked
        // directly through the delegate below.
        answer(200, "{\"resultCode\":401,\"errMsg\":\"unauthorised\"}");
        Recorder<House> r = run(DRNetController.requestUrl(config(null), get("superior/v1/x", new HashMap<>(), House.class)));

        assertEquals(401, r.code);
        assertEquals("您的登录已经失效，请重新登录", r.failure);
        ErrorInfo info = map(new ApiException(407, "proxy"));
        assertEquals(407, info.getCode());
        assertEquals("您的登录已经失效，请重新登录", info.getMessage());
    }

    @Test
    public void postJsonAndPostFormAsTheAppSetsThemUp() throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("estateId", 7);
        // One queued answer serves both requests that follow.
        answer(200, "{\"resultCode\":0,\"body\":{\"name\":\"ok\"}}");
        // DRCustomerNetController's setter names.
        RequestParams<House> json = new RequestParams<>();
        // This block sets the request with one set of setter names and the next block uses the
        // other, so both spellings must reach the same kind of request.
        json.setRequestType(RequestType.POST);
        json.setJson(true);
        json.setParams(args);
        json.setUrl("superior/v1/estate/up");
        json.setClass(House.class);
        assertEquals("ok", run(DRNetController.requestUrl(config(null), json)).data.name);
        assertEquals("POST", received.get()[0]);
        assertTrue(received.get()[2], received.get()[2].startsWith("application/json"));
        // Gson reads JSON numbers into a Map as Double, so the 7 that was sent comes back as 7.0.
        assertEquals(7.0, ((Map<?, ?>) new Gson().fromJson(received.get()[3], Map.class)).get("estateId"));

        // house_list's setter names, form body.
        RequestParams<House> form = new RequestParams<>();
        form.setType(RequestType.POST);
        form.setJsonBody(false);
        form.setParams(args);
        // The leading slash is kept; with the base URL at the server root, the path arrives
        // unchanged.
        form.setUrl("/superior/v1/moment/recommend-mess");
        form.setResponseClass(House.class);
        assertEquals("ok", run(DRNetController.requestUrl(config(null), form)).data.name);
        assertEquals("/superior/v1/moment/recommend-mess", received.get()[1]);
        assertTrue(received.get()[2].startsWith("application/x-www-form-urlencoded"));
        // The form body encodes the single parameter as estateId=7.
        assertEquals("estateId=7", received.get()[3]);
    }

    /**
     * Without the app's converter, Gson rejects a non-JSON body with an IOException
     * (MalformedJsonException), which maps to the unknown code.
     */
    @Test
    public void bareJsonAndPlainTextThroughTheAppsConverterAndListener() {
        // A JSON object without resultCode is the model itself.
        answer(200, "{\"name\":\"bare\",\"rooms\":4}");
        // The app's converter is used for every request in this test, and ResultHandler is passed
        // in the listener position for the first one.
        NetConfig appLike = config(DRGsonConverterFactory.create());
        Recorder<House> bare = run(DRNetController.requestUrl(appLike, get("superior/v1/x", new HashMap<>(), House.class),
                new ResultHandler()));
        assertEquals("bare", bare.data.name);
        assertEquals(4, bare.data.rooms);

        // A JSON array likewise.
        answer(200, "[{\"name\":\"one\"}]");
        // Without a class, setResponseType supplies the List type for the array body.
        RequestParams<List<House>> list = get("superior/v1/x", new HashMap<>(), null);
        list.setResponseType(new TypeToken<List<House>>() {
        });
        assertEquals("one", run(DRNetController.requestUrl(appLike, list)).data.get(0).name);

        // Non-JSON text comes back as the text.
        answer(200, "text/plain", "released");
        // A text/plain reply with a bare string body is expected back unchanged as String data.
        assertEquals("released", run(DRNetController.requestUrl(appLike, get("superior/v1/tpsn/release", new HashMap<>(), String.class))).data);

        // The envelope rules still hold on this path.
        answer(200, "{\"resultCode\":1001,\"errMsg\":\"no such house\"}");
        // Even through the app's converter, a non-zero resultCode still becomes a failure carrying
        // the server's code and errMsg.
        Recorder<House> failed = run(DRNetController.requestUrl(appLike, get("superior/v1/x", new HashMap<>(), House.class)));
        assertEquals(1001, failed.code);
        assertEquals("no such house", failed.failure);
    }

    // ---- error mapping ----------------------------------------------------------------------

    @Test
    public void httpErrorBodyGivesServerCodeAndDescription() {
        // errCode arrives as a JSON string; the test expects it read as the int 502, with errDesc
        // as the message.
        answer(500, "{\"errCode\":\"502\",\"errDesc\":\"upstream down\"}");
        Recorder<House> r = run(DRNetController.requestUrl(config(null), get("superior/v1/x", new HashMap<>(), House.class)));

        assertTrue(r.error instanceof HttpException);
        assertEquals(502, r.code);
        assertEquals("upstream down", r.failure);
    }

    @Test
    public void httpErrorWithoutUsableBodyIsUnknown() {
        answer(404, "");
        Recorder<House> r = run(DRNetController.requestUrl(config(null), get("superior/v1/x", new HashMap<>(), House.class)));

        assertTrue(r.error instanceof HttpException);
        // An HTTP error with no body is expected to map to -103, both through the observer and
        // through the delegate.
        assertEquals(-103, r.code);
        // The message depends on connectivity; Robolectric reports a connected network.
        assertEquals("服务器好像走丢了", r.failure);
        assertEquals(-103, map(r.error).getCode());
        assertEquals("服务器好像走丢了", map(r.error).getMessage());
    }

    @Test
    public void errorDelegateMapsEachKindOfFailure() {
        // Expected mapping: network failures give -100, including IOExceptions such as
        // UnknownHostException; JSON syntax errors give -102 with their own message; certificate
        // path failures give -103 with the proxy message; anything else gives -103.
        assertEquals(-100, map(new NetworkErrorException("offline")).getCode());
        // An offline or timed-out request fails with an IOException, which is a network failure too.
        assertEquals(-100, map(new java.net.UnknownHostException("offline")).getCode());
        assertEquals(-102, map(new JsonSyntaxException("bad")).getCode());
        assertEquals("数据解析错误!", map(new JsonSyntaxException("bad")).getMessage());
        ErrorInfo proxy = map(new CertPathValidatorException("proxy"));
        assertEquals(-103, proxy.getCode());
        assertEquals("亲，为了保护您的隐私信息，请关闭网络代理", proxy.getMessage());
        assertEquals(-103, map(new IllegalStateException("other")).getCode());

        // Calling onError directly, with no request, checks that BaseObserver maps these
        // exceptions to the same codes; code is only set in onFailure, so the mapping must reach
        // it.
        Recorder<Object> observer = new Recorder<>();
        observer.onError(new JsonSyntaxException("bad"));
        assertEquals(-102, observer.code);
        observer.onError(new NetworkErrorException("offline"));
        assertEquals(-100, observer.code);
        // SocketTimeoutException is an IOException and is expected to count as a network failure.
        observer.onError(new java.net.SocketTimeoutException("timeout"));
        assertEquals(-100, observer.code);
    }

    // ---- helpers ----------------------------------------------------------------------------

    private void answer(int status, String json) {
        // The default content type is JSON in UTF-8.
        answer(status, "application/json;charset=UTF-8", json);
    }

    private void answer(int status, String contentType, String body) {
        // Replaces the queued answer; every later request gets it until the next call.
        reply.set(new String[]{String.valueOf(status), contentType, body});
    }

    private static <T> RequestParams<T> get(String url, Map<String, Object> query, Class<T> clz) {
        // Shared GET builder. A null class leaves the result type to the caller, as in the
        // TypeToken tests.
        RequestParams<T> params = new RequestParams<>();
        params.setType(RequestType.GET);
        params.setUrl(url);
        params.setParams(query);
        params.setResponseClass(clz);
        return params;
    }

    /** ErrorDelegate as the Dagger graph provides it (NetModule over ErrorDelegateImpl). */
    private static ErrorInfo map(Throwable error) {
        // Built fresh on each call through the generated factories, the same path the app's graph
        // takes.
        ErrorDelegate delegate = NetModule_ProvideErrorDelegateFactory
                .create(new NetModule(), ErrorDelegateImpl_Factory.create()).provide();
        AtomicReference<ErrorInfo> out = new AtomicReference<>();
        try {
            // errorConsumer wraps the sink. A checked exception from accept fails the test, and
            // out stays null if the sink never receives anything.
            delegate.errorConsumer(out::set).accept(error);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return out.get();
    }

    /** Subscribes as the app does and runs the main looper until the observer has an outcome. */
    private static <T> Recorder<T> run(Observable<T> observable) {
        Recorder<T> recorder = new Recorder<>();
        observable.subscribe(recorder);
        // Polls up to 10 s. Each round idles the main looper, where results are delivered, then
        // sleeps 5 ms only while no outcome has arrived, so the io thread can finish the call.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!recorder.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!recorder.done) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; the loop goes on until an outcome arrives or
                    // the deadline passes.
                    Thread.currentThread().interrupt();
                }
            }
        }
        // A timeout fails with this message instead of returning an empty recorder.
        assertTrue("no result within 10 s", recorder.done);
        return recorder;
    }

    private NetConfig config(Converter.Factory converter) {
        // Points at the local server and adds the appId header to every request. The converter is
        // the one passed in, null in most tests, and the other settings return null, 0 or true.
        return new NetConfig() {
            @Override
            public String getBaseUrl() {
                return baseUrl;
            }

            @Override
            public Interceptor getClient() {
                // Sets appId to "2" on each request, which successBodyIsParsedIntoTheModel reads
                // back as the fifth received entry.
                return chain -> chain.proceed(chain.request().newBuilder().header("appId", "2").build());
            }

            @Override
            public Converter.Factory getConverterFactory() {
                return converter;
            }

            @Override
            public CallAdapter.Factory getCallAdapterFactory() {
                return null;
            }

            @Override
            public boolean isDebug() {
                return true;
            }

            @Override
            public int getConnectTimeout() {
                return 0;
            }

            @Override
            public int getReadTimeout() {
                return 0;
            }

            @Override
            public Cache getCache() {
                return null;
            }
        };
    }

    private static NetListener listener(AtomicReference<Throwable> errors) {
        // Only onError records anything; the other two methods return fixed values.
        return new NetListener() {
            @Override
            public void onError(Throwable error) {
                errors.set(error);
            }

            @Override
            public <T> boolean shouldHandle(DRNetResponseModel it) {
                return false;
            }

            @Override
            public <T> Observable<T> convertResponse(DRNetResponseModel it, TypeToken<T> type, Class<T> clz) {
                return null;
            }
        };
    }

    /** DRNetService keeps its first config for the process; each test starts a new one. */
    private static void resetService() throws Exception {
        // Clears the private static field named "instance" by reflection; if that field were
        // renamed, setUp and tearDown would throw NoSuchFieldException.
        Field instance = DRNetService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Only onData and onFailure set done, and run() waits on it; onError records the throwable and
     * relies on BaseObserver to reach onFailure.
     */
    static final class Recorder<T> extends BaseObserver<T> {
        /**
         * Volatile so the polling loop in run() sees a write made on another thread.
         */
        volatile boolean done;
        T data;
        String failure;
        int code;
        Throwable error;

        @Override
        public void onData(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(String err, int resultCode) {
            failure = err;
            code = resultCode;
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            // Keeps the raw Throwable, then lets BaseObserver map it into a message and code.
            error = e;
            super.onError(e);
        }
    }
}
