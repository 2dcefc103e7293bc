/*
 * A Fresco SimpleDraweeView that loads a URL through display, optionally with a placeholder
 * resource and a callback. display builds a new controller from the URL and reuses the current
 * controller through setOldController. It forwards final-image and failure events to the callback
 * as an ImageSize or a Throwable. It also asks the pipeline to resize to the layout size when both
 * sides are positive. setUrl and the two-argument display take the same path with no placeholder
 * and no callback.
 */
package com.dalretec.doctor.image.fresco;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalretec.doctor.image.ImageCallback;
import com.dalretec.doctor.image.ImageDisplay;
import com.dalretec.doctor.image.model.ImageSize;

/**
 * 所有fresco使用的DoctorRabbitImageView
 */
public class DRImageView extends SimpleDraweeView implements ImageDisplay {
    public DRImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public DRImageView(Context context) {
        super(context);
    }

    public DRImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DRImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DRImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void display(String imageUrl, Integer defaultDrawable, final ImageCallback imageCallback) {
        if (imageUrl == null) {
            // Uri.parse throws on null, so a null URL is loaded as an empty one instead.
            imageUrl = "";
        }
        Uri uri = Uri.parse(imageUrl);
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (defaultDrawable != null) {
            // A fresh hierarchy is built only when none exists and a placeholder is given;
            // CENTER_INSIDE shrinks the placeholder to fit but never enlarges it.
            if (hierarchy == null) {
                hierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources())
                        .setPlaceholderImage(getResources().getDrawable(defaultDrawable), ScalingUtils.ScaleType.CENTER_INSIDE).build();
                setHierarchy(hierarchy);
            } else {
                // An existing hierarchy keeps its other settings and only swaps the placeholder
                // drawable.
                hierarchy.setPlaceholderImage(defaultDrawable.intValue());
            }
        }
        // Passing the current controller lets Fresco reuse it instead of allocating a new one.
        PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder().setUri(uri).setOldController(getController());
        if (imageCallback != null) {
            draweeControllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(final String s, final ImageInfo o1, Animatable animatable) {
                    // Reports the decoded image's width and height in pixels.
                    imageCallback.onSuccess(new ImageSize(o1.getWidth(), o1.getHeight()));
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    imageCallback.onFailure(throwable);
                }
            });
        }
        // 宽高都大于零的情况才使用
        ViewGroup.LayoutParams lf = getLayoutParams();
        if (lf != null && lf.width > 0 && lf.height > 0) {
            // Downsamples the decode to the view's fixed size; wrap_content and match_parent are
            // negative, so such views load at full size.
            draweeControllerBuilder.setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(lf.width,
                    lf.height)).build());
        }

        DraweeController build = draweeControllerBuilder.build();
        if (hierarchy != null) {
            build.setHierarchy(hierarchy);
        }
        // Attaching the controller to the view starts the request.
        setController(build);
    }

    @Override
    public void display(String imageUrl, Integer defaultDrawable) {
        this.display(imageUrl, defaultDrawable, null);
    }

    /**
     * Shortcut for a load with no placeholder and no callback.
     */
    public void setUrl(String imageUrl) {
        display(imageUrl, null);
    }
}
