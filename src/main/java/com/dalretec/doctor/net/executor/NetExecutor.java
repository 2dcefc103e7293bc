package com.dalretec.doctor.net.executor;

import java.util.concurrent.Executor;

/**
 * Executor for background jobs.
 */
public interface NetExecutor extends Executor {
}
