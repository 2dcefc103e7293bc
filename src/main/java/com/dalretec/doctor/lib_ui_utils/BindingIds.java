package com.dalretec.doctor.lib_ui_utils;

/**
 * The binding variable ids that the adapters and footer model set or notify.
 */
public class BindingIds {
    public static final int dataId = BR.data;
    public static final int emptyId = BR.empty;
    public static final int footerMessageId = BR.message;
}
