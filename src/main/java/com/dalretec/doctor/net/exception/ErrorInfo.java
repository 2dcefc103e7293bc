/*
 * Message and numeric code passed to callers once ErrorDelegateImpl has classified a Throwable.
 */
package com.dalretec.doctor.net.exception;

/**
 * Error message for client.
 */
public class ErrorInfo {
    private String message;

    private int code;

    public ErrorInfo(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
