/*
 * Supplies the environment string that EnvironmentController.getEnvironment returns to callers.
 */
package com.dalretec.doctor.controller;

public interface EnvironmentProvider {
    String currentEnvironment();
}
