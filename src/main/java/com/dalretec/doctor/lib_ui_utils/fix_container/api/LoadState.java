/*
 * Empty marker type handed through load callbacks and load-more requests.
 */
package com.dalretec.doctor.lib_ui_utils.fix_container.api;

public interface LoadState {

}
