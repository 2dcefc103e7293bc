/*
 * Gson-mapped store record; storeid and storename accept store_id, storeId or storeid style keys.
 */
package com.cytavio.pro.net.entity;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import java.io.Serializable;

public class Stores extends DRBaseModel implements Serializable {
    @SerializedName(value = "store_id", alternate = {"storeId", "storeid"})
    public int storeid;
    @SerializedName(value = "store_name", alternate = {"storeName", "storename"})
    public String storename;

}
