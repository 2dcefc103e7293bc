/*
 * Holds the home page's manager-panel data as nested public-field models and turns each section
 * into a ManagerItem for display: a title, three value/unit/label slots, and sometimes an extra
 * count. Each transformTo method reads one top-level field and its sub-items, builds a new
 * ManagerItem and leaves the model unchanged. handleNum and toSpanString are the shared helpers.
 * The competition and super-brain sections show a zero count as "--", while the store, score and
 * spread sections print raw numbers. No transform checks for null, so a section must be filled
 * before its transform is called.
 */
package com.cytavio.pro.ui.page.home.main.manager;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.cytavio.pro.util.StringUtils;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

/**
 * Every nested item class is an inner, non-static class, so creating one outside this class needs
 * an enclosing MainFragmentContentModel instance.
 */
public class MainFragmentContentModel extends DRBaseModel{
    /**
     * Read only by transformToStoreItemDB, which needs it and its employeeMrg, estateMrg and
     * bargainMrg to be non-null or it throws NullPointerException.
     */
    public StoreItem storeDatas;
    /**
     * Read by transformToCompetRankDB, which uses weekTime in the title and all three ranking
     * sub-items for the slots.
     */
    public CompetRankItem competRank;
    /**
     * Read by transformToSpreadItemDB, which prints the three counts as they are, so a zero shows
     * as "0".
     */
    public SpreadItem popularizeDatas;
    /**
     * Read by transformToScoreItemDB: balance fills the second slot and bonuspoint the third.
     */
    public ScoreItem accountDatas;
    /**
     * Read by transformToSuperBrainItemDB, which reads only lastestForSale from it.
     */
    public SuperBrainItem estateSuperBrain;

    public class SuperBrainItem extends DRBaseModel{
        public LastestForSaleItem lastestForSale;
        public HouseBrowsedRankingItem houseBrowsedRanking;
        public EstateBrowsedRankingItem estateBrowsedRanking;
        /**
         * showNum becomes the first slot's value through handleNum, and num is copied unchanged
         * into latestForSaleNum.
         */
        public class LastestForSaleItem extends DRBaseModel{
            public int showNum;
            public int num;
        }
        public class HouseBrowsedRankingItem extends DRBaseModel{
        }
        public class EstateBrowsedRankingItem extends DRBaseModel{
        }
    }

    public class CompetRankItem extends DRBaseModel {
        public String weekTime;
        public EstatePubItem estatePub;
        public YesBrowseItem yesBrowse;
        public AcqCustomerItem acqCustomer;

        /**
         * showNum fills a slot's value through handleNum, and rankNum adds an "No.n" suffix to the
         * label unless it is 0. YesBrowseItem and AcqCustomerItem are read the same way.
         */
        public class EstatePubItem extends DRBaseModel{
            public int showNum;
            public int rankNum;
            public String h5Url;
        }

        public class YesBrowseItem extends DRBaseModel{
            public int showNum;
            public int rankNum;
            public String h5Url;
        }

        public class AcqCustomerItem extends DRBaseModel{
            public int showNum;
            public int rankNum;
            public String h5Url;
        }
    }

    public class SpreadItem extends DRBaseModel{
        public int storeBrowsed;
        public int estateBrowsed;
        public int superiorBrowsed;
    }

    public class ScoreItem extends DRBaseModel{
        public int balance;
        public int bonuspoint;
    }

    public class StoreItem extends DRBaseModel{
        public EmployeeMrgItem employeeMrg;
        public EstateMrgItem estateMrg;
        public BargainMrgItem bargainMrg;
        public String competRankPath;
        public String competRankShowNum;

        public class EmployeeMrgItem extends DRBaseModel{
            public int showNum;
        }

        public class EstateMrgItem extends DRBaseModel{
            public int showNum;
            public int num;
            public String clickUrl;
        }

        public class BargainMrgItem extends DRBaseModel{
            public int showNum;
            public String clickUrl;
        }
    }

    /**
     * Maps exactly 0 to "--" and any other value to its decimal text, so 7 gives "7" and -3 gives
     * "-3".
     */
    public static String handleNum(int num){
        if(num == 0)
            return "--";

        return num + "";
    }

