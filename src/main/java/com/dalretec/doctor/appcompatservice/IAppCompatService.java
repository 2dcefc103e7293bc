/*
 * Base contract for app-compat router services. Implementations report "APP_COMPAT" as their
 * module name and a null info map unless they override these defaults.
 */
package com.dalretec.doctor.appcompatservice;

import com.dalretec.doctor.router_service.RouterService;

import java.util.Map;

/**
 * The repository looks this service up by the same "APP_COMPAT" string that getModuleName returns
 * by default.
 */
public interface IAppCompatService extends RouterService {
    default String getModuleName(){
        return "APP_COMPAT";
    }

    default Map basicInfoForZhuGe(){
        return null;
    }
}
