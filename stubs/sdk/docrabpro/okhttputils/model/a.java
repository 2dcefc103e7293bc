// Stand-in for okhttputils (renamed here docrabpro.okhttputils; class a = HttpParams): request parameters, one value per key.
package docrabpro.okhttputils.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class a {

    public final Map<String, String> urlParamsMap = new LinkedHashMap<>();

    /**
     * put(key, value): replaces an earlier value; null keys or values are ignored.
     */
    public void a(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    /**
     * put(params): copies all of params in.
     */
    public void a(a params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }
}
