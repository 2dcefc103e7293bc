/*
 * Offers a static init hook that takes a service and a context and returns without doing anything.
 */
package com.dalretec.doctor.router_service;

import android.content.Context;

/**
 * @file
 * 服务类初始化方法
 */
public abstract class IRouterService$$CC {
    public static void init(RouterService service, Context context) {
        return;
    }

}
