/*
 * Maps the integer codes stored on house records to display labels for house type, view,
 * authentication status, orientation, building age, listing status and actions. Each category is a
 * SparseArray that initMaps fills once from the constructor, and each getter is a plain lookup by
 * key. HouseInfo2 reaches it through the static getInstance, while dependency injection builds
 * instances through the generated factory. Both paths run the same constructor, so every instance
 * holds identical tables.
 */
package com.dalretec.doctor.house_list.domain.enums;

import android.util.SparseArray;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 状态与字符转换
 */
@Singleton
public class StrTransformConstants {

    /**
     * Keys are the numeric codes. SparseArray.get returns null for a key that was never put, so
     * every getter below can return null.
     */
    private SparseArray<String> houseTypeNames = new SparseArray<>(); // 房源类型转换
    private SparseArray<String> viewNames = new SparseArray<>();
    private SparseArray<String> authStatusNames = new SparseArray<>();
    private SparseArray<String> directionNames = new SparseArray<>();
    private SparseArray<String> ageNames = new SparseArray<>();
    private SparseArray<String> listingNames = new SparseArray<>();
    private SparseArray<String> actionNames = new SparseArray<>();

    /**
     * Created lazily by getInstance. It is a separate object from the instances that the injector
     * builds through the constructor.
     */
    private static StrTransformConstants instance;

    /**
     * Package-private so that the generated factory in the same package and getInstance can call
     * it. The tables are filled here, so every getter works right after construction.
     */
    @Inject
    StrTransformConstants() {
        initMaps();
    }

    /**
     * Builds the shared instance on the first call; later calls return that same object.
     */
    public static StrTransformConstants getInstance() {
        if (instance == null) {
            instance = new StrTransformConstants();
        }
        return instance;
    }

    /**
     * Codes are not contiguous in every table: orientation skips 7 and 8, and action codes are
     * single bits from 1 to 256.
     */
    private void initMaps() {
        // ========== 房源类型 ====================== //
        houseTypeNames.put(0, "普通房源");
        houseTypeNames.put(1, "隐私房源");
        houseTypeNames.put(2, "认证房源");
        // ========== 看房情况 ====================== //
        viewNames.put(1, "暂无");
        viewNames.put(2, "看江");
        viewNames.put(3, "看海");
        viewNames.put(4, "看山");
        viewNames.put(5, "看公园");
        // ========== 认证情况 ====================== //
        authStatusNames.put(0, "未申请认证");
        authStatusNames.put(1, "申请失败");
        authStatusNames.put(2, "申请成功");
        authStatusNames.put(3, "认证中");
        authStatusNames.put(4, "已认证");
        authStatusNames.put(5, "认证失败");
        // ========== 房屋朝向 ====================== //
        directionNames.put(1, "东");
        directionNames.put(2, "南");
        directionNames.put(3, "西");
        directionNames.put(4, "北");
        directionNames.put(5, "东南");
        directionNames.put(6, "西南");
        directionNames.put(9, "南北通");
        directionNames.put(10, "东北");
        directionNames.put(11, "西北");
        directionNames.put(12, "东南北");
        directionNames.put(13, "西南北");
        // ========== 建造年限================ //
        ageNames.put(1, "不满2年");
        ageNames.put(2, "已满2年");
        ageNames.put(4, "已满3年");
        ageNames.put(3, "已满5年");
        // ========== 上架现况================ //
        listingNames.put(0, "");
        listingNames.put(3, "优选上架");
        listingNames.put(1, "认证上架");
        listingNames.put(2, "已成交");
        // ========== 操作================ //
        actionNames.put(1, "上架");
        actionNames.put(2, "下架");
        actionNames.put(4, "刷新");
        actionNames.put(128, "申请认证");
        actionNames.put(256, "认证展示");
        actionNames.put(8, "群发");
        actionNames.put(16, "编辑");
        actionNames.put(32, "成交");
        actionNames.put(64, "查看成交报告");
    }

    public String getHouseTypeName(int type) {
        return houseTypeNames.get(type);
    }

    public String getViewName(int code) {
        return viewNames.get(code);
    }

    public String getAuthStatusName(int code) {
        return authStatusNames.get(code);
    }

    /**
     * Example: getDirectionName(9) returns the label put under key 9, while 0, 7 or any other code
     * not put in initMaps returns null.
     */
    public String getDirectionName(int code) {
        return directionNames.get(code);
    }

    public String getAgeName(int code) {
        return ageNames.get(code);
    }

    public String getListingName(int code) {
        return listingNames.get(code);
    }
}
