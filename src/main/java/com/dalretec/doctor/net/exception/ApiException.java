package com.dalretec.doctor.net.exception;

/**
 * API Data Exception, carrying the response status code and message.
 */
public class ApiException extends Exception {
    /**
     * Public and mutable. ErrorDelegateImpl overwrites message for codes 401 and 407.
     */
    public int code;

    public String message;

    public ApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
