/*
 * Picture entry with a server id and url, a localUrl, and a selected flag that starts false.
 */
package com.cytavio.pro.net.entity;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import java.io.Serializable;

public class HousePic extends DRBaseModel implements Serializable {
    @SerializedName(value = "pic_id", alternate = {"picId", "picid"})
    public int pic_id;
    public String url;
    public String localUrl;
    public boolean selected = false;

}
