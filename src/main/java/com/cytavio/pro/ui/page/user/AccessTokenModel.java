/*
 * Login response holding the access token, mapped from a differently named JSON key, and the role
 * id.
 */
package com.cytavio.pro.ui.page.user;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRModel;

public class AccessTokenModel extends DRModel {
    @SerializedName("TBSAccessToken")
    public String accessToken;
    public int roleId = 1;
}
