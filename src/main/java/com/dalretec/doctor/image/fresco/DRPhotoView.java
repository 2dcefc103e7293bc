/*
 * A zoomable drawee view, built on the PhotoDraweeView library, that loads a URL with an optional
 * placeholder and callback. display always attaches a listener. When the final image arrives, the
 * listener first passes the pixel size to the inherited update and then reports that size to the
 * callback. Failures go only to the callback. Unlike DRImageView, it requests no resize and keeps
 * the view's existing hierarchy.
 */
package com.dalretec.doctor.image.fresco;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dalretec.doctor.image.ImageCallback;
import com.dalretec.doctor.image.ImageDisplay;
import com.dalretec.doctor.image.model.ImageSize;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * 对多手势等进行封装
 *
 */
public class DRPhotoView extends PhotoDraweeView implements ImageDisplay {
    public DRPhotoView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public DRPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DRPhotoView(Context context) {
        super(context);
    }

    public DRPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void display(String imageUrl, Integer defaultDrawable, final ImageCallback imageCallback) {
        if (defaultDrawable != null) {
            // Only the placeholder drawable changes; the rest of the inherited hierarchy is kept.
            getHierarchy().setPlaceholderImage(defaultDrawable.intValue());
        }
        PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder();
        draweeControllerBuilder.setUri(imageUrl);
        // Reuses the current controller, so a repeated call swaps the image without a new
        // controller instance.
        draweeControllerBuilder.setOldController(getController());
        // The listener is always attached, with or without a callback; the callback hears of
        // success and failure.
        draweeControllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String s, ImageInfo o1, Animatable animatable) {
                // Runs the base listener's handling before the size is used.
                super.onFinalImageSet(s, o1, animatable);
                // Without image info there is no size to apply, so neither update nor the callback
                // runs.
                if (o1 == null) {
                    return;
                }
                // The view is updated with the image size before the callback runs, so the
                // callback sees it already applied.
                DRPhotoView.this.update(o1.getWidth(), o1.getHeight());
                if (imageCallback != null) {
                    imageCallback.onSuccess(new ImageSize(o1.getWidth(), o1.getHeight()));
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (imageCallback != null) {
                    imageCallback.onFailure(throwable);
                }
            }
        });
        // Attaching the controller starts the load.
        setController(draweeControllerBuilder.build());
    }

    @Override
    public void display(String imageUrl, Integer defaultDrawable) {
        this.display(imageUrl, defaultDrawable, null);
    }
    /**
     * Loads with no placeholder and no callback.
     */
    public void setUrl(String imageUrl) {
        display(imageUrl, null);
    }
}
