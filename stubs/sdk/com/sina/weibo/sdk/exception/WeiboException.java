// Stand-in for the Weibo SDK (com.sina.weibo.sdk, 4.x API): a failed Weibo API call.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
