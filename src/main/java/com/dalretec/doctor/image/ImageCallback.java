/*
 * Both hooks default to no-ops, so a subclass overrides only what it needs.
 */
package com.dalretec.doctor.image;

import com.dalretec.doctor.image.model.ImageSize;

/**
 * 图片下载完成回调类
 */
public abstract class ImageCallback {

    public void onSuccess(ImageSize imageSize) {
    }

    public void onFailure(Throwable throwable) {
    }
}
