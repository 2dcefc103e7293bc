/*
 * Ad payload with an image url, a link url and a shown flag; isNeedShowDialog is true only when
 * isShowed is 0.
 */
package com.cytavio.pro.ui.page.home.dialog.marketing;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class AdModel extends DRBaseModel {

    public String imageUrl;
    /**
     * 是否已显示
     * 0: 未显示
     */
    public int isShowed;
    public String url;

    public boolean isNeedShowDialog() {
        return isShowed == 0;
    }
}
