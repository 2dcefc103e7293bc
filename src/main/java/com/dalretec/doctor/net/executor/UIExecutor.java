package com.dalretec.doctor.net.executor;

/**
 * Marker for the UI-side executor.
 */
public interface UIExecutor {
}
