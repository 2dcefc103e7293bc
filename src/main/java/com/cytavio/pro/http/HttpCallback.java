package com.cytavio.pro.http;

import com.cytavio.pro.entity.DBProModel;
import com.google.gson.Gson;

import docrabpro.okhttputils.a.a;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback of an okhttputils request whose reply is the DBProModel envelope, with named methods:
 * onResponse for a parsed reply, onError for a failed request.
 */
public abstract class HttpCallback extends a<DBProModel> {

    @Override
    public DBProModel b(Response response) throws Exception {
        return new Gson().fromJson(response.body().string(), DBProModel.class);
    }

    @Override
    public void a(boolean isFromCache, DBProModel model, Request request, Response response) {
        onResponse(isFromCache, model, request, response);
    }

    @Override
    public void a(boolean isFromCache, Call call, Response response, Exception e) {
        onError(isFromCache, call, response, e);
    }

    public abstract void onResponse(boolean isFromCache, DBProModel model, Request request, Response response);

    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        if (e != null) {
            e.printStackTrace();
        }
    }
}
