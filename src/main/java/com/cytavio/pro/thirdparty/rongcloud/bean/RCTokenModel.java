/*
 * Holds the IM connection token parsed from the server's RongToken JSON field; RongYunManager
 * caches it before connecting.
 */
package com.cytavio.pro.thirdparty.rongcloud.bean;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRModel;

public class RCTokenModel extends DRModel {

    @SerializedName("RongToken")
    public String rongToken;


}
