/*
 * Gson-mapped record of one score transaction from the server; DetailScoreItemModelDB turns it
 * into display strings for a list row.
 */
package com.cytavio.pro.ui.page.score.detail;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRModel;

public class DetailScoreItemModel extends DRModel
{
    @SerializedName("type_alias")
    public String tradeType;
    @SerializedName("coin_number")
    public String tradeIntegral;
    @SerializedName("update_time")
    public int tradeDate;
    @SerializedName("balance")
    public int balance;
}
