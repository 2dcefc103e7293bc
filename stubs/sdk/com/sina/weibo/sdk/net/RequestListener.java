// Stand-in for the Weibo SDK (com.sina.weibo.sdk, 4.x API): receives the reply of a Weibo API call.
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestListener {

    void onComplete(String response);

    void onWeiboException(WeiboException e);
}
