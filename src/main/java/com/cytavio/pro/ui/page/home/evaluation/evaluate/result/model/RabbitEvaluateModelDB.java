/*
 * Builds display models for two result cards from an EvaluateResultModel. rabbitEvaluateTransform
 * builds the super-evaluation price card, and dealCycleTransform builds the estimated deal-period
 * card. Each builds a headline string ending in one unit character and shrinks only that character
 * to 14sp, then fills three plain text lines. Only the price card can show a trend arrow, whose
 * visibility and rotation come from trendDirection. Each factory dereferences its sub-object
 * without a null check, so callers must check it first, as the loader does.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.StringUtils;
import com.dalretec.doctor.utils.DisplayUtils;

/**
 * 房屋-估价
 */
public class RabbitEvaluateModelDB {

    /**
     * Precondition: superEvaluate is non-null; otherwise the first field access below throws.
     */
    public static RabbitEvaluateModelDB rabbitEvaluateTransform(EvaluateResultModel evaluateResultModel) {
        EvaluateResultModel.SuperEvaluate superEvaluate = evaluateResultModel.superEvaluate;

        RabbitEvaluateModelDB rabbitEvaluateModel = new RabbitEvaluateModelDB();

        rabbitEvaluateModel.setTitle("安家超级估价");
        // Turned on here and may be turned off further down, depending on trendDirection.
        rabbitEvaluateModel.setArrowVisible(true);

        // The unit "万" is always the final character, which the span range below depends on.
        String valueText = ObjectUtil.handleEmptyStrings(superEvaluate.quotationTotalPrice + "") + "万";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(valueText);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DisplayUtils.sp2px(DRApplication.getInstance(), 14f));
        // The span covers only the last character: "350万" has length 4, so the span is [3,4).
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from taking the size.
        spannableString.setSpan(span, valueText.length() - 1, valueText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        rabbitEvaluateModel.setPriceText(spannableString);
        rabbitEvaluateModel.setPriceLabel("参考挂牌总价");

        rabbitEvaluateModel.setUnitPriceText(String.format("参考挂牌单价: %s元/㎡", ObjectUtil.handleZero(superEvaluate.quotationPrice)));
        // An empty unitPriceDesc replaces the whole line with "--"; otherwise it reads "desc:
        // X元/㎡". The concatenation belongs entirely to the else branch.
        rabbitEvaluateModel.setUnitPriceDetail(StringUtils.isEmpty(superEvaluate.unitPriceDesc) ? "--" : superEvaluate.unitPriceDesc + ": " + ObjectUtil.handleZero(superEvaluate.unitPrice) + "元/㎡");

        rabbitEvaluateModel.setTrendText(String.format("未来的三个月: %s", ObjectUtil.handleEmptyStrings(superEvaluate.trend)));

        rabbitEvaluateModel.setPriceVisible(true);
        rabbitEvaluateModel.setTrendVisible(true);

        // trendDirection is nullable. Null hides the arrow, and so does 0, which still gets
        // rotation 180 from the line below. A positive value points up (0), and a negative one is
        // rotated 180.
        if (superEvaluate.trendDirection != null) {
            if (superEvaluate.trendDirection == 0) {
                rabbitEvaluateModel.setArrowVisible(false);
            }

            rabbitEvaluateModel.setArrowRotation(superEvaluate.trendDirection > 0 ? 0 : 180);

        } else {
            rabbitEvaluateModel.setArrowVisible(false);
        }

        return rabbitEvaluateModel;
    }

    /**
     * Precondition: bargainPeriod is non-null; otherwise the field accesses below throw.
     */
    public static RabbitEvaluateModelDB dealCycleTransform(EvaluateResultModel evaluateResultModel) {
        EvaluateResultModel.BargainPeriod bargainPeriod = evaluateResultModel.bargainPeriod;

        RabbitEvaluateModelDB rabbitEvaluateModel = new RabbitEvaluateModelDB();

        rabbitEvaluateModel.setTitle("预估成交周期");

        // The price line and arrow are hidden. trendVisible is never set here, so it stays false.
        rabbitEvaluateModel.setPriceVisible(false);
        rabbitEvaluateModel.setArrowVisible(false);

        // "天" is last, so the same one-character span shrinks only the unit: "30天" gives [2,3).
        String valueText = ObjectUtil.handleZero(bargainPeriod.bargainCycle) + "天";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(valueText);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DisplayUtils.sp2px(DRApplication.getInstance(), 14f));
        spannableString.setSpan(span, valueText.length() - 1, valueText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        rabbitEvaluateModel.setPriceText(spannableString);
        rabbitEvaluateModel.setPriceLabel(ObjectUtil.handleStrings(bargainPeriod.bargainCycleText));

        rabbitEvaluateModel.setUnitPriceText(String.format("目前挂牌在售: %s套", ObjectUtil.handleZero(bargainPeriod.quotationCount)));
        rabbitEvaluateModel.setUnitPriceDetail(String.format("近三个月成交: %s套", ObjectUtil.handleZero(bargainPeriod.threeMonthSalesCount)));

        // An empty avgBargainCycleText gives "--"; otherwise it reads "text: N天".
        rabbitEvaluateModel.setTrendText(StringUtils.isEmpty(bargainPeriod.avgBargainCycleText) ? "--" : bargainPeriod.avgBargainCycleText + ": " + ObjectUtil.handleZero(bargainPeriod.avgBargainCycle) + "天");

        return rabbitEvaluateModel;

    }

    private String title;

    /**
     * Mutable builder. The getter returns the same instance, so changes by a caller alter the
     * stored styling.
     */
    private SpannableStringBuilder priceText;
    private String priceLabel;

    private String unitPriceText;
    private String unitPriceDetail;

    private String trendText;

    private boolean priceVisible;
    private boolean trendVisible;

    private boolean arrowVisible;
    /**
     * Degrees. Set to 0 or 180 by rabbitEvaluateTransform, and left at 0 by dealCycleTransform.
     */
    private int arrowRotation;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SpannableStringBuilder getPriceText() {
        return priceText;
    }

    public void setPriceText(SpannableStringBuilder priceText) {
        this.priceText = priceText;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public String getUnitPriceText() {
        return unitPriceText;
    }

    public void setUnitPriceText(String unitPriceText) {
        this.unitPriceText = unitPriceText;
    }

    public String getUnitPriceDetail() {
        return unitPriceDetail;
    }

    public void setUnitPriceDetail(String unitPriceDetail) {
        this.unitPriceDetail = unitPriceDetail;
    }

    public String getTrendText() {
        return trendText;
    }

    public void setTrendText(String trendText) {
        this.trendText = trendText;
    }

    /**
     * The two visibility flags have setters only in this class.
     */
    public void setPriceVisible(boolean priceVisible) {
        this.priceVisible = priceVisible;
    }

    public void setTrendVisible(boolean trendVisible) {
        this.trendVisible = trendVisible;
    }

    public boolean isArrowVisible() {
        return arrowVisible;
    }

    public void setArrowVisible(boolean arrowVisible) {
        this.arrowVisible = arrowVisible;
    }

    public int getArrowRotation() {
        return arrowRotation;
    }

    public void setArrowRotation(int arrowRotation) {
        this.arrowRotation = arrowRotation;
    }
}
