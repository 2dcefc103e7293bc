package com.dalretec.doctor.image.model;

import android.widget.ImageView;

import com.dalretec.doctor.image.ImageCallback;
import com.dalretec.doctor.image.ImageTarget;
import com.dalretec.doctor.image.fresco.DRImageView;

public final class ImageOptions {

    /**
     * Null and 0 both mean "no resource" to FrescoSdkAdapter.
     */
    private Integer placeholderRes;

    private Integer retryRes;

    private Integer failureRes;

    /**
     * Clip the image to a circle.
     */
    private boolean roundAsCircle;

    /**
     * Corner radius in pixels when the image is not a circle; 0 for square corners.
     */
    private float cornersRadius;

    /**
     * Values of 0 or below leave the view's aspect ratio unchanged.
     */
    private float aspectRatio;

    private ImageView.ScaleType scaleType;

    /*图片地址*/
    private String imageUrl;

    /**
     * Used for resizing only when width and height are both non-null; otherwise the view's layout
     * size is used.
     */
    private Integer width;

    private Integer height;

    private DRImageView targetView;

    private ImageCallback callback;

    private ImageTarget target;

    /**
     * target must be non-null. attach() receives this object before any setter has run, so every
     * field is still at its default.
     */
    public ImageOptions(ImageTarget target) {

        this.target = target;
        this.target.attach(this);

    }

    /**
     * Without a target view, the adapter loads nothing.
     */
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

    public ImageOptions setRoundAsCircle(boolean roundAsCircle) {
        this.roundAsCircle = roundAsCircle;
        return this;
    }

    public ImageOptions setCornersRadius(float cornersRadius) {
        this.cornersRadius = cornersRadius;
        return this;
    }

    public ImageOptions setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    public ImageOptions setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public ImageOptions setCallback(ImageCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The adapter replaces null with "" and writes that back here.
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

    public boolean isRoundAsCircle() {
        return this.roundAsCircle;
    }

    public float getCornersRadius() {
        return this.cornersRadius;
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

    /**
     * Delegates to the target given at construction.
     */
    public void load() {
        target.load();
    }
}
