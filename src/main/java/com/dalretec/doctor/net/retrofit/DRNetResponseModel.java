/*
 * Envelope that Gson fills from each response, holding a result code, an error message and an
 * untyped body.
 */
package com.dalretec.doctor.net.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * @Filename: com.dalretec.doctor.net.retrofit.DRNetResponseModel
 */
public class DRNetResponseModel {

    /**
     * Kept when neither resultCode nor errCode is present, and only 0 counts as success
     * downstream.
     */
    public static final int DEFAULT_RESULT_CODE = Integer.MIN_VALUE;

    @SerializedName(value = "resultCode", alternate = "errCode")
    public int resultCode = DEFAULT_RESULT_CODE;

    @SerializedName(value = "errMsg", alternate = "errDesc")
    public String errMsg;

    public Object body;

    public byte[] extra;

}
