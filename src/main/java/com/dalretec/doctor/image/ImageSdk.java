package com.dalretec.doctor.image;

import android.content.Context;

import com.dalretec.doctor.image.model.SdkConfig;

/**
 * The image library behind DRImageLoader (Fresco: FrescoSdkAdapter).
 */
public interface ImageSdk {

    /**
     * Sets the library up; the config may be null.
     */
    void initialize(Context context, SdkConfig config);

    /**
     * Applies the target's options to its view and starts the load.
     */
    void bind(ImageTarget target);
}
