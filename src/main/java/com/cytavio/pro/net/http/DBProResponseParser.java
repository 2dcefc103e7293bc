/*
 * Reads a whole OkHttp response body as text and maps it to DBProModel with Gson.
 */
package com.cytavio.pro.net.http;

import com.cytavio.pro.net.entity.DBProModel;
import com.google.gson.Gson;

import docrabpro.okhttputils.a.a;

import okhttp3.Response;

/**
 * 将响应体解析为 DBProModel
 */

public abstract class DBProResponseParser extends a<DBProModel> {


    @Override
    public DBProModel b(Response response) throws Exception {
        return parseBody(response);
    }

    public DBProModel parseBody(Response response) throws Exception {

        // string() consumes the body, so a later read of this response body cannot return the same
        // text again.
        String body = response.body().string();

        Gson gson = new Gson();
        DBProModel baseModel;
        baseModel = gson.fromJson(body, DBProModel.class);

        return baseModel;
    }

}
