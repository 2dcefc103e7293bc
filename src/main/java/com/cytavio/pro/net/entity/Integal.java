/*
 * Gson-mapped coin transaction holding an amount, memo, type alias, trade type and update time.
 * Every field except memo is read under snake_case, camelCase or lowercase keys, and update_time
 * is a long.
 */
package com.cytavio.pro.net.entity;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class Integal extends DRBaseModel {
    @SerializedName(value = "coin_number", alternate = {"coinNumber", "coinnumber"})
    public int coin_number;
    public String memo;
    @SerializedName(value = "type_alias", alternate = {"typeAlias", "typealias"})
    public String type_alias;
    @SerializedName(value = "trade_type", alternate = {"tradeType", "tradetype"})
    public int trade_type;
    @SerializedName(value = "update_time", alternate = {"updateTime", "updatetime"})
    public long update_time;
}
