package com.dalretec.doctor.net.config;

/**
 * HTTP verb of a {@link com.dalretec.doctor.net.retrofit.RequestParams}. DRNetService sends POST
 * as a form or, with jsonBody, as a JSON body; GET and DELETE as a query; PUT as a JSON body.
 */
public enum RequestType {
    GET,
    POST,
    PUT,
    DELETE
}
