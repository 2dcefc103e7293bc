/*
 * Builds the sales-statistics block from a sales count, a sales rank and a plate name. Count and
 * rank become styled Spanned texts, and the plate name goes into the rank title. modelTransForm
 * returns null when both numbers are missing, so callers must check for null before using the
 * model. The span sizes are converted from sp to pixels through the application instance, so that
 * instance must exist before this is called.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.cytavio.pro.application.DRApplication;
import com.dalretec.doctor.utils.DisplayUtils;
import com.dalretec.doctor.utils.StringUtils;

/**
 * This StringUtils comes from com.dalretec.doctor.utils, not the com.cytavio.pro.util one used by the
 * other models here.
 */
public class EvaluateStatisticInfoModelDB {
    private String rankTitle; // 该小区销量排名(xx板块)
    private Spanned salesCountText; // 3套
    private Spanned rankText; // 第9名

    public static EvaluateStatisticInfoModelDB modelTransForm(Integer salesCount, Integer salesRank, String plateName) {
        EvaluateStatisticInfoModelDB statisticInfo = new EvaluateStatisticInfoModelDB();

        /********** 参考信息数据为空的情况 **********/
        if (salesCount == null && salesRank == null) {
            // Returns null only when both inputs are null; if just one is missing, its text
            // becomes "--" and the block is still built.
            return null;
        }

        /********************设置参考信息中的内容********************/
        // 销量: 3套
        if (salesCount == null) {
            statisticInfo.setSalesCountText(new SpannableStringBuilder("--"));
        } else {
            // For a count of 3 the text is "3套". The span from length - 1 to length covers only
            // the trailing "套", setting it to 14sp while the number keeps the view's own size.
            String salesCountStr = salesCount + "套";
            SpannableStringBuilder salesCountSp = new SpannableStringBuilder(salesCountStr);
            salesCountSp.setSpan(
                    new AbsoluteSizeSpan(DisplayUtils.sp2px(DRApplication.getInstance(), 14)),
                    salesCountStr.length() - 1,
                    salesCountStr.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            statisticInfo.setSalesCountText(salesCountSp);
        }

        // 该小区销量排名: 第9名
        if (salesRank == null) {
            statisticInfo.setRankText(new SpannableStringBuilder("--"));
        } else {
            // For rank 9 the text is "第9名". Two 14sp spans cover the first character and the last
            // one, so only the digits in between keep the view's own size, however many digits the
            // rank has.
            String rankStr = "第" + salesRank + "名";
            SpannableStringBuilder rankSp = new SpannableStringBuilder(rankStr);
            rankSp.setSpan(
                    new AbsoluteSizeSpan(DisplayUtils.sp2px(DRApplication.getInstance(), 14)),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            rankSp.setSpan(
                    new AbsoluteSizeSpan(DisplayUtils.sp2px(DRApplication.getInstance(), 14)),
                    rankStr.length() - 1,
                    rankStr.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            statisticInfo.setRankText(rankSp);
        }

        // 该小区销量排名(xx板块)
        StringBuilder rankTitleSb = new StringBuilder();
        rankTitleSb.append("该小区销量排名");
        // An empty or null plate name leaves the title as the bare "该小区销量排名" with no parentheses.
        if (!StringUtils.isEmpty(plateName)) {
            rankTitleSb.append("(");
            rankTitleSb.append(plateName);
            rankTitleSb.append("板块)");
        }
        statisticInfo.setRankTitle(rankTitleSb.toString());
        /********************设置参考信息中的内容********************/

        return statisticInfo;
    }


    public String getRankTitle() {
        return rankTitle;
    }


    public void setRankTitle(String rankTitle) {
        this.rankTitle = rankTitle;
    }

    public Spanned getSalesCountText() {
        return salesCountText;
    }

    public void setSalesCountText(Spanned salesCountText) {
        this.salesCountText = salesCountText;
    }

    public Spanned getRankText() {
        return rankText;
    }

    public void setRankText(Spanned rankText) {
        this.rankText = rankText;
    }
}
