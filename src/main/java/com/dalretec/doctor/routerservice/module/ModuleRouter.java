/*
 * Marker interface: a RouterService subtype that adds no methods of its own.
 */
package com.dalretec.doctor.routerservice.module;

import com.dalretec.doctor.router_service.RouterService;

public interface ModuleRouter extends RouterService {
}
