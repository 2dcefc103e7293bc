/*
 * Router service for the house listing module; its init hands itself and the context to
 * IRouterService$$CC.init and keeps no state.
 */
package com.dalretec.doctor.house_list.service;

import android.content.Context;

import com.dalretec.doctor.house_service.HouseRouterService;
import com.dalretec.doctor.router_service.IRouterService$$CC;

import javax.inject.Inject;

public class HouseListingRouterServiceImpl implements HouseRouterService{

    /**
     * Empty constructor marked for injection, so the generated factory can build it.
     */
    @Inject
    HouseListingRouterServiceImpl(){
    }

    @Override
    public void init(Context context) {
        // delegates to the router service's default initialisation
        IRouterService$$CC.init(this, context);
    }

}
