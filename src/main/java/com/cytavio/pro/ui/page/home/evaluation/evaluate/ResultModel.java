/*
 * Valuation result reply; transformToDB turns its raw numbers into the display texts and types of
 * a ResultModelDB. Only the high price, the conclusion, the sales count and the two trend values
 * are carried over.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import com.cytavio.pro.util.MoneyUtil;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class ResultModel extends DRBaseModel {

    private int estateId;
    private int lowPrice;
    private int highPrice;
    private float conclusion;
    private int threeSinprice;
    private int threeSalesCount;
    private int saleCountTrend;
    private int threeSinpriceTrend;

    public int getThreeSinprice() {
        return threeSinprice;
    }

    public void setThreeSinprice(int threeSinprice) {
        this.threeSinprice = threeSinprice;
    }

    public float getConclusion() {
        return conclusion;
    }

    public void setConclusion(float conclusion) {
        this.conclusion = conclusion;
    }

    public int getThreeSalesCount() {
        return threeSalesCount;
    }

    public void setThreeSalesCount(int threeSalesCount) {
        this.threeSalesCount = threeSalesCount;
    }

    public int getSaleCountTrend() {
        return saleCountTrend;
    }

    public void setSaleCountTrend(int saleCountTrend) {
        this.saleCountTrend = saleCountTrend;
    }

    public int getThreeSinpriceTrend() {
        return threeSinpriceTrend;
    }

    public void setThreeSinpriceTrend(int threeSinpriceTrend) {
        this.threeSinpriceTrend = threeSinpriceTrend;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public int getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(int lowPrice) {
        this.lowPrice = lowPrice;
    }

    public int getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(int highPrice) {
        this.highPrice = highPrice;
    }

    public ResultModelDB transformToDB() {
        ResultModelDB db = new ResultModelDB();
        // The displayed total comes from the high price converted by MoneyUtil.inWanYuan.
        db.setTotalPrice(MoneyUtil.inWanYuan(getHighPrice()));

        // The cast truncates toward zero, so 0.5 gives trend type 0, while the description tests
        // the float itself and picks the rising text.
        db.setTrendType((int) conclusion);
        if (conclusion == 0) {
            db.setTrendDes("持平");
        } else {
            db.setTrendDes(conclusion > 0 ? "看涨" : "下跌");
        }

        // The sales count and its trend go straight across; setDealType also picks the arrow
        // drawable for a non-zero trend.
        db.setDealNum(threeSalesCount);
        db.setDealType(saleCountTrend);

        db.setFutureType(threeSinpriceTrend);
        // Zero means stable, positive rising and negative falling, the same three-way split used
        // for the conclusion.
        if (threeSinpriceTrend == 0) {
            db.setFutureDesc("走势稳定");
        } else {
            db.setFutureDesc(threeSinpriceTrend > 0 ? "走势上涨" : "走势下跌");
        }
        return db;
    }
}
