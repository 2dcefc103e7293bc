/*
 * Injectable UIExecutor with only an empty package-private constructor and no state.
 */
package com.dalretec.doctor.net.executor.impl;

import com.dalretec.doctor.net.executor.UIExecutor;

import javax.inject.Inject;

/**
 * UI执行器
 */
public class UIExecutorImpl implements UIExecutor {

    @Inject
    UIExecutorImpl() {
    }

}
