package com.dalretec.doctor.image.fresco.util;

import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * Maps the platform's ImageView.ScaleType to Fresco's.
 */
public class ScaleUtil {

    /**
     * Each platform type goes to the Fresco type of the same name; MATRIX, which Fresco has not,
     * and null go to CENTER_CROP.
     */
    public static ScalingUtils.ScaleType convertScaleType(ImageView.ScaleType scaleType) {
        if (scaleType == null) {
            return ScalingUtils.ScaleType.CENTER_CROP;
        }
        switch (scaleType) {
            case FIT_XY:
                return ScalingUtils.ScaleType.FIT_XY;
            case FIT_START:
                return ScalingUtils.ScaleType.FIT_START;
            case FIT_CENTER:
                return ScalingUtils.ScaleType.FIT_CENTER;
            case FIT_END:
                return ScalingUtils.ScaleType.FIT_END;
            case CENTER:
                return ScalingUtils.ScaleType.CENTER;
            case CENTER_INSIDE:
                return ScalingUtils.ScaleType.CENTER_INSIDE;
            case CENTER_CROP:
            default:
                return ScalingUtils.ScaleType.CENTER_CROP;
        }
    }
}
