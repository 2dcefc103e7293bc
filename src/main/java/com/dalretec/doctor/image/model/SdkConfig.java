package com.dalretec.doctor.image.model;

/**
 * Settings for {@link com.dalretec.doctor.image.ImageSdk#initialize}. The defaults are those the
 * app starts with (it passes null).
 */
public class SdkConfig {

    /**
     * Decode large images at a reduced size (Fresco's downsampling); on by default.
     */
    private boolean downsampleEnabled = true;

    public boolean isDownsampleEnabled() {
        return downsampleEnabled;
    }

    public SdkConfig setDownsampleEnabled(boolean downsampleEnabled) {
        this.downsampleEnabled = downsampleEnabled;
        return this;
    }
}
