// Stand-in for ARouter (com.alibaba:arouter-api): the interface of services that ARouter builds and initialises.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {

    /**
     * Called once after the service is created.
     */
    void init(Context context);
}
