/*
 * Describes an error row: the layout to inflate and its message text.
 */
package com.dalretec.doctor.lib_ui_utils.base.error;


public abstract class ErrorInfo {
    public abstract int getLayoutId();

    public abstract String getMessage();
}
