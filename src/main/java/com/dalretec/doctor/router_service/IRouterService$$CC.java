package com.dalretec.doctor.router_service;

import android.content.Context;

/**
 * Desugar companion of {@link IRouterService}, kept only for house_list's
 * HouseListingRouterServiceImpl, which still calls it; it does what IRouterService.init does.
 */
public abstract class IRouterService$$CC {

    public static void init(RouterService service, Context context) {
        IRouterService.init(service, context);
    }

}
