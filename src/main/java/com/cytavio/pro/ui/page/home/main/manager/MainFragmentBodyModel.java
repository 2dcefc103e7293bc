/*
 * Turns the main page's dashboard response into ManagerSummaryModel cards, one method per card.
 * Each method writes a title span whose styled part starts at the full-width "（". Labels are
 * filled with toSpanString and numbers with handleNum, where zero shows as "--". The nested
 * classes mirror the response sections. toCustomerManager, toHouseManager, toCompetRank and
 * toSuperBrain read their section without a null check, so that section must be present before
 * calling.
 */
package com.cytavio.pro.ui.page.home.main.manager;

import android.text.SpannableString;

import com.cytavio.pro.R;
import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.StringUtils;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class MainFragmentBodyModel extends DRBaseModel {

    public HouseManagerItem estateMrg;
    public CustomerManager customerMrg;
    public CompetRankItem competRank;
    public SuperBrainItem estateSuperBrain;
    public ManagerSummaryModel toCustomerManager(){
        ManagerSummaryModel item = new ManagerSummaryModel();
        String str = "潜在客户";
        // This title has no "（", so indexOf returns -1 and that value goes to getFontSpan
        // unchanged.
        item.firstSpan = StringUtils.getFontSpan(str, 11, str.indexOf("（"), str.length());
        item.firstText = handleNum(customerMrg.landlordNum);
        item.firstSubText = "人";
        item.secondSpan = toSpanString("潜在房东");
        item.secondText = handleNum(customerMrg.buyerNum);
        item.secondSubText = "人";
        item.thirdSpan = toSpanString("潜在买家");
        return item;
    }

    public ManagerSummaryModel toHouseManager()
    {
        ManagerSummaryModel item = new ManagerSummaryModel();
        String str = "房源管理";
        item.firstSpan = StringUtils.getFontSpan(str, 11, str.indexOf("（"), str.length());
        // estatePub is read directly, while estateGround below is checked, so only the latter may
        // be absent; a missing ground count leaves secondText null.
        item.firstText = handleNum(estateMrg.estatePub.showNum);
        item.secondSpan = toSpanString("我的房源");
        item.secondText = estateMrg.estateGround == null ? null : handleNum(estateMrg.estateGround.showNum);
        item.secondSubText = "套";
        item.thirdSpan = toSpanString("已上架房源");
        return item;
    }
    public ManagerSummaryModel toCompetRank(boolean isCompanyTopLevel)
    {
        ManagerSummaryModel item = new ManagerSummaryModel();
        // With the whole-store flag and weekTime "W", the title is "竞争排行\n（全店 W）" and the styled
        // part runs from "（" to the end.
        String str = "竞争排行\n（" + (isCompanyTopLevel ? "全店 " : "") + competRank.weekTime+"）";
        item.firstSpan = StringUtils.getFontSpan(str, 11, str.indexOf("（"), str.length());
        int publishRank = competRank.estatePub.rankNum;
        // Rank 0 means unranked and shows "--"; rank 7 shows "NO.7".
        item.firstText = publishRank == 0
                ? "--"
                : "NO." + publishRank;
        item.firstSubText = "";
        item.secondSpan = getCompetString("房源发布", "套", competRank.estatePub.showNum);
        int browseRank = competRank.yesBrowse.rankNum;
        item.secondText = browseRank == 0
                ? "--"
                : "NO." + browseRank;

        item.secondSubText = "";
        item.thirdSpan = getCompetString("门店浏览", "次", competRank.yesBrowse.showNum);
        // The customer section may be missing; then the rank shows "--" and the label carries no
        // count.
        if(ObjectUtil.notNull(competRank.acqCustomer))
        {
            int customerRank = competRank.acqCustomer.rankNum;
            item.thirdText = customerRank == 0
                    ? "--"
                    : "NO." + customerRank;

            item.thirdSubText = "";
            item.fourthSpan = getCompetString("客户带看", "个", competRank.acqCustomer.showNum);
        }else{
            item.thirdText = "--";
            item.thirdSubText = "";
            item.fourthSpan = toSpanString("客户带看");
        }
        return item;
    }

    /**
     * Zero drops the count, so ("房源发布", "套", 0) gives "房源发布" and 12 gives "房源发布12套".
     */
    private SpannableString getCompetString(String prefix,String unit,int val)
    {
        String str = prefix + (val == 0 ? "" :  (val + unit));
        return toSpanString(str);
    }

    public class CustomerManager extends DRBaseModel{
        public int landlordNum;
        public int buyerNum;
    }

    public class SuperBrainItem extends DRBaseModel{
        public LastestForSaleItem lastestForSale;
        public EstateBrowsedRankingItem estateBrowsedRanking;
        public HouseBrowsedRankingItem houseBrowsedRanking;

        public class  LastestForSaleItem extends DRBaseModel{
            public int showNum;
            public int num;
        }

        public class EstateBrowsedRankingItem extends DRBaseModel{
        }

        public class HouseBrowsedRankingItem extends DRBaseModel{

        }
    }

    public class HouseManagerItem extends DRBaseModel {
        EstateNumModel estatePub;
        EstateNumModel estateCert;
        EstateNumModel estateGround;
        EstateNumModel estateSameHouse;

        public class EstateNumModel extends DRBaseModel{
            int showNum;
        }
    }

    /**
     * Each of the three ranking items holds a count, a link and a rank that toCompetRank shows as
     * "--" when it is 0.
     */
    public class CompetRankItem extends DRBaseModel {
        public String weekTime;
        public EstatePubItem estatePub;
        public AcqCustomerItem acqCustomer;
        public YesBrowseItem yesBrowse;

        public class EstatePubItem extends DRBaseModel{
            public String h5Url;
            public int showNum;
            public int rankNum;
        }
        public class AcqCustomerItem extends DRBaseModel{
            public String h5Url;
            public int showNum;
            public int rankNum;
        }
        public class YesBrowseItem extends DRBaseModel{
            public String h5Url;
            public int showNum;
            public int rankNum;
        }
    }

    public class ScoreItem extends DRBaseModel {
        public int balance;
        public int bonuspoint;
    }

    public class StoreItem extends DRBaseModel {
        public EstateMrgItem estateMrg;
        public EmployeeMrgItem customerMrg;

        public class EstateMrgItem extends DRBaseModel {
            public int num;
            public int showNum;
            public String clickUrl;
        }

        public class EmployeeMrgItem extends DRBaseModel {
            public int showNum;
        }
    }

    public class SpreadItem extends DRBaseModel {
        public int storeBrowsed;
        public int estateBrowsed;
        public int superiorBrowsed;
    }


    /**
     * Needs both estateSuperBrain.lastestForSale and estateMrg.estateSameHouse, since it reads one
     * figure from each.
     */
    public ManagerSummaryModel toSuperBrain()
    {
        ManagerSummaryModel item = new ManagerSummaryModel();
        String str = "地产最强大脑\n（付费专享）";
        item.firstSpan = StringUtils.getFontSpan(str, 11, str.indexOf("（"), str.length());
        item.firstText = handleNum(estateSuperBrain.lastestForSale.showNum);

        item.firstSubText = "套";
        item.secondSpan = toSpanString("最新挂牌房源");
        item.secondText = "TOP5";
        item.secondSubText = null;
        item.thirdSpan = toSpanString("小区浏览排名");
        item.thirdText = "TOP10";
        item.thirdSubText = null;
        item.fourthSpan = toSpanString("房源查看排名");
        item.fourthText = handleNum(estateMrg.estateSameHouse.showNum);
        item.fourthSubText = "套";
        item.fifthText = "同小区房源";
        // The raw listing count is stored beside the formatted showNum text above.
        item.secondCount = estateSuperBrain.lastestForSale.num;
        return item;
    }

    public ManagerSummaryModel toDealManager(boolean isCompanyTopLevel)
    {
        ManagerSummaryModel item = new ManagerSummaryModel();
        // Only the whole-store variant contains "（", so the normal title passes -1 as the span
        // start, as in the two methods below.
        String str = "成交管理" + (isCompanyTopLevel ? "\n（全店）" : "");
        item.firstSpan = StringUtils.getFontSpan(str, 11, str.indexOf("（"), str.length());
        // firstCount here holds a drawable resource id rather than a count.
        item.firstCount = R.mipmap.fragment_main_new_deal_upload;
        item.secondSpan = toSpanString("新增上传成交");
        item.secondText = "签约";
        item.thirdText = "过户";
        return item;
    }

    public ManagerSummaryModel toSpreadManager(boolean isCompanyTopLevel)
    {
        ManagerSummaryModel item = new ManagerSummaryModel();
        String str = "推广效果" + (isCompanyTopLevel ? "\n（全店）" : "");
        item.firstSpan = StringUtils.getFontSpan(str, 11, str.indexOf("（"), str.length());
        item.firstText = "被浏览";
        item.secondText = "被来电";
        item.thirdText = "被咨询";
        return item;
    }

    public ManagerSummaryModel toStoreManager(boolean isCompanyTopLevel)
    {
        ManagerSummaryModel item = new ManagerSummaryModel();
        String str = "门店管理" + (isCompanyTopLevel ? "\n（全店）" : "");
        item.firstSpan = StringUtils.getFontSpan(str, 11, str.indexOf("（"), str.length());
        item.firstText = "人员管理";
        item.secondText = "房源管理";
        item.thirdText = "客源管理";
        return item;
    }

    public ManagerSummaryModel toLeadingManager(boolean isCompanyTopLevel)
    {
        ManagerSummaryModel item = new ManagerSummaryModel();
        String str = "带看管理" + (isCompanyTopLevel ? "\n（全店）" : "");
        item.firstSpan = StringUtils.getFontSpan(str, 11, str.indexOf("（"), str.length());
        item.firstText = "待确认";
        item.secondText = "已确认";
        item.thirdText = "已带看";
        return item;
    }

    /**
     * Zero shows as "--" rather than "0"; negative numbers are printed as they are.
     */
    public static String handleNum(int num)
    {
        return num == 0 ? "--" : num + "";
    }

    /**
     * Plain SpannableString with no spans attached, used for card labels.
     */
    public static SpannableString toSpanString(String str)
    {
       return new SpannableString(str);
    }
}
