/*
 * Base activity for pages that take or pick a picture. It turns TakePhoto's listener callbacks
 * into onPick hooks that subclasses override; the hooks do nothing by default.
 */
package com.cytavio.pro.ui.base;

import android.content.Intent;

import docrabpro.takephoto.app.TakePhoto;
import docrabpro.takephoto.app.TakePhotoImpl;

/**
 * 拍照/相册选图的页面基类: getTakePhoto() 发起选图, 结果经 onActivityResult 交给 TakePhoto,
 * 再回调到 onPickSuccess / onPickFailed / onPickCancelled.
 */
public class BaseTakePhotoActivity extends TitleBarActivity implements TakePhoto.TakeResultListener {
    private TakePhoto takePhoto;

    /**
     * The instance is created on first use and then reused. The object that started a pick is
     * therefore the same one that later receives onActivityResult. This activity is passed to it
     * as both the host and the result listener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(String imagePath) {
        onPickSuccess(imagePath);
    }

    @Override
    public void takeFail(String msg) {
        onPickFailed(msg);
    }

    @Override
    public void takeCancel() {
        onPickCancelled();
    }

    public void onPickSuccess(String path) {
    }

    public void onPickFailed(String message) {
    }

    public void onPickCancelled() {
    }
}
