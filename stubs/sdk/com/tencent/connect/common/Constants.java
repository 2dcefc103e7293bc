// Stand-in for the QQ open SDK (Tencent open_sdk): request codes of the activities the SDK starts.
package com.tencent.connect.common;

public class Constants {

    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
}
