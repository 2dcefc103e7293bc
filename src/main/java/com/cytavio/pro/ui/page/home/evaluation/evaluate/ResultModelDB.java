/*
 * Bindable display model for a valuation result, filled by ResultModel.transformToDB. The deal and
 * future trend setters derive an arrow drawable from the sign of their type. getDealNumDesc builds
 * the sales text from the count and deal type.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import android.databinding.BaseObservable;

import com.cytavio.pro.R;

public class ResultModelDB extends BaseObservable {
    public String priceTrendTitle;

    private int totalPrice;
    private int unitPrice;
    private int trendType;
    private String trendDes;

    private int dealNum;
    private int dealType;
    /**
     * Holds 0 until setDealType gets a non-zero trend; a later zero trend leaves the earlier arrow
     * in place.
     */
    private int dealDrawable;

    private int futureType;
    private int futureDrawable;
    private String futureDesc;

    public int getDealDrawable() {
        return dealDrawable;
    }

    public int getFutureDrawable() {
        return futureDrawable;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getTrendType() {
        return trendType;
    }

    public void setTrendType(int trendType) {
        this.trendType = trendType;
    }

    public String getTrendDes() {
        return trendDes;
    }

    public void setTrendDes(String trendDes) {
        this.trendDes = trendDes;
    }

    public int getDealNum() {
        return dealNum;
    }

    public String getDealNumDesc() {
        // A zero trend gets the stable text after the count, e.g. 5 gives "5套 走势稳定"; any other
        // trend shows only the count and unit.
        if (dealType == 0) {
            return dealNum + "套 走势稳定";
        } else {
            return dealNum + "套";
        }
    }

    public void setDealNum(int dealNum) {
        this.dealNum = dealNum;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
        // Positive picks the up arrow and negative the down arrow; zero sets none.
        if (dealType != 0) {
            setDealDrawable(dealType > 0 ? R.mipmap.icon_arrow_red_up_solid :
                    R.mipmap.icon_arrow_red_down_solid);
        }
    }

    public int getFutureType() {
        return futureType;
    }

    public void setFutureType(int futureType) {
        this.futureType = futureType;
        // Same sign rule as setDealType, applied to the future trend arrow.
        if (futureType != 0) {
            setFutureDrawable(futureType > 0 ? R.mipmap.icon_arrow_red_up_solid :
                    R.mipmap.icon_arrow_red_down_solid);
        }
    }

    public void setDealDrawable(int dealDrawable) {
        this.dealDrawable = dealDrawable;
    }

    public void setFutureDrawable(int futureDrawable) {
        this.futureDrawable = futureDrawable;
    }

    public String getFutureDesc() {
        return futureDesc;
    }

    public void setFutureDesc(String futureDesc) {
        this.futureDesc = futureDesc;
    }
}
