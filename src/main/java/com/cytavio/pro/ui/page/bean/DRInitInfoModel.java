/*
 * Holds init data parsed with Gson: a sign-in entry payload, several path strings, and the API
 * domains read from the JSON key apiDomain. Each nested group is its own DRBaseModel subclass.
 */
package com.cytavio.pro.ui.page.bean;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class DRInitInfoModel extends DRBaseModel {

    public SignData currentSignData;//启动判断是否显示签到入口

    public String endorsePath;

    //排行榜

    public String competRankPath;


    //邀请有礼分享地址

    public String invitePath;


    @SerializedName("apiDomain")
    public ApiUrl apiUrl;


    public class ApiUrl extends DRBaseModel {
        @SerializedName("baseDomain") public String baseUrl;
        @SerializedName("baseCustomerDomain") public String baseCustomerUrl;
        @SerializedName("baseShareDomain") public String baseShareUrl;
    }

    public class SignData extends DRBaseModel {


        public int point;
        public String content;

        /**
         * True only when point is positive, so 0 or negative points count as no sign-in data.
         */
        public boolean isValidData() {
            return point > 0 ;
        }
    }

}
