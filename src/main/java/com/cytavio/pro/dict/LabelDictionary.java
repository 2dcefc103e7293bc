/*
 * Holds fixed code-to-label tables as public static TreeMaps, filled once in a static block. Most
 * of them are then registered in labelsByType under a field type number. A caller can reach a
 * label through the named table or through labelsByType by type and code. Both paths hold the same
 * map objects, so a put through one is seen through the other. Each TreeMap iterates its codes in
 * ascending order, whatever order they were put in.
 */
package com.cytavio.pro.dict;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class LabelDictionary {

    // 按字段类型编号索引的标签表
    public static Map<Integer, TreeMap<Integer, String>> labelsByType = new HashMap<>();

    /**
     * Like every table here, this is public and mutable, and nothing guards concurrent access.
     */
    public static TreeMap<Integer, String> dealSortLabels = new TreeMap<>();
    public static TreeMap<Integer, String> genderLabels = new TreeMap<>();
    //房屋类型
    public static TreeMap<Integer, String> houseTypeLabels = new TreeMap<>();
    public static TreeMap<Integer, String> orientationLabels = new TreeMap<>();
    public static TreeMap<Integer, String> ownershipYearLabels = new TreeMap<>();
    public static TreeMap<Integer, String> cityLabels = new TreeMap<>();
    public static TreeMap<Integer, String> roomCountLabels = new TreeMap<>();
    public static TreeMap<Integer, String> kitchenCountLabels = new TreeMap<>();
    public static TreeMap<Integer, String> bathroomCountLabels = new TreeMap<>();
    public static TreeMap<Integer, String> topBottomFloorLabels = new TreeMap<>();
    public static TreeMap<Integer, String> viewLabels = new TreeMap<>();
    public static TreeMap<Integer, String> yesNoLabels = new TreeMap<>();
    /**
     * Nothing is put into this table, but it is registered under type 18, so looking up 18 returns
     * an empty map rather than null.
     */
    public static TreeMap<Integer, String> reservedLabels = new TreeMap<>();
    /**
     * This table and unitLabels are never put into labelsByType, so they can be reached only
     * through their own fields.
     */
    public static TreeMap<Integer, String> investorTypeLabels = new TreeMap<>();
    public static TreeMap<Integer, String> floorLevelLabels = new TreeMap<>();
    public static TreeMap<Integer, String> buildingTypeLabels = new TreeMap<>();
    public static TreeMap<Integer, String> propertyTypeLabels = new TreeMap<>();
    public static TreeMap<Integer, String> unitLabels = new TreeMap<>();

    static {
        //头衔
        investorTypeLabels.put(1, "资深");
        investorTypeLabels.put(2, "销冠");
        investorTypeLabels.put(3, "店长");
        investorTypeLabels.put(4, "区经");
        //成交排序
        dealSortLabels.put(1, "成交套数较多");
        dealSortLabels.put(2, "成交单价较高");
        dealSortLabels.put(3, "成交速度较快");
        //性别
        genderLabels.put(1, "男");
        genderLabels.put(2, "女");
        //房屋类型
        houseTypeLabels.put(0, "公寓");
        houseTypeLabels.put(1,"别墅");
        //朝向
        orientationLabels.put(1, "东");
        orientationLabels.put(2, "南");
        orientationLabels.put(3, "西");
        orientationLabels.put(4, "北");
        orientationLabels.put(5, "东南");
        orientationLabels.put(6, "西南");
        orientationLabels.put(9, "南北通");
        orientationLabels.put(10, "东北");
        orientationLabels.put(11, "西北");
        orientationLabels.put(12, "东南北");
        orientationLabels.put(13, "西南北");
        //产权年限
        ownershipYearLabels.put(1, "不满2年");
        ownershipYearLabels.put(2, "已满2年");
        // Codes sort numerically, so iteration lists code 3 before code 4 even though their texts
        // name five years and three years.
        ownershipYearLabels.put(3, "已满5年");
        ownershipYearLabels.put(4, "已满3年");
        // 城市
        cityLabels.put(604, "北京");
        // City codes are sparse, running from 604 to 633, so go through the map's keys rather than
        // by position.
        cityLabels.put(605, "上海");
        cityLabels.put(606, "广州");
        cityLabels.put(607, "深圳");
        cityLabels.put(612, "成都");
        cityLabels.put(626, "杭州");
        cityLabels.put(633, "天津");
        // 房屋室数, 最多9室
        roomCountLabels.put(1, "1室");
        roomCountLabels.put(2, "2室");
        // Code 4 is put before code 3 here, yet iteration still gives codes 1 through 9 in order.
        roomCountLabels.put(4, "4室");
        roomCountLabels.put(3, "3室");
        roomCountLabels.put(5, "5室");
        roomCountLabels.put(6, "6室");
        roomCountLabels.put(7, "7室");
        roomCountLabels.put(8, "8室");
        roomCountLabels.put(9, "9室");
        // 房屋厅数, 最多9个
        kitchenCountLabels.put(0, "0厅");
        // This table and the bathroom table start at code 0, as the house type table does, so zero
        // is a valid code there. The room table starts at 1.
        kitchenCountLabels.put(1, "1厅");
        kitchenCountLabels.put(2, "2厅");
        kitchenCountLabels.put(4, "4厅");
        kitchenCountLabels.put(3, "3厅");
        kitchenCountLabels.put(5, "5厅");
        kitchenCountLabels.put(6, "6厅");
        kitchenCountLabels.put(7, "7厅");
        kitchenCountLabels.put(8, "8厅");
        kitchenCountLabels.put(9, "9厅");

        // 房屋浴室数, 最多9个
        bathroomCountLabels.put(0, "0卫");
        bathroomCountLabels.put(1, "1卫");
        bathroomCountLabels.put(2, "2卫");
        bathroomCountLabels.put(4, "4卫");
        bathroomCountLabels.put(3, "3卫");
        bathroomCountLabels.put(5, "5卫");
        bathroomCountLabels.put(6, "6卫");
        bathroomCountLabels.put(7, "7卫");
        bathroomCountLabels.put(8, "8卫");
        bathroomCountLabels.put(9, "9卫");

        topBottomFloorLabels.put(1, "都不是");
        topBottomFloorLabels.put(2, "是顶楼");
        topBottomFloorLabels.put(3, "是底楼");
        viewLabels.put(1, "暂无");
        viewLabels.put(2, "看江");
        viewLabels.put(3, "看海");
        viewLabels.put(4, "看山");
        viewLabels.put(5, "看公园");

        yesNoLabels.put(1, "是");
        yesNoLabels.put(2, "否");
        floorLevelLabels.put(1, "多层");
        floorLevelLabels.put(2, "小高层(8-15层)");
        floorLevelLabels.put(3, "高层(16-32)");
        floorLevelLabels.put(4, "超高层(33层以上)");
        // Codes here start at 5, so looking up 1 to 4 in this table returns null.
        buildingTypeLabels.put(5, "独栋别墅");
        buildingTypeLabels.put(6, "双拼别墅");
        buildingTypeLabels.put(7, "叠加别墅");
        buildingTypeLabels.put(8, "联排别墅");
        propertyTypeLabels.put(1, "住宅");
        propertyTypeLabels.put(2, "酒店式公寓");
        unitLabels.put(1, "号");
        unitLabels.put(2, "单元");

        // Type numbers are not contiguous, and a type with no table, such as 1 or 3, gives null
        // from get. Each table is stored by reference, not copied.
        labelsByType.put(2, dealSortLabels);
        labelsByType.put(4, genderLabels);
        labelsByType.put(6, houseTypeLabels);
        labelsByType.put(8, orientationLabels);
        labelsByType.put(10, ownershipYearLabels);
        labelsByType.put(11, cityLabels);
        labelsByType.put(13, roomCountLabels);
        labelsByType.put(14, kitchenCountLabels);
        labelsByType.put(19, bathroomCountLabels);
        labelsByType.put(17, topBottomFloorLabels);
        labelsByType.put(16, viewLabels);
        labelsByType.put(15, yesNoLabels);
        labelsByType.put(20, floorLevelLabels);
        labelsByType.put(21, buildingTypeLabels);
        labelsByType.put(22, propertyTypeLabels);
        // Put last, but placement does not matter, since lookups in the HashMap go by key alone.
        labelsByType.put(18, reservedLabels);
    }
}