    private static SpannableString toSpecificSpanString11(String s, int start, int end){
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Wraps the text with no spans, so labels built this way keep the view's default styling.
     */
    public static SpannableString toSpanString(String s){
        return new SpannableString(s);
    }

    /**
     * Slot values use showNum + "" rather than handleNum, so a zero here shows as "0", not "--".
     */
    public ManagerItem transformToStoreItemDB(){
        ManagerItem storeItemDB = new ManagerItem();
        storeItemDB.title = toSpanString("门店管理");
        storeItemDB.firstValue = storeDatas.employeeMrg.showNum + "";
        storeItemDB.firstUnit = "人";
        storeItemDB.firstLabel = toSpanString("人员管理");
        storeItemDB.secondValue = storeDatas.estateMrg.showNum + "";
        storeItemDB.secondUnit = "套";
        storeItemDB.secondLabel = toSpanString("新上房源");
        storeItemDB.thirdValue = storeDatas.bargainMrg.showNum + "";
        storeItemDB.thirdUnit = "套";
        storeItemDB.thirdLabel = toSpanString("成交房源");
        // Carries the raw estateMrg.num alongside the displayed showNum, so the item can hold both
        // numbers.
        storeItemDB.estateNum = storeDatas.estateMrg.num;
        return storeItemDB;
    }

    /**
     * The first slot has only a label: its value and unit are set to null, so the item's consumer
     * has to cope with null there.
     */
    public ManagerItem transformToScoreItemDB(){
        ManagerItem scoreItemDB = new ManagerItem();
        scoreItemDB.title = toSpanString("积分管理");
        scoreItemDB.firstValue = null;
        scoreItemDB.firstUnit = null;
        scoreItemDB.firstLabel = toSpanString("立即充值");
        scoreItemDB.secondValue = accountDatas.balance + "";
        scoreItemDB.secondUnit = "分";
        scoreItemDB.secondLabel = toSpanString("当前总积分");
        scoreItemDB.thirdValue = accountDatas.bonuspoint + "";
        scoreItemDB.thirdUnit = "分";
        scoreItemDB.thirdLabel = toSpanString("已获奖励积分");
        return scoreItemDB;
    }

    /**
     * String.valueOf gives the same text as + "" for these ints; zero stays "0".
     */
    public ManagerItem transformToSpreadItemDB(){
        ManagerItem spreadItemDB = new ManagerItem();
        spreadItemDB.title = toSpanString("推广效果");
        spreadItemDB.firstValue = String.valueOf(popularizeDatas.storeBrowsed);
        spreadItemDB.firstUnit = "次";
        spreadItemDB.firstLabel = toSpanString("门店浏览");
        spreadItemDB.secondValue = String.valueOf(popularizeDatas.estateBrowsed);
        spreadItemDB.secondUnit = "次";
        spreadItemDB.secondLabel = toSpanString("房源浏览");
        spreadItemDB.thirdValue = String.valueOf(popularizeDatas.superiorBrowsed);
        spreadItemDB.thirdUnit = "次";
        spreadItemDB.thirdLabel = toSpanString("经纪人被推荐");
        return spreadItemDB;
    }

    public ManagerItem transformToCompetRankDB(){
        ManagerItem competRankItemDB = new ManagerItem();
        // If weekTime is "W12", bigTitle becomes "竞争排行\n（W12）"; a null weekTime appears as the
        // text "null".
        String bigTitle = "竞争排行\n（" + competRank.weekTime + "）";
        // The range passed with size 11 runs from the full-width opening bracket to the end of the
        // string. With the "W12" example that is indices 5 to 10, so the week part is styled apart
        // from the heading.
        competRankItemDB.title = StringUtils.getFontSpan(bigTitle, 11, bigTitle.indexOf("（"), bigTitle.length());
        competRankItemDB.firstValue = handleNum(competRank.estatePub.showNum);
        competRankItemDB.firstUnit = "套";
        // The suffix is attached with no space, so rankNum 3 gives a label ending "No.3". A
        // rankNum of 0 leaves just the base label.
        String rankNumStr = competRank.estatePub.rankNum == 0 ? "" : "No." + competRank.estatePub.rankNum;
        competRankItemDB.firstLabel = toSpanString("房源发布" + rankNumStr);
        competRankItemDB.secondValue = handleNum(competRank.yesBrowse.showNum);
        competRankItemDB.secondUnit = "次";
        rankNumStr = competRank.yesBrowse.rankNum == 0 ? "" : "No." + competRank.yesBrowse.rankNum;
        competRankItemDB.secondLabel = toSpanString("门店浏览" + rankNumStr);
        competRankItemDB.thirdValue = handleNum(competRank.acqCustomer.showNum);
        competRankItemDB.thirdUnit = "个";
        rankNumStr = competRank.acqCustomer.rankNum == 0 ? "" : "No." + competRank.acqCustomer.rankNum;
        competRankItemDB.thirdLabel = toSpanString("获得客户" + rankNumStr);
        return competRankItemDB;
    }

    /**
     * The title is fixed text, so only the first slot and latestForSaleNum depend on server data.
     * estateSuperBrain and its lastestForSale must be non-null.
     */
    public ManagerItem transformToSuperBrainItemDB(){
        ManagerItem item = new ManagerItem();
        String bigTitle = "地产最强大脑\n（付费门店专享）";
        item.title = StringUtils.getFontSpan(bigTitle, 11, bigTitle.indexOf("（"), bigTitle.length());
        item.firstValue = handleNum(estateSuperBrain.lastestForSale.showNum);
        item.firstUnit = "套";
        item.firstLabel = toSpanString("最新挂牌房源");
        // The second and third slots show constant texts with null units and read none of the
        // model's ranking items.
        item.secondValue = "TOP5";
        item.secondUnit = null;
        item.secondLabel = toSpanString("小区浏览排名");
        item.thirdValue = "TOP10";
        item.thirdUnit = null;
        item.thirdLabel = toSpanString("房源查看排名");
        item.latestForSaleNum = estateSuperBrain.lastestForSale.num;
        return item;
    }
}
