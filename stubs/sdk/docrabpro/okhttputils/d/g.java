// Stand-in for okhttputils (renamed here docrabpro.okhttputils; class g = PostRequest): a POST of a JSON text, or else of the parameters as a form.
package docrabpro.okhttputils.d;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class g extends b<g> {

    private String json;

    public g(String url) {
        super(url);
    }

    /**
     * upJson(json): the body to send, as application/json.
     */
    public g a(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected Request generateRequest() {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        }
        return requestBuilder().url(url).post(body).build();
    }
}
