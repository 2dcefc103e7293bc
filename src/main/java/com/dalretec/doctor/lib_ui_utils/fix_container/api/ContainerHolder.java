package com.dalretec.doctor.lib_ui_utils.fix_container.api;

/**
 * 使用方法:仅用于当作类型声明。
 */
public interface ContainerHolder extends ContainerToken {
}
