/*
 * Holds the account's rights. account carries level and package flags, and two quota pairs of
 * total allowed and already used count cover certified listings and own listings. certEstate and
 * prefEstate share the EstateModel type, so code reading a quota calls the same getTotalNum and
 * getUseNum on whichever it needs. Every member has a getter and a setter, so unlike the list
 * entity these values can be changed after parsing.
 */
package com.dalretec.doctor.house_list.data.net.entities;

import com.dalretec.doctor.ui.data.entity.DRModel;

public class UserRightEntity extends DRModel {

    /**
     * 用户等级信息
     */
    private AccountModel account;

    public AccountModel getAccount() {
        return account;
    }

    public void setAccount(AccountModel account) {
        this.account = account;
    }

    /**
     * 房源证件信息
     */
    private EstateModel certEstate;

    public EstateModel getCertEstate() {
        return certEstate;
    }

    public void setCertEstate(EstateModel certEstate) {
        this.certEstate = certEstate;
    }

    /**
     * 自有房源
     */
    private EstateModel prefEstate;

    public EstateModel getPrefEstate() {
        return prefEstate;
    }

    public void setPrefEstate(EstateModel prefEstate) {
        this.prefEstate = prefEstate;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing UserRightEntity and
     * cannot be created with a plain new outside it.
     */
    public class EstateModel extends DRModel {
        /**
         * 可上架总数
         */
        private int totalNum;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        /**
         * 已上架总数
         */
        private int useNum;

        public int getUseNum() {
            return useNum;
        }

        public void setUseNum(int useNum) {
            this.useNum = useNum;
        }
    }

    /**
     * level is a String rather than a number, so ordering levels needs explicit parsing or string
     * comparison.
     */
    public class AccountModel extends DRModel {
        /**
         * 是否有套餐
         */
        private boolean hasSetMeal;
        /**
         * 是否升级
         */
        private boolean upgrade;
        /**
         * 说明地址
         */
        private String rightsUrl;
        /**
         * 等级编号
         */
        private String level;
        /**
         * 等级描述
         */
        private String levelDesc;

        /**
         * The boolean getters use the is prefix, and both flags are false when never set or absent
         * from the response.
         */
        public boolean isHasSetMeal() {
            return hasSetMeal;
        }

        public void setHasSetMeal(boolean hasSetMeal) {
            this.hasSetMeal = hasSetMeal;
        }

        public boolean isUpgrade() {
            return upgrade;
        }

        public void setUpgrade(boolean upgrade) {
            this.upgrade = upgrade;
        }

        public String getRightsUrl() {
            return rightsUrl;
        }

        public void setRightsUrl(String rightsUrl) {
            this.rightsUrl = rightsUrl;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevelDesc() {
            return levelDesc;
        }

        public void setLevelDesc(String levelDesc) {
            this.levelDesc = levelDesc;
        }
    }

}
