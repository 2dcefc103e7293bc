/*
 * A marker type under IRouterService that adds no members of its own.
 */
package com.dalretec.doctor.router_service;

public interface RouterService extends IRouterService {
}
