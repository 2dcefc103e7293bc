/*
 * Mutable description of one DRNetService request, covering HTTP type, argument map, relative
 * path, target type and body format. Set everything before passing it in, since the service reads
 * the fields when the request runs.
 */
package com.dalretec.doctor.net.retrofit;

import com.google.gson.reflect.TypeToken;
import com.dalretec.doctor.net.config.RequestType;

import java.util.Map;

/**
 * This class is params.
 */

public class RequestParams<T> {
    private RequestType type;
    /**
     * Must be non-null for request, because its Observable.just rejects null.
     */
    private Map<String, Object> params;
    /**
     * Fills the {method} path of each ApiService call without escaping.
     */
    private String url;
    /**
     * Preferred over responseClass when both are set.
     */
    private TypeToken<T> responseType;
    private Class<T> responseClass;
    /**
     * Only affects POST: PUT always sends JSON, and GET and DELETE send query parameters.
     */
    private boolean jsonBody;
    private boolean enabled;

    public RequestType getType() {
        return type;
    }

    public void setType(RequestType type) {
        this.type = type;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isJsonBody() {
        return jsonBody;
    }

    public void setJsonBody(boolean jsonBody) {
        this.jsonBody = jsonBody;
    }

    public Class<T> getResponseClass() {
        return responseClass;
    }

    public void setResponseClass(Class<T> responseClass) {
        this.responseClass = responseClass;
    }

    public TypeToken<T> getResponseType() {
        return responseType;
    }

    public void setResponseType(TypeToken<T> responseType) {
        this.responseType = responseType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // The app's DRCustomerNetController names the same four setters differently.

    public void setRequestType(RequestType type) { setType(type); }

    /**
     * Each alias only delegates, so both names set the same field.
     */
    public void setJson(boolean jsonBody) { setJsonBody(jsonBody); }

    public void setClass(Class<T> responseClass) { setResponseClass(responseClass); }

    public void setTypeToken(TypeToken<T> responseType) { setResponseType(responseType); }
}
