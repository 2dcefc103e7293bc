/*
 * Holds the chat token, which gson reads from the JSON key RongToken.
 */
package com.cytavio.pro.im.rong.bean;

import com.cytavio.pro.ui.page.bean.DRModel;
import com.google.gson.annotations.SerializedName;

/**
 * 从API获取融云Token的Model
 */
public class RCTokenModel extends DRModel {

    @SerializedName("RongToken")
    public String rongToken;
}
