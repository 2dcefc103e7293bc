/*
 * Adapts Fresco to the ImageSdk interface: initialize starts Fresco with downsampling on, and bind
 * takes an ImageTarget whose ImageOptions describe one load. applyImage copies those options into
 * fields and sets the aspect ratio. It then builds a controller (URL, callback listener,
 * tap-to-retry, resize) and a hierarchy (placeholder, retry and failure images, rounding, scale
 * type), and attaches both to the options' DRImageView. The adapter keeps the last target, options
 * and view in fields, and each bind overwrites them.
 */
package com.dalretec.doctor.image.fresco;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.soloader.SoLoader;
import com.dalretec.doctor.image.ImageCallback;
import com.dalretec.doctor.image.ImageSdk;
import com.dalretec.doctor.image.ImageTarget;
import com.dalretec.doctor.image.fresco.util.ScaleUtil;
import com.dalretec.doctor.image.model.ImageOptions;
import com.dalretec.doctor.image.model.ImageSize;
import com.dalretec.doctor.image.model.SdkConfig;

public class FrescoSdkAdapter implements ImageSdk {

    /**
     * Set by bind; the later steps read target, options and imageView from these fields rather
     * than from parameters.
     */
    private ImageTarget target;

    private ImageOptions options;

    private DRImageView imageView;

    @Override
    public void bind(ImageTarget target) {
        this.target = target;
        // With no target or no options there is nothing to load, so the call returns after storing
        // the target.
        if (this.target == null || this.target.getOptions() == null) {
            return;
        }

        applyImage();
    }

    private void applyImage() {
        this.options = target.getOptions();
        // Without a target view nothing is built, and imageView keeps its previous value.
        if (this.options.getTargetView() == null) {
            return;
        }
        imageView = this.options.getTargetView();
        // A ratio of 0 or less leaves the view's own ratio as it is.
        if (this.options.getAspectRatio() > 0) {
            this.imageView.setAspectRatio(this.options.getAspectRatio());
        }

        // Both builders read options and imageView, so those fields must be assigned before either
        // runs.
        DraweeController controller = buildController();
        GenericDraweeHierarchy hierarchy = buildHierarchy();
        if (hierarchy != null) {
            applyScaleType(hierarchy);
            controller.setHierarchy(hierarchy);
        }
        imageView.setController(controller);
    }

    // 设置scale type
    private void applyScaleType(GenericDraweeHierarchy hierarchy) {
        if (this.options.getScaleType() == null) {
            return;
        }
        hierarchy.setActualImageScaleType(ScaleUtil.convertScaleType(this.options.getScaleType()));
    }

    private GenericDraweeHierarchy buildHierarchy() {
        GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
        Context context = imageView.getContext();
        // Placeholder, retry and failure images are applied only when a retry resource object is
        // given, even if it is 0; each of the three drawables also needs a non-zero id of its own.
        if (this.options.getRetryRes() != null) {
            if (hierarchy == null) {
                // A missing hierarchy is replaced by a default one built from the view's
                // resources.
                hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources()).build();
            }
            if (isNonZero(this.options.getPlaceholderRes())) {
                // FIT_XY stretches the drawable to fill the view, ignoring its own ratio.
                hierarchy.setPlaceholderImage(this.options.getPlaceholderRes().intValue(), ScalingUtils.ScaleType.FIT_XY);
            }
            if (isNonZero(this.options.getRetryRes())) {
                hierarchy.setRetryImage(this.options.getRetryRes().intValue(), ScalingUtils.ScaleType.FIT_XY);
            }
            if(isNonZero(this.options.getFailureRes())) {
                hierarchy.setFailureImage(this.options.getFailureRes().intValue(), ScalingUtils.ScaleType.FIT_XY);
            }
        }
        // Existing rounding params are reused, so their other settings stay and only circle mode
        // and corner radius are overwritten.
        RoundingParams params = hierarchy.getRoundingParams();
        if (params == null) {
            params = new RoundingParams();
        }
        params.setRoundAsCircle(this.options.getFadeEnabled());
        params.setCornersRadius((float) this.options.getFadeDuration());
        hierarchy.setRoundingParams(params);
        return hierarchy;
    }

    private DraweeController buildController() {
        if (this.options.getImageUrl() == null) {
            // The empty string is written into the options themselves, so later reads of
            // getImageUrl see it too.
            this.options.setImageUrl("");
        }
        Uri uri = Uri.parse(this.options.getImageUrl());
        PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setOldController(imageView.getController())
                .setUri(uri);
        // Tap-to-retry is turned on only when a non-zero failure resource is set.
        if(isNonZero(this.options.getFailureRes())){
            draweeControllerBuilder.setTapToRetryEnabled(true);
        }

        final ImageCallback imageCallback = this.options.getCallback();
        if (imageCallback != null) {
            draweeControllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(final String s, final ImageInfo o1, Animatable animatable) {
                    // Reports the decoded image's width and height.
                    imageCallback.onSuccess(new ImageSize(o1.getWidth(), o1.getHeight()));
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    imageCallback.onFailure(throwable);
                }
            });
        }

        // An explicit width and height in the options take precedence over the layout size; both
        // must be non-null, and their values are passed as given.
        if (this.options.getHeight() != null && this.options.getWidth() != null) {
            draweeControllerBuilder.setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(this.options.getWidth(), this.options.getHeight()))
                    .build());
        } else {

            // 宽高都大于零的情况才使用
            ViewGroup.LayoutParams lf = this.imageView.getLayoutParams();
            // Layout sizes of wrap_content or match_parent are negative and skip the resize, so
            // the image decodes at full size.
            if (lf != null) {
                int width = lf.width;
                int height = lf.height;
                if (width > 0 && height > 0) {
                    draweeControllerBuilder.setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(width,
                            height)).build());
                }
            }
        }

        return draweeControllerBuilder.build();
    }

    private boolean isNonZero(Integer res) {
        // Treats null and 0 alike, so a resource id of 0 counts as unset.
        return res != null && res != 0;
    }

    @Override
    public void initialize(Context context, SdkConfig config) {
        init(context);
    }

    public static void init(Context context) {
        // Off-device (a JVM host) there is no native library folder for SoLoader to scan.
        if (context.getApplicationInfo().nativeLibraryDir == null) {
            SoLoader.setInTestMode();
        }
        // Must run before any controller is built, because Fresco.newDraweeControllerBuilder needs
        // the initialized library.
        Fresco.initialize(context, buildPipelineConfig(context), null);
    }

    private static ImagePipelineConfig buildPipelineConfig(Context context) {
        // With downsampling on, the resize options set in buildController shrink images of any
        // format during decode.
        return ImagePipelineConfig.newBuilder(context).setDownsampleEnabled(true).build();
    }
}
