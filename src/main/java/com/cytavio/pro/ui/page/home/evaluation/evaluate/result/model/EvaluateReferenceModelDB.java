/*
 * Turns the deal-reference part of a bargain response into a title plus two lists of display rows,
 * one for same-house-type deals and one for same-building deals. modelTransform is the entry
 * point. It calls one builder per sub-block, and each builder turns up to three optional parts
 * (sales rate, highest price, lowest price) into EvaluateAgentInfo rows, in that order. The rows
 * reuse EvaluateAgentInfo's generic slots (title, subtitle, value, unit, trend text, note, tip)
 * for price labels. getFloorDesc maps a floor number to a floor-band label for the row text.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model;

import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluateReferenceModelDB {
    private String title;
    /**
     * Stays null when the response has no sameHouseType block; otherwise it holds zero to three
     * rows.
     */
    private List<EvaluateAgentInfo> houseTypeItems;
    /**
     * Stays null when the response has no sameBuilding block; it is filled by the same row rules
     * as houseTypeItems.
     */
    private List<EvaluateAgentInfo> buildingItems;

    /**
     * Builds a fresh model per call. data itself must be non-null because its fields are read
     * directly. Each sub-block is converted only when present, so callers must handle null lists
     * as well as empty ones.
     */
    public static EvaluateReferenceModelDB modelTransform(EvaluateBargainInfoModel.BargainConsult data) {
        EvaluateReferenceModelDB resultM = new EvaluateReferenceModelDB();
        resultM.setTitle("成交参考");

        if (data.sameHouseType != null) {
            List<EvaluateAgentInfo> houseTypeItems = resultM.buildHouseTypeItems(data.sameHouseType);
            resultM.setHouseTypeItems(houseTypeItems);
        }

        if (data.sameBuilding != null) {
            List<EvaluateAgentInfo> buildingItems = resultM.buildBuildingItems(data.sameBuilding);
            resultM.setBuildingItems(buildingItems);
        }

        return resultM;
    }

    /**
     * Rows are added in a fixed order (sales rate, then highest, then lowest), and each is skipped
     * when its part is null. The list therefore holds between 0 and 3 rows, and a row's position
     * depends on which parts exist.
     */
    private List<EvaluateAgentInfo> buildHouseTypeItems(EvaluateBargainInfoModel.SameHouseType data) {
        List<EvaluateAgentInfo> houseTypeItems = new ArrayList<>();

        if (data.salesRate != null) {
            EvaluateBargainInfoModel.SalesRate salesRate = data.salesRate;

            EvaluateAgentInfo referenceInfo = new EvaluateAgentInfo();
            referenceInfo.setTitle("最多");
            referenceInfo.setChecked(true);

            if (salesRate.pricePeriod != null) {
                // Both bounds are divided by 10000 so the range reads in 万 (ten thousands). For
                // example, from 1500000 and to 2000000 give "150-200万". A null bound stays null
                // and is passed to getNotNullInteger for its placeholder. If pricePeriod is null,
                // no subtitle is set at all.
                String from = StringUtils.getNotNullInteger(salesRate.pricePeriod.from == null ? null : salesRate.pricePeriod.from / 10000);
                String to = StringUtils.getNotNullInteger(salesRate.pricePeriod.to == null ? null : salesRate.pricePeriod.to / 10000);
                referenceInfo.setSubtitle(from + "-" + to + "万");
            }

            referenceInfo.setValue("总价区间");

            // The rate is shown as given with a "%" suffix, for example 35 becomes "35%". A
            // missing rate shows "--".
            String unit = salesRate.rate == null ? "--" : salesRate.rate + "%";
            referenceInfo.setUnit(unit);

            referenceInfo.setTrendText("成交占比");

            referenceInfo.setNote(StringUtils.getNotNullInteger(salesRate.salesCount));
            referenceInfo.setTip("成交套数");

            houseTypeItems.add(referenceInfo);
        }

        if (data.highestPrice != null) {
            EvaluateBargainInfoModel.HighestPrice highestPrice = data.highestPrice;

            EvaluateAgentInfo highestInfo = new EvaluateAgentInfo();
            highestInfo.setTitle("最高");
            highestInfo.setChecked(true);
            // The unit price goes through getNotNullInteger, so a null sinPrice still yields a
            // string with the "元/㎡" suffix; the lowest-price row instead checks for null
            // explicitly.
            highestInfo.setSubtitle(StringUtils.getNotNullInteger(highestPrice.sinPrice) + "元/㎡");

            // The total needs both area and unit price. For example, area 89 and sinPrice 23456
            // give 2087584 / 10000.0 = 208.7584. Adding 0.5 gives 209.2584, and the int cast
            // truncates that to 209, so a non-negative total is rounded half up and shows "209万".
            if (highestPrice.area != null && highestPrice.sinPrice != null) {
                double totalPrice = highestPrice.area * highestPrice.sinPrice / 10000.0;
                highestInfo.setValue((int) (totalPrice + 0.5) + "万");
            } else {
                highestInfo.setValue("--");
            }

            highestInfo.setUnit(ObjectUtil.handleStrings(highestPrice.roomType));

            // Joins area, building and floor band, for example "89㎡ 3号 中楼层". The "号 " suffix is
            // added only when building is non-empty. A null floor adds nothing, and floor 0 also
            // adds nothing because getFloorDesc returns "" for it.
            String trendText =
                    StringUtils.getNotNullInteger(highestPrice.area) + "㎡ " +
                            ObjectUtil.handleStrings(highestPrice.building) + (StringUtils.isEmpty(highestPrice.building) ? "" : "号 ") +
                            (highestPrice.floor == null ? "" : getFloorDesc(highestPrice.floor));
            highestInfo.setTrendText(trendText);

            highestInfo.setNote(ObjectUtil.handleStrings(highestPrice.bargainDate));
            highestInfo.setTip("成交日期");

            houseTypeItems.add(highestInfo);
        }

        // Built like the highest-price row, but it is the only row created with checked set to
        // false.
        if (data.lowestPrice != null) {
            EvaluateBargainInfoModel.LowestPrice lowestPrice = data.lowestPrice;

            EvaluateAgentInfo lowestInfo = new EvaluateAgentInfo();
            lowestInfo.setTitle("最低");
            lowestInfo.setChecked(false);
            // Unlike the highest row, a null unit price here becomes "--" without the "元/㎡"
            // suffix.
            if (lowestPrice.sinPrice == null) {
                lowestInfo.setSubtitle("--");
            } else {
                lowestInfo.setSubtitle(lowestPrice.sinPrice + "元/㎡");
            }

            if (lowestPrice.area != null && lowestPrice.sinPrice != null) {
                double totalPrice = lowestPrice.area * lowestPrice.sinPrice / 10000.0;
                lowestInfo.setValue((int) (totalPrice + 0.5) + "万");
            } else {
                lowestInfo.setValue("--");
            }

            lowestInfo.setUnit(ObjectUtil.handleStrings(lowestPrice.roomType));

            String trendText =
                    StringUtils.getNotNullInteger(lowestPrice.area) + "㎡ " +
                            ObjectUtil.handleStrings(lowestPrice.building) + (StringUtils.isEmpty(lowestPrice.building) ? "" : "号 ") +
                            (lowestPrice.floor == null ? "" : getFloorDesc(lowestPrice.floor));
            lowestInfo.setTrendText(trendText);

            lowestInfo.setNote(ObjectUtil.handleStrings(lowestPrice.bargainDate));
            lowestInfo.setTip("成交日期");

            houseTypeItems.add(lowestInfo);
        }

        return houseTypeItems;
    }

    /**
     * Applies the same row rules and order as buildHouseTypeItems to the same-building block, so
     * any change to the row format must be made in both builders to keep the two lists consistent.
     */
    private List<EvaluateAgentInfo> buildBuildingItems(EvaluateBargainInfoModel.SameBuilding data) {
        List<EvaluateAgentInfo> buildingItems = new ArrayList<>();

        if (data.salesRate != null) {
            EvaluateBargainInfoModel.SalesRate salesRate = data.salesRate;

            EvaluateAgentInfo referenceInfo = new EvaluateAgentInfo();
            referenceInfo.setTitle("最多");
            referenceInfo.setChecked(true);

            if (salesRate.pricePeriod != null) {
                String from = StringUtils.getNotNullInteger(salesRate.pricePeriod.from == null ? null : salesRate.pricePeriod.from / 10000);
                String to = StringUtils.getNotNullInteger(salesRate.pricePeriod.to == null ? null : salesRate.pricePeriod.to / 10000);
                referenceInfo.setSubtitle(from + "-" + to + "万");
            }

            referenceInfo.setValue("总价区间");

            String unit = salesRate.rate == null ? "--" : salesRate.rate + "%";
            referenceInfo.setUnit(unit);

            referenceInfo.setTrendText("成交占比");

            referenceInfo.setNote(StringUtils.getNotNullInteger(salesRate.salesCount));
            referenceInfo.setTip("成交套数");

            buildingItems.add(referenceInfo);
        }

        if (data.highestPrice != null) {
            EvaluateBargainInfoModel.HighestPrice highestPrice = data.highestPrice;

            EvaluateAgentInfo highestInfo = new EvaluateAgentInfo();
            highestInfo.setTitle("最高");
            highestInfo.setChecked(true);
            highestInfo.setSubtitle(StringUtils.getNotNullInteger(highestPrice.sinPrice) + "元/㎡");

            if (highestPrice.area != null && highestPrice.sinPrice != null) {
                double totalPrice = highestPrice.area * highestPrice.sinPrice / 10000.0;
                highestInfo.setValue((int) (totalPrice + 0.5) + "万");
            } else {
                highestInfo.setValue("--");
            }

            highestInfo.setUnit(ObjectUtil.handleStrings(highestPrice.roomType));

            String trendText =
                    StringUtils.getNotNullInteger(highestPrice.area) + "㎡ " +
                            ObjectUtil.handleStrings(highestPrice.building) + (StringUtils.isEmpty(highestPrice.building) ? "" : "号 ") +
                            (highestPrice.floor == null ? "" : getFloorDesc(highestPrice.floor));
            highestInfo.setTrendText(trendText);

            highestInfo.setNote(ObjectUtil.handleStrings(highestPrice.bargainDate));
            highestInfo.setTip("成交日期");

            buildingItems.add(highestInfo);
        }

        if (data.lowestPrice != null) {
            EvaluateBargainInfoModel.LowestPrice lowestPrice = data.lowestPrice;

            EvaluateAgentInfo lowestInfo = new EvaluateAgentInfo();
            lowestInfo.setTitle("最低");
            lowestInfo.setChecked(false);
            if (lowestPrice.sinPrice == null) {
                lowestInfo.setSubtitle("--");
            } else {
                lowestInfo.setSubtitle(lowestPrice.sinPrice + "元/㎡");
            }

            if (lowestPrice.area != null && lowestPrice.sinPrice != null) {
                double totalPrice = lowestPrice.area * lowestPrice.sinPrice / 10000.0;
                lowestInfo.setValue((int) (totalPrice + 0.5) + "万");
            } else {
                lowestInfo.setValue("--");
            }

            lowestInfo.setUnit(ObjectUtil.handleStrings(lowestPrice.roomType));

            String trendText =
                    StringUtils.getNotNullInteger(lowestPrice.area) + "㎡ " +
                            ObjectUtil.handleStrings(lowestPrice.building) + (StringUtils.isEmpty(lowestPrice.building) ? "" : "号 ") +
                            (lowestPrice.floor == null ? "" : getFloorDesc(lowestPrice.floor));
            lowestInfo.setTrendText(trendText);

            lowestInfo.setNote(ObjectUtil.handleStrings(lowestPrice.bargainDate));
            lowestInfo.setTip("成交日期");

            buildingItems.add(lowestInfo);
        }

        return buildingItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHouseTypeItems(List<EvaluateAgentInfo> houseTypeItems) {
        this.houseTypeItems = houseTypeItems;
    }

    public void setBuildingItems(List<EvaluateAgentInfo> buildingItems) {
        this.buildingItems = buildingItems;
    }

    public String getTitle() {
        return title;
    }

    public List<EvaluateAgentInfo> getHouseTypeItems() {
        return houseTypeItems;
    }

    public List<EvaluateAgentInfo> getBuildingItems() {
        return buildingItems;
    }

    /**
     * Public and static so other code can reuse the banding. The ranges are inclusive and
     * contiguous from -10 upward: -10..4 low, 5..12 middle, 13..17, 18..24, and 25 or more. For
     * example, 12 gives "中楼层" and 13 gives "小高层".
     */
    public static String getFloorDesc(int floor) {
        // Zero is tested first, so it returns "" even though it lies inside the -10..4 range.
        if (floor == 0) {
            return "";
        } else if (floor >= -10 && floor <= 4) {
            return "低楼层";
        } else if (floor >= 5 && floor <= 12) {
            return "中楼层";
        } else if (floor >= 13 && floor <= 17) {
            return "小高层";
        } else if (floor >= 18 && floor <= 24) {
            return "高楼层";
        } else if (floor >= 25) {
            return "超高楼层";
        } else {
            // Only floors below -10 reach this branch.
            return "";
        }
    }
}
