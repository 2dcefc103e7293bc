package com.dalretec.doctor.image;

import android.content.Context;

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
     * Sets the image library up; the config may be null.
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

        /** Clips the image to a circle (FrescoSdkAdapter reads this flag as round-as-circle). */
        public Request circle(boolean circle) {
            options.setFadeEnabled(circle);
            return this;
        }

        public Request asCircle(boolean circle) {
            return circle(circle);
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
