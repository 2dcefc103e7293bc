package com.dalretec.doctor.house_service;

import com.dalretec.doctor.router_service.RouterService;

/**
 * Interact with other modules
 *
 */
public interface HouseRouterService extends RouterService {


}
