/*
 * Share content as a serializable bean. clickShareStatistic reports a share tap through
 * StatisticController as a tracking event with action "share" and the platform as its value.
 */
package com.cytavio.pro.ui.page.share;

import com.cytavio.pro.net.controller.StatisticController;
import com.cytavio.pro.ui.page.bean.DRStatisticModel;
import com.cytavio.pro.ui.page.bean.DrSuccessModel;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import java.io.Serializable;

/**
 * 分享内容: 标题、描述、图标、链接, 或一张图片 (imageData 不为空时只分享图片).
 */
public class ShareModel implements Serializable {

    private String title;
    private String content;
    private String icon;
    private String link;
    /**
     * The getter and setter hand over this same array with no copy, and serialization carries the
     * image bytes along with the model.
     */
    private byte[] imageData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    /**
     * 上传分享点击的埋点, shareType 为分享平台 (wechat / moments / QQ).
     */
    public void clickShareStatistic(String shareType) {
        // Subscribing starts the upload. Both callbacks are empty, so the share flow never waits
        // on this request and a failure goes unnoticed.
        StatisticController.postStatisticData(new DRStatisticModel("share", shareType), DrSuccessModel.class)
                .subscribe(new BaseObserver<DrSuccessModel>() {
                    @Override
                    public void onFailure(String msg, int code) {
                    }

                    @Override
                    public void onData(DrSuccessModel data) {
                    }
                });
    }
}
