/*
 * Holds the sign-in detail response: the month as epoch milliseconds, the current streak, bonus
 * point levels and the sign status of each day. handleData runs after parsing. It derives the
 * streak's progress percentage from the number of days in that month.
 */
package com.cytavio.pro.ui.page.task.integral;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IntegralSignDetailModel extends DRBaseModel {

    /**
     * Epoch milliseconds of a moment within the displayed month; it is only used to find which
     * month it is and how many days it has.
     */
    private long month;
    private SignData currentSignData;
    private List<PointLevel> bonusPointLevelData;
    private List<SignMonthDay> signMonthData;

    public long getMonth() {
        return month;
    }

    public void setMonth(long month) {
        this.month = month;
    }

    public SignData getCurrentSignData() {
        return currentSignData;
    }

    public void setCurrentSignData(SignData currentSignData) {
        this.currentSignData = currentSignData;
    }

    public List<PointLevel> getBonusPointLevelData() {
        return bonusPointLevelData;
    }

    public void setBonusPointLevelData(List<PointLevel> bonusPointLevelData) {
        this.bonusPointLevelData = bonusPointLevelData;
    }

    public List<SignMonthDay> getSignMonthData() {
        return signMonthData;
    }

    public void setSignMonthData(List<SignMonthDay> signMonthData) {
        this.signMonthData = signMonthData;
    }

    public IntegralSignDetailModel handleData(){
        Calendar thisMonth = Calendar.getInstance();
        thisMonth.setTime(new Date(month));
        final int daysOfThisMonth = thisMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (currentSignData != null) {
            // Multiplying by 1.0f first makes the division floating-point. For example, keepDays
            // 15 in a 30-day month gives 15 / 30 * 100 = 50.0. When currentSignData is null,
            // nothing is computed.
            currentSignData.showProgress = 1.0f  * currentSignData.keepDays / daysOfThisMonth * 100f;
        }
        // Returns the same instance so it can be used directly as an Rx map step.
        return this;
    }

    public class SignData extends DRBaseModel {
        //连续签到天数
        public int keepDays;
        //到奖励签到天数
        public String toRewardDays;

        /**
         * Percentage filled in by handleData; it stays 0 until that runs.
         */
        public float showProgress;
    }

    public class PointLevel extends DRBaseModel {
        public int point;
        public int levelDays;
    }

    public class SignMonthDay extends DRBaseModel{
        public static final int STATUS_NOTHING = 0;
        public static final int STATUS_SIGN = 1;

        /**
         * The activity compares this with STATUS_SIGN; any other value leaves the day unmarked.
         */
        public int status;
        public long date;
    }
}
