/*
 * Platform error with a public numeric code and an optional detail string, which the two-argument
 * constructor leaves null.
 */
package com.dalretec.doctor.platform;

@SuppressWarnings("unused")
public class PlatformException extends Exception {

    public int code;

    public String detail;

    public PlatformException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public PlatformException(int code, String msg, String detail) {
        super(msg);
        this.code = code;
        this.detail = detail;
    }
}
