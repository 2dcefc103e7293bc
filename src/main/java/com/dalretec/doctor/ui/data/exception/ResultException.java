/*
 * Checked exception carrying a result code and message for BaseObserver.
 */
package com.dalretec.doctor.ui.data.exception;

public class ResultException extends Exception {
    public int resultCode;
    public String errMsg;
}
