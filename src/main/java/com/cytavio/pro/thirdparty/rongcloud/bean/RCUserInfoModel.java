/*
 * Chat partner profile from the target-info request; RongYunManager caches its nickname and avatar
 * in the kit.
 */
package com.cytavio.pro.thirdparty.rongcloud.bean;

import android.text.TextUtils;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class RCUserInfoModel extends DRBaseModel {

    public String nickname;
    public String avatarurl;
    public String agentname;
    public String realname;
    public String storename;

    /**
     * True only when nickname and avatar are both null or empty.
     */
    public boolean isDataEmpty(){
        return TextUtils.isEmpty(nickname) && TextUtils.isEmpty(avatarurl);
    }
}
