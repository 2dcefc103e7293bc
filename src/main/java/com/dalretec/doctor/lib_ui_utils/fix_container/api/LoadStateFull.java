package com.dalretec.doctor.lib_ui_utils.fix_container.api;

/**
 * 为表明是一个完整的加载
 */
public interface LoadStateFull extends LoadState {
}
