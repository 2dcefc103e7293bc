/*
 * Converts the bargain-trend part of the response into chart data and three styled texts: the
 * current average price, the 3-month change and the 6-month change. modelTransForm copies the
 * month and price lists only when they are non-empty, so either can stay null. It builds the texts
 * only when increaseTrend is present. Each change rate also sets an up flag that the view can use
 * alongside the text. Span sizes depend on the application instance for sp-to-pixel conversion.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.DRConstants;
import com.dalretec.doctor.utils.ArrayUtils;
import com.dalretec.doctor.utils.DisplayUtils;

import java.util.List;

/**
 * 该模型用于传递给走势信息的View 或者Item
 */
public class EvaluateTrendModelDB {
    /**
     * These texts are public fields and also have getters. They stay null when increaseTrend is
     * missing, and they hold "--" when only the individual value is missing.
     */
    public Spanned avgPriceText;
    public Spanned threeMonthRateText;
    public Spanned sixMonthRateText;
    /**
     * Default to false, and stay false when increaseTrend is absent. When a rate is present, they
     * are true only for values above zero.
     */
    private boolean threeMonthUp;
    private boolean sixMonthUp;
    private List<Integer> values; // 均价
    private List<Integer> months; // 月份

    public static EvaluateTrendModelDB modelTransForm(EvaluateBargainInfoModel.BargainTrend data) {
        EvaluateTrendModelDB trendDB = new EvaluateTrendModelDB();

        // The month strings are converted to integers by DRConstants.MathUtil. A null or empty
        // list leaves months null, not empty.
        if (!ArrayUtils.isEmptyList(data.calcdate)) {
            trendDB.setMonths(DRConstants.MathUtil.tranformMonthStringToInt(data.calcdate));
        }
        // The list is stored as the same reference, not copied, so later changes to data.datas
        // show up here.
        if (!ArrayUtils.isEmptyList(data.datas)) {
            trendDB.setValues(data.datas);
        }

        if (data.increaseTrend != null) {
            EvaluateBargainInfoModel.IncreaseTrend increaseTrend = data.increaseTrend;

            /********************设置走势信息中的内容********************/
            // 均价: 2335元/㎡
            if (increaseTrend.currentMontAvgPrice == null) {
                // A missing average price shows "--" with no styling.
                trendDB.setAvgPriceText(new SpannableStringBuilder("--"));
            } else {
                // For 2335 the text is "2335元/㎡", 7 characters. The bold span covers 0..4, the
                // number, and the 14sp span covers the last three characters "元/㎡". This relies on
                // the suffix being exactly 3 characters long.
                String avgPriceStr = increaseTrend.currentMontAvgPrice + "元/㎡";
                SpannableStringBuilder avgPriceSp = new SpannableStringBuilder(avgPriceStr);
                avgPriceSp.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        0,
                        avgPriceStr.length() - 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                avgPriceSp.setSpan(
                        new AbsoluteSizeSpan(DisplayUtils.sp2px(DRApplication.getInstance(), 14)),
                        avgPriceStr.length() - 3,
                        avgPriceStr.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                trendDB.setAvgPriceText(avgPriceSp);
            }
            // 近3个月: -2.4%
            if (increaseTrend.threeMonthIncreaseRate == null) {
                trendDB.setThreeMonthRateText(new SpannableStringBuilder("--"));
                // With no 3-month rate, the flag is set to true, so the placeholder "--" is shown
                // in the up state.
                trendDB.setThreeMonthUp(true);
            } else {
                // The sign is written separately and the magnitude comes from Math.abs. For -2.4
                // the text is "-2.4%". Only rates above zero get "+", so 0 becomes "-0…%" and sets
                // the flag to false.
                String threeMonthRateStr = (increaseTrend.threeMonthIncreaseRate > 0 ? "+" : "-")
                        + Math.abs(increaseTrend.threeMonthIncreaseRate)
                        + "%";
                SpannableStringBuilder threeMonthSp = new SpannableStringBuilder(threeMonthRateStr);
                // Index 0 holds the sign, which is sized to 25sp. Bold covers index 1 up to the
                // "%", and the "%" is sized to 14sp. For "-2.4%" the bold part is "2.4".
                threeMonthSp.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        1,
                        threeMonthRateStr.length() - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                threeMonthSp.setSpan(
                        new AbsoluteSizeSpan(DisplayUtils.sp2px(DRApplication.getInstance(), 25)),
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                threeMonthSp.setSpan(
                        new AbsoluteSizeSpan(DisplayUtils.sp2px(DRApplication.getInstance(), 14)),
                        threeMonthRateStr.length() - 1,
                        threeMonthRateStr.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                trendDB.setThreeMonthRateText(threeMonthSp);
                trendDB.setThreeMonthUp(increaseTrend.threeMonthIncreaseRate > 0);
            }
            // 近6个月: -2.4%
            if (increaseTrend.sixMonthIncreaseRate == null) {
                // The 6-month rate follows exactly the same rules as the 3-month rate above,
                // including the "--" placeholder, the true flag when it is missing and the sign
                // handling.
                trendDB.setSixMonthRateText(new SpannableStringBuilder("--"));
                trendDB.setSixMonthUp(true);
            } else {
                String sixMonthRateStr = (increaseTrend.sixMonthIncreaseRate > 0 ? "+" : "-")
                        + Math.abs(increaseTrend.sixMonthIncreaseRate)
                        + "%";
                SpannableStringBuilder sixMonthSp = new SpannableStringBuilder(sixMonthRateStr);
                sixMonthSp.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        1,
                        sixMonthRateStr.length() - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                sixMonthSp.setSpan(
                        new AbsoluteSizeSpan(DisplayUtils.sp2px(DRApplication.getInstance(), 25)),
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                sixMonthSp.setSpan(
                        new AbsoluteSizeSpan(DisplayUtils.sp2px(DRApplication.getInstance(), 14)),
                        sixMonthRateStr.length() - 1,
                        sixMonthRateStr.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                trendDB.setSixMonthRateText(sixMonthSp);
                trendDB.setSixMonthUp(increaseTrend.sixMonthIncreaseRate > 0);
            }
            /********************设置走势信息中的内容********************/
        }

        return trendDB;
    }

    public Spanned getAvgPriceText() {
        return avgPriceText;
    }

    public void setAvgPriceText(Spanned avgPriceText) {
        this.avgPriceText = avgPriceText;
    }

    public Spanned getThreeMonthRateText() {
        return threeMonthRateText;
    }

    public void setThreeMonthRateText(Spanned threeMonthRateText) {
        this.threeMonthRateText = threeMonthRateText;
    }

    public Spanned getSixMonthRateText() {
        return sixMonthRateText;
    }

    public void setSixMonthRateText(Spanned sixMonthRateText) {
        this.sixMonthRateText = sixMonthRateText;
    }

    public boolean isThreeMonthUp() {
        return threeMonthUp;
    }

    public void setThreeMonthUp(boolean threeMonthUp) {
        this.threeMonthUp = threeMonthUp;
    }

    public boolean isSixMonthUp() {
        return sixMonthUp;
    }

    public void setSixMonthUp(boolean sixMonthUp) {
        this.sixMonthUp = sixMonthUp;
    }

    public List<Integer> getValues() {
        return values;
    }

    public void setValues(List<Integer> values) {
        this.values = values;
    }

    public List<Integer> getMonths() {
        return months;
    }

    public void setMonths(List<Integer> months) {
        this.months = months;
    }


}
