package com.cytavio.pro.net.http;

/**
 * Callback of an okhttputils request whose reply is the DBProModel envelope.
 */
public abstract class ResponseCallback extends DBProResponseParser {
}
