/*
 * A fluent holder of per-load settings for the image adapter. The constructor registers the new
 * options with their ImageTarget, each setter returns this for chaining, and load hands control
 * back to the target. Nullable Integer fields tell unset apart from set, and the adapter checks
 * them to decide which drawables, sizes and resize steps to apply.
 */
package com.dalretec.doctor.image.model;

import android.widget.ImageView;

import com.dalretec.doctor.image.ImageCallback;
import com.dalretec.doctor.image.ImageTarget;
import com.dalretec.doctor.image.fresco.DRImageView;

public final class ImageOptions {

    /**
     * Null means unset; the adapter also treats 0 as unset for the placeholder, retry and failure
     * resources.
     */
    private Integer placeholderRes;

    private Integer retryRes;

    private Integer failureRes;

    private boolean fadeEnabled;

    private int fadeDuration;

    private float aspectRatio;

    private ImageView.ScaleType scaleType;

    /*图片地址*/
    private String imageUrl;

    /**
     * Width and height request a resize only when both are non-null; otherwise the adapter uses
     * the view's layout size.
     */
    private Integer width;

    private Integer height;

    /**
     * The view the adapter loads into; without it the adapter builds nothing.
     */
    private DRImageView targetView;

    private ImageCallback callback;

    private ImageTarget target;

    public ImageOptions(ImageTarget target) {

        // attach receives these options before any setter runs, so the target holds them while the
        // chain fills them in; a null target throws a NullPointerException here.
        this.target = target;
        this.target.attach(this);

    }

    public ImageOptions setTargetView(DRImageView targetView) {
        this.targetView = targetView;
        return this;
    }

    public ImageOptions setRetryRes(Integer retryRes) {
        this.retryRes = retryRes;
        return this;
    }

    public ImageOptions setPlaceholderRes(Integer placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public ImageOptions setFailureRes(Integer failureRes) {
        this.failureRes = failureRes;
        return this;
    }

    public ImageOptions setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
        return this;
    }

    /**
     * The adapter replaces a null URL stored here with an empty string.
     */
    public ImageOptions setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ImageOptions setWidth(Integer width) {
        this.width = width;
        return this;
    }

    public ImageOptions setHeight(Integer height) {
        this.height = height;
        return this;
    }

    public Integer getFailureRes() {
        return this.failureRes;
    }

    public Integer getRetryRes() {
        return this.retryRes;
    }

    public Integer getPlaceholderRes() {
        return this.placeholderRes;
    }

    public boolean getFadeEnabled() {
        return this.fadeEnabled;
    }

    public int getFadeDuration() {
        return this.fadeDuration;
    }

    public float getAspectRatio() {
        return this.aspectRatio;
    }

    public ImageView.ScaleType getScaleType() {
        return this.scaleType;
    }

    public ImageCallback getCallback() {
        return this.callback;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public DRImageView getTargetView() {
        return targetView;
    }

    public Integer getWidth() {
        return this.width;
    }

    public Integer getHeight() {
        return this.height;
    }

    public void load() {
        // Delegates to the target, which holds these options since the constructor attached them.
        target.load();
    }
}
