package com.dalretec.doctor.image;

import com.dalretec.doctor.image.model.ImageOptions;

/**
 * One image request: it owns the {@link ImageOptions} that describe it and loads them through an
 * {@link ImageSdk}.
 */
public interface ImageTarget {

    /**
     * Called by the ImageOptions constructor with the new, still empty options.
     */
    void attach(ImageOptions options);

    ImageOptions getOptions();

    /**
     * Starts loading with the options as they are now.
     */
    void load();
}
