// Stand-in for okhttputils (renamed here docrabpro.okhttputils; class b = StringCallback): a callback whose result is the response body as text.
package docrabpro.okhttputils.a;

import okhttp3.Response;

public abstract class b extends a<String> {

    @Override
    public String b(Response response) throws Exception {
        return response.body().string();
    }
}
