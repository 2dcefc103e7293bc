/*
 * Turns a server score record into the strings the item layout binds: balance text, transaction
 * type, score amount and a formatted date. DetailScoreItemViewHolder builds a fresh instance for
 * each bind.
 */
package com.cytavio.pro.ui.page.score.detail;

import com.cytavio.pro.util.TimeUtils;
import com.dalretec.doctor.ui.data.entity.DRModel;

public class DetailScoreItemModelDB extends DRModel
{
    public String remainingDesc;

    public String operateDesc;

    public String consumeScore;

    public String tradeDate;

    public static DetailScoreItemModelDB fromModel(DetailScoreItemModel detailScoreItemModel)
    {
        DetailScoreItemModelDB detailScoreItemModelDB = new DetailScoreItemModelDB();
        // A zero balance gives an empty string, so no balance text shows. A balance of 30 gives
        // "余额30积分".
        detailScoreItemModelDB.remainingDesc = detailScoreItemModel.balance == 0 ? "" : "余额" + detailScoreItemModel.balance + "积分";
        detailScoreItemModelDB.operateDesc = detailScoreItemModel.tradeType;
        detailScoreItemModelDB.consumeScore = detailScoreItemModel.tradeIntegral;
        // The integer update_time is turned into a date string by TimeUtils.
        detailScoreItemModelDB.tradeDate = TimeUtils.timeStampToDate(detailScoreItemModel.tradeDate);
        return detailScoreItemModelDB;
    }
}
