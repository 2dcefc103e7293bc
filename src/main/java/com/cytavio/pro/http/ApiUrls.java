package com.cytavio.pro.http;

/**
 * The same addresses as {@link com.cytavio.pro.net.http.ApiUrls}, under the name older screens use.
 */
public class ApiUrls extends com.cytavio.pro.net.http.ApiUrls {
}
