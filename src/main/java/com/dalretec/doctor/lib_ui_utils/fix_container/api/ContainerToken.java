/*
 * Empty marker interface, passed as the token argument to ViewInterceptor callbacks.
 */
package com.dalretec.doctor.lib_ui_utils.fix_container.api;

public interface ContainerToken {
}
