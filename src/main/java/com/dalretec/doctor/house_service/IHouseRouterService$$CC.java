/*
 * Gives the fixed module name "houseservice" for any HouseRouterService, ignoring its argument.
 */
package com.dalretec.doctor.house_service;

/**
 * 本模块的路由模块名
 */
public abstract class IHouseRouterService$$CC {

    public static String getModuleName(HouseRouterService thiz) {

        return "houseservice";
    }
}
