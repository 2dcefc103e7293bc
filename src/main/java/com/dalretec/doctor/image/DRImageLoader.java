package com.dalretec.doctor.image;

import android.content.Context;
import android.widget.ImageView;

import com.dalretec.doctor.image.fresco.DRImageView;
import com.dalretec.doctor.image.fresco.FrescoSdkAdapter;
import com.dalretec.doctor.image.model.ImageOptions;
import com.dalretec.doctor.image.model.SdkConfig;

/**
 * Entry point for images: {@code DRImageLoader.init(app, null)} once, then
 * {@code DRImageLoader.make(view, url).placeholder(res).error(res).circle(true).show()}.
 * Loading goes through Fresco (FrescoSdkAdapter) into a {@link DRImageView}.
 */
public final class DRImageLoader {

    private DRImageLoader() {
    }

    /**
     * Sets the image library up; a null config takes the defaults. Later calls do nothing.
     */
    public static void init(Context context, SdkConfig config) {
        new FrescoSdkAdapter().initialize(context, config);
    }

    /**
     * A request for url into view; nothing happens until {@link Request#show()}.
     */
    public static Request make(DRImageView view, String url) {
        return new Request(view, url);
    }

    /**
     * The options of one load. The setters come in the spellings the callers use
     * (placeholder/placeholderImage/placeholderRes and so on).
     */
    public static final class Request implements ImageTarget {

        private ImageOptions options;

        Request(DRImageView view, String url) {
            new ImageOptions(this).setTargetView(view).setImageUrl(url);
        }

        @Override
        public void attach(ImageOptions options) {
            this.options = options;
        }

        @Override
        public ImageOptions getOptions() {
            return options;
        }

        /** Drawable shown while loading. */
        public Request placeholder(int resId) {
            options.setPlaceholderRes(resId);
            return this;
        }

        public Request placeholderImage(int resId) {
            return placeholder(resId);
        }

        public Request placeholderRes(int resId) {
            return placeholder(resId);
        }

        /** Drawable shown when the load fails; also turns tap-to-retry on. */
        public Request error(int resId) {
            options.setFailureRes(resId);
            return this;
        }

        public Request errorImage(int resId) {
            return error(resId);
        }

        public Request failureRes(int resId) {
            return error(resId);
        }

        /** Drawable shown for tap-to-retry after a failure. */
        public Request retry(int resId) {
            options.setRetryRes(resId);
            return this;
        }

        /** Clips the image to a circle. */
        public Request circle(boolean circle) {
            options.setRoundAsCircle(circle);
            return this;
        }

        public Request asCircle(boolean circle) {
            return circle(circle);
        }

        /** Rounded corners, radius in pixels. */
        public Request cornersRadius(float radius) {
            options.setCornersRadius(radius);
            return this;
        }

        /** Decode size in pixels; by default the view's fixed layout size, if it has one. */
        public Request size(int width, int height) {
            options.setWidth(width).setHeight(height);
            return this;
        }

        public Request scaleType(ImageView.ScaleType scaleType) {
            options.setScaleType(scaleType);
            return this;
        }

        /** Width / height of the view; 0 or less leaves it alone. */
        public Request aspectRatio(float ratio) {
            options.setAspectRatio(ratio);
            return this;
        }

        public Request callback(ImageCallback callback) {
            options.setCallback(callback);
            return this;
        }

        /** Starts the load into the view. A null view does nothing. */
        public void show() {
            options.load();
        }

        @Override
        public void load() {
            new FrescoSdkAdapter().bind(this);
        }
    }
}
