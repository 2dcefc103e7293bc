// Stand-in for okhttputils (renamed here docrabpro.okhttputils; class a = AbsCallback): the callback of a request, called on the main thread (parsing runs on OkHttp's thread).
package docrabpro.okhttputils.a;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class a<T> {

    /**
     * onBefore: called before the request is sent.
     */
    public void a(docrabpro.okhttputils.d.b request) {
    }

    /**
     * parseNetworkResponse: turns a successful response into the result (off the main thread).
     */
    public abstract T b(Response response) throws Exception;

    /**
     * onResponse: the parsed result.
     */
    public abstract void a(boolean isFromCache, T t, Request request, Response response);

    /**
     * onError: the request failed (no connection, HTTP error status, or parsing threw); call or
     * response may be null.
     */
    public void a(boolean isFromCache, Call call, Response response, Exception e) {
    }
}
