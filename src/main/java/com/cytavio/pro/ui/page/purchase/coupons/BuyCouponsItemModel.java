/*
 * Holds one coupon purchase record and formats its fields for data-bound display. The string
 * getters pass through ObjectUtil.handleStrings, acreage gets a ㎡ suffix, and the purchase time
 * gets a fixed label.
 */
package com.cytavio.pro.ui.page.purchase.coupons;

import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.TimeUtils;
import com.dalretec.doctor.ui.data.entity.DRModel;

public class BuyCouponsItemModel extends DRModel{
    private String houseName; //房源名字
    private String areaName;// 区域名称
    private int acreage;//面积
    private String structure;//结构 1-1-0 这样的字符串
    private long buyTime;//购买时间
    private String mobileNo;//手机号
    private int orderStatus;//订单状态

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseName() {
        return ObjectUtil.handleStrings(houseName);
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return ObjectUtil.handleStrings(areaName);
    }

    public void setAcreage(int acreage) {
        this.acreage = acreage;
    }

    /**
     * The setter takes an int but the getter returns display text. Example: acreage 89 reads as
     * "89㎡".
     */
    public String getAcreage() {
        return acreage+"㎡";
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }

    /**
     * The time is formatted by TimeUtils.millisToMonthDayTime after a fixed label.
     */
    public String getBuyTime() {
        return "购买时间: "+ TimeUtils.millisToMonthDayTime(buyTime);
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo =  mobileNo;
    }

    public String getMobileNo() {
        return ObjectUtil.handleStrings(mobileNo);
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return ObjectUtil.handleStrings(structure);
    }

    /**
     * Joins area name, structure and formatted acreage through handleStrings, then turns every
     * hyphen in the result into a space. Example: structure "1-1-0" shows as "1 1 0".
     */
    public String getRoomInfo(){
        return ObjectUtil.handleStrings(getAreaName(),getStructure(),getAcreage()).replace("-"," ");
    }
}
