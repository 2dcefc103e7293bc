// Stand-in for okhttputils (renamed here docrabpro.okhttputils; class d = GetRequest): a GET with the parameters in the query.
package docrabpro.okhttputils.d;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class d extends b<d> {

    public d(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        return requestBuilder().url(urlBuilder.build()).get().build();
    }
}
