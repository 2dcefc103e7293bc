package com.dalretec.doctor.image.fresco;

import android.content.Context;
import android.content.pm.ApplicationInfo;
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

/**
 * Fresco behind {@link ImageSdk}. One adapter serves one bind: it reads the target's options and
 * sets a new controller (and hierarchy) on the target view.
 */
public class FrescoSdkAdapter implements ImageSdk {

    private ImageTarget target;

    private ImageOptions options;

    private DRImageView imageView;

    @Override
    public void bind(ImageTarget target) {
        // The target is stored even when it is null.
        this.target = target;
        // A null target or null options returns without loading anything.
        if (this.target == null || this.target.getOptions() == null) {
            return;
        }

        applyImage();
    }

    private void applyImage() {
        this.options = target.getOptions();
        // No target view means nothing is displayed and imageView keeps any earlier value.
        if (this.options.getTargetView() == null) {
            return;
        }
        imageView = this.options.getTargetView();
        // The default of 0 leaves the view's ratio untouched.
        if (this.options.getAspectRatio() > 0) {
            this.imageView.setAspectRatio(this.options.getAspectRatio());
        }

        // Built first, because it reads imageView, which is assigned just above.
        DraweeController controller = buildController();
        GenericDraweeHierarchy hierarchy = buildHierarchy();
        // The scale type is applied to the hierarchy before the hierarchy goes to the view.
        applyScaleType(hierarchy);
        imageView.setHierarchy(hierarchy);
        imageView.setController(controller);
    }

    // 设置scale type
    private void applyScaleType(GenericDraweeHierarchy hierarchy) {
        // A null scale type keeps the hierarchy's current scaling.
        if (this.options.getScaleType() == null) {
            return;
        }
        hierarchy.setActualImageScaleType(ScaleUtil.convertScaleType(this.options.getScaleType()));
    }

    private GenericDraweeHierarchy buildHierarchy() {
        GenericDraweeHierarchy hierarchy = imageView.hasHierarchy() ? imageView.getHierarchy() : null;
        if (hierarchy == null) {
            hierarchy = GenericDraweeHierarchyBuilder.newInstance(imageView.getContext().getResources()).build();
        }
        // Each resource counts only when it is non-null and non-zero.
        if (isNonZero(this.options.getPlaceholderRes())) {
            hierarchy.setPlaceholderImage(this.options.getPlaceholderRes().intValue(), ScalingUtils.ScaleType.FIT_XY);
        }
        if (isNonZero(this.options.getRetryRes())) {
            hierarchy.setRetryImage(this.options.getRetryRes().intValue(), ScalingUtils.ScaleType.FIT_XY);
        }
        if (isNonZero(this.options.getFailureRes())) {
            hierarchy.setFailureImage(this.options.getFailureRes().intValue(), ScalingUtils.ScaleType.FIT_XY);
        }
        // Existing rounding settings (border, overlay) are kept; circle and radius are set here.
        RoundingParams params = hierarchy.getRoundingParams();
        if (params == null) {
            params = new RoundingParams();
        }
        params.setRoundAsCircle(this.options.isRoundAsCircle());
        params.setCornersRadius(this.options.getCornersRadius());
        hierarchy.setRoundingParams(params);
        return hierarchy;
    }

    private DraweeController buildController() {
        // Stores "" back into the options, so later reads of the URL also see "".
        if (this.options.getImageUrl() == null) {
            this.options.setImageUrl("");
        }
        Uri uri = Uri.parse(this.options.getImageUrl());
        PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setUri(uri);
        draweeControllerBuilder.setOldController(imageView.getController());
        // Tap-to-retry is turned on only when a non-zero failure resource exists.
        if (isNonZero(this.options.getFailureRes())) {
            draweeControllerBuilder.setTapToRetryEnabled(true);
        }

        final ImageCallback imageCallback = this.options.getCallback();
        if (imageCallback != null) {
            draweeControllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    if (imageInfo != null) {
                        imageCallback.onSuccess(new ImageSize(imageInfo.getWidth(), imageInfo.getHeight()));
                    }
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    imageCallback.onFailure(throwable);
                }
            });
        }

        // Explicit sizes take priority over the layout size; either must be positive to count.
        Integer width = this.options.getWidth();
        Integer height = this.options.getHeight();
        if (width == null || height == null || width <= 0 || height <= 0) {
            // 宽高都大于零的情况才使用
            ViewGroup.LayoutParams lf = this.imageView.getLayoutParams();
            // MATCH_PARENT and WRAP_CONTENT are negative and are skipped.
            width = lf != null ? lf.width : 0;
            height = lf != null ? lf.height : 0;
        }
        if (width > 0 && height > 0) {
            draweeControllerBuilder.setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(width, height))
                    .build());
        }

        return draweeControllerBuilder.build();
    }

    private boolean isNonZero(Integer res) {
        // Treats null and 0 alike as "no resource".
        return res != null && res != 0;
    }

    @Override
    public void initialize(Context context, SdkConfig config) {
        init(context, config);
    }

    /**
     * Static, so it can be called without an adapter instance. Fresco is set up only once per
     * process; later calls do nothing.
     */
    public static void init(Context context) {
        init(context, null);
    }

    private static void init(Context context, SdkConfig config) {
        if (Fresco.hasBeenInitialized()) {
            return;
        }
        SdkConfig sdkConfig = config != null ? config : new SdkConfig();
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || info.nativeLibraryDir == null) {
            // Only off-device (a JVM test run) is there no native library folder; SoLoader would
            // fail scanning it, so it is put in its mode that loads nothing up front.
            SoLoader.setInTestMode();
        }
        Fresco.initialize(context, buildPipelineConfig(context, sdkConfig), null);
    }

    private static ImagePipelineConfig buildPipelineConfig(Context context, SdkConfig config) {
        return ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(config.isDownsampleEnabled())
                .build();
    }
}
