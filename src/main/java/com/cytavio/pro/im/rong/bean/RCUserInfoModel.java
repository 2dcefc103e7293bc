/*
 * Holds a chat user's display fields; isDataEmpty is true only when nickname and avatarurl are
 * both null or empty, whatever realname, agentname and storename hold.
 */
package com.cytavio.pro.im.rong.bean;

import android.text.TextUtils;

import com.cytavio.pro.base.RCBaseModel;

/**
 * 从API获取融云用户信息的Model
 */
public class RCUserInfoModel extends RCBaseModel {

    public String nickname;

    public String avatarurl;

    public String realname;

    public String agentname;

    public String storename;

    public boolean isDataEmpty() {
        boolean isEmpty = false;
        if (TextUtils.isEmpty(nickname) && TextUtils.isEmpty(avatarurl)) {
            isEmpty = true;
        }
        return isEmpty;
    }
}
