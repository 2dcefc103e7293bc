/*
 * Registers itself with IRouterService as a ModuleRouter when initRouter is called; it has no
 * state, and Dagger builds it with the empty constructor.
 */
package com.cytavio.pro.di.sub;

import android.content.Context;

import com.dalretec.doctor.routerservice.module.ModuleRouter;
import com.dalretec.doctor.router_service.IRouterService;

import javax.inject.Inject;

public class UserCenterImpl implements ModuleRouter {

    @Inject
    public UserCenterImpl(){

    }

    @Override
    public void initRouter(Context context) {
        IRouterService.init(this, context);
    }
}
