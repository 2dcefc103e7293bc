/*
 * Gson reads the code from either "resultCode" or "errCode" and the message from "errMsg" or
 * "errDesc". body holds any JSON value untyped.
 */
package com.cytavio.pro.net;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

/**
 * 重定义网络返回值的字段名
 */


public class DRNetResponseModel extends DRBaseModel {
    @SerializedName(value="resultCode",alternate={"errCode"})
    public int resultCode;

    @SerializedName(value="errMsg",alternate={"errDesc"})
    public String errMsg;

    public Object body;
}
