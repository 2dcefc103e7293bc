// Stand-in for ARouter (com.alibaba:arouter-api): navigation callback; only onArrival must be written.
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public abstract class NavCallback {

    /**
     * A route for the postcard's path was found.
     */
    public void onFound(Postcard postcard) {
    }

    /**
     * No route is known for the postcard's path.
     */
    public void onLost(Postcard postcard) {
    }

    /**
     * The target activity was started.
     */
    public abstract void onArrival(Postcard postcard);

    /**
     * An interceptor stopped the navigation (no interceptors here, so never called).
     */
    public void onInterrupt(Postcard postcard) {
    }
}
