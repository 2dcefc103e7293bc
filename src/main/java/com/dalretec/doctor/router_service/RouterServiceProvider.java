/*
 * Lets a context resolve a RouterService by name for RouterManager's lookups.
 */
package com.dalretec.doctor.router_service;

public interface RouterServiceProvider {

    public RouterService findRouterService(String name);
}
