package com.dalretec.doctor.image.model;

/**
 * Settings for {@link com.dalretec.doctor.image.ImageSdk#initialize}; the app passes null and
 * FrescoSdkAdapter reads none.
 */
public class SdkConfig {
}
