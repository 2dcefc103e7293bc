/*
 * Bindable view of a price trend: latest price, the direction and size of the three- and six-month
 * changes, and the month and price lists for a chart. Setting an up/down flag also picks the
 * matching arrow drawable. getOddUpper derives a rounded ceiling from the highest price.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import android.databinding.BaseObservable;

import com.cytavio.pro.R;
import com.cytavio.pro.util.MoneyUtil;

import java.util.Collections;
import java.util.List;

public class PriceTrendModelDB extends BaseObservable {
    private int averagePrice;

    /**
     * Stays null until setUpThreeMonth runs; isUpThreeMonth unboxes it, so callers need it set
     * first.
     */
    private Boolean isUpThreeMonth;

    private Float percentThreeMonth;

    private Boolean isUpSixMonth;

    private Float percentSixMonth;

    private int threeMonthDrawable;

    private int sixMonthDrawable;

    private List<Integer> priceList;

    private List<Integer> monthList;

    public int getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(int averagePrice) {
        this.averagePrice = averagePrice;
    }

    public boolean isUpThreeMonth() {
        return isUpThreeMonth;
    }

    public void setUpThreeMonth(boolean upThreeMonth) {
        isUpThreeMonth = upThreeMonth;
        // The drawable follows the flag, so the arrow id always matches the last direction set.
        setThreeMonthDrawable(isUpThreeMonth ?
                R.mipmap.icon_arrow_red_up_solid : R.mipmap.icon_arrow_red_down_solid);
    }

    public Float getPercentThreeMonth() {
        return percentThreeMonth;
    }

    /**
     * A missing rate shows the no-data text; otherwise the value goes through
     * MoneyUtil.keepNDecimalIfNeed with 1 as the decimal count.
     */
    public String getPercentThreeMonthText() {
        if (percentThreeMonth == null) {
            return "暂无数据";
        }
        return MoneyUtil.keepNDecimalIfNeed(percentThreeMonth, 1);
    }

    public void setPercentThreeMonth(Float percentThreeMonth) {
        this.percentThreeMonth = percentThreeMonth;
    }

    public boolean isUpSixMonth() {
        return isUpSixMonth;
    }

    public void setUpSixMonth(boolean upSixMonth) {
        isUpSixMonth = upSixMonth;
        setSixMonthDrawable(isUpSixMonth ?
                R.mipmap.icon_arrow_red_up_solid : R.mipmap.icon_arrow_red_down_solid);
    }

    public Float getPercentSixMonth() {
        return percentSixMonth;
    }

    public String getPercentSixMonthText() {
        if (percentSixMonth == null) {
            return "暂无数据";
        }
        return MoneyUtil.keepNDecimalIfNeed(percentSixMonth, 1);
    }

    public void setPercentSixMonth(Float percentSixMonth) {
        this.percentSixMonth = percentSixMonth;
    }

    public int getThreeMonthDrawable() {
        return threeMonthDrawable;
    }

    public int getSixMonthDrawable() {
        return sixMonthDrawable;
    }

    public List<Integer> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<Integer> priceList) {
        this.priceList = priceList;
    }

    public List<Integer> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<Integer> monthList) {
        this.monthList = monthList;
    }

    public void setThreeMonthDrawable(int threeMonthDrawable) {
        this.threeMonthDrawable = threeMonthDrawable;
    }

    public void setSixMonthDrawable(int sixMonthDrawable) {
        this.sixMonthDrawable = sixMonthDrawable;
    }

    /**
     * 最高价
     */
    public int getMax() {
        // Collections.max throws on an empty list, so priceList must hold at least one price;
        // PriceTrendModel.transformToDB builds this object only from a non-empty series.
        return Collections.max(priceList);
    }

    /**
     * Truncates the maximum to whole ten-thousands and rounds up to the next even count, always
     * landing above the maximum: 34567 gives 3, which is odd, so 40000; 45000 gives 4, which is
     * even, so 60000.
     */
    public int getOddUpper() {
        int max = getMax() / 10000;
        if (max % 2 == 0) {
            return (max + 2) * 10000;
        } else {
            return (max + 1) * 10000;
        }
    }
}
