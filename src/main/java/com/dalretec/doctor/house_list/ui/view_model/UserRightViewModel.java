/*
 * Holds the state of one user right: count texts and usable flags for the two kinds, a tag, a
 * description, a detail link, upgrade and ownership flags, and a shelf-selection flag. Only
 * setOptShelfSelected calls notifyPropertyChanged. Every other setter just assigns its field, so
 * changes to those values send no notification from this class.
 */
package com.dalretec.doctor.house_list.ui.view_model;

import com.github.elrivia.house_list.BindingVariable;
import com.dalretec.doctor.ui.data.entity.DRModel;

public class UserRightViewModel extends DRModel {

    String optNumInfo;

    String identityNumInfo;
    /**
     * The usable flags are independent of the count texts; nothing here keeps them consistent.
     */
    boolean optUsable;
    boolean identityUsable;
    // 标签
    String rightTag;
    // 权益描述
    String rightDesc;
    // 权益说明
    String rightDetailUrl;
    // 可否升级
    boolean canUpgrade;
    // 是否获取了该权益
    boolean hasPackage;
    // 是否需要上架
    // 当用户选中该项时
    boolean optShelfSelected;

    public String getOptNumInfo() {
        return optNumInfo;
    }

    public void setOptNumInfo(String optNumInfo) {
        this.optNumInfo = optNumInfo;
    }

    public String getIdentityNumInfo() {
        return identityNumInfo;
    }

    public void setIdentityNumInfo(String identityNumInfo) {
        this.identityNumInfo = identityNumInfo;
    }

    public boolean isOptUsable() {
        return optUsable;
    }

    public void setOptUsable(boolean optUsable) {
        this.optUsable = optUsable;
    }

    public boolean isIdentityUsable() {
        return identityUsable;
    }

    public void setIdentityUsable(boolean identityUsable) {
        this.identityUsable = identityUsable;
    }

    public String getRightTag() {
        return rightTag;
    }

    public void setRightTag(String rightTag) {
        this.rightTag = rightTag;
    }

    public String getRightDesc() {
        return rightDesc;
    }

    public void setRightDesc(String rightDesc) {
        this.rightDesc = rightDesc;
    }

    public String getRightDetailUrl() {
        return rightDetailUrl;
    }

    public void setRightDetailUrl(String rightDetailUrl) {
        this.rightDetailUrl = rightDetailUrl;
    }

    public boolean isCanUpgrade() {
        return canUpgrade;
    }

    public void setCanUpgrade(boolean canUpgrade) {
        this.canUpgrade = canUpgrade;
    }

    public boolean isHasPackage() {
        return hasPackage;
    }

    public void setHasPackage(boolean hasPackage) {
        this.hasPackage = hasPackage;
    }

    public boolean isOptShelfSelected() {
        return optShelfSelected;
    }

    public void setOptShelfSelected(boolean optShelfSelected) {
        // Assigns before notifying, so a listener that reads isOptShelfSelected sees the new
        // value.
        this.optShelfSelected = optShelfSelected;
        notifyPropertyChanged(BindingVariable.optShelfSelected);
    }
}
