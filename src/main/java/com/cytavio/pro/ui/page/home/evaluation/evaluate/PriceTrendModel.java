/*
 * Turns a monthly price series into a bindable PriceTrendModelDB holding the latest price and the
 * three- and six-month change rates.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import java.util.List;

public class PriceTrendModel extends DRBaseModel {
    /**
     * 时间，月份
     */
    public List<String> calcdate;
    /**
     * 单价
     */
    public List<Integer> datas;

    public PriceTrendModelDB transformToDB() {
        // A null or empty series yields null, and so does any exception thrown during conversion.
        if (datas == null || datas.size() == 0) {
            return null;
        }

        try {
            return unsafelyTransformToDB();
        } catch (Exception e) {
            return null;
        }
    }

    private PriceTrendModelDB unsafelyTransformToDB() {
        PriceTrendModelDB db = new PriceTrendModelDB();

        // The sign of each rate picks the up or down flag, with 0 counting as up, and the
        // magnitude is stored; when a rate is null both stay unset.
        Float rate3MonthRaise = get3MonthRaiseRate();
        if (rate3MonthRaise != null) {
            db.setUpThreeMonth(rate3MonthRaise >= 0 ? true : false);
            db.setPercentThreeMonth(Math.abs(rate3MonthRaise));
        }

        Float rate6MonthRaise = get6MonthRaiseRate();
        if (rate6MonthRaise != null) {
            db.setUpSixMonth(rate6MonthRaise >= 0 ? true : false);
            db.setPercentSixMonth(Math.abs(rate6MonthRaise));
        }

        db.setMonthList(DRConstants.MathUtil.tranformMonthStringToInt(calcdate));
        db.setAveragePrice(datas.get(datas.size() - 1));
        db.setPriceList(datas);

        return db;
    }

    public Float get3MonthRaiseRate() {
        // Rates need exactly six entries, with index 5 as latest and index 3 as baseline; null
        // entries read as 0. A non-positive latest gives null and a non-positive baseline gives
        // 100; otherwise e.g. 12000 against 10000 gives (1.2 - 1) * 100 = 20.
        if (datas.size() != 6) {
            return null;
        }

        float latest = datas.get(5) == null ? 0 : datas.get(5);
        if (latest <= 0) {
            return null;
        }

        float baseline = datas.get(3) == null ? 0 : datas.get(3);
        if (baseline <= 0) {
            return 100f;
        }

        return (latest / baseline - 1) * 100;
    }

    public Float get6MonthRaiseRate() {
        if (datas.size() != 6) {
            return null;
        }

        float latest = datas.get(5) == null ? 0 : datas.get(5);
        if (latest <= 0) {
            return null;
        }

        // Same rule as the three-month rate, but measured against index 0.
        float baseline = datas.get(0) == null ? 0 : datas.get(0);
        if (baseline <= 0) {
            return 100f;
        }

        return (latest / baseline - 1) * 100;
    }
}
