/*
 * Builds the agent header shown on the main page from a User, turning raw numbers and fields into
 * display strings. The one-argument fromUser fills the text fields and takes the first main
 * house's name. The two-argument form does the same, then picks the selected house from an earlier
 * model or from the user's data. Choosing a house goes through setMainCellNameAndId, which also
 * writes the static User.selectHouseId, so the selection is shared beyond this object.
 */
package com.cytavio.pro.ui.page.home.main.manager;

import android.databinding.BaseObservable;

import com.cytavio.pro.dict.LabelDictionary;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.util.StringUtils;

public class MainAgentFragmentHeaderModelDB extends BaseObservable{

    /**
     * -1 stands for no specific house, matching the "全部小区" choice below.
     */
    private int mainCellId = -1;
    private String mainCellName;
    public String name;
    public String address;
    public String storeNum;
    public String cellNum;
    public String houseNum;
    public String plateNum;
    public boolean verified;
    public String scoreNum;
    public String dealNum;
    public String headerURL;
    public String storeName;
    public String workYear;
    public String identityInfo;
    public boolean isPaid;


    /**
     * getMainHouse must hold at least one entry, since its first element is read without a check;
     * mainCellId stays -1 on this path.
     */
    public static MainAgentFragmentHeaderModelDB fromUser(User user)
    {
       MainAgentFragmentHeaderModelDB model = new MainAgentFragmentHeaderModelDB();
       model.name = user.nickname;
       model.address = user.agent_shortname + "-" + user.district + "-" + user.store;
       model.scoreNum = user.balance + "积分";
       model.storeNum = user.store_num + "";
       model.houseNum = user.total_estate_num + "";
       model.verified = user.userType == 1;
       model.headerURL = user.headerURL;
       model.storeName = user.store;
       // A null year gives an empty string; 5 gives "（从业5年）".
       model.workYear = user.workYear == null ? "" : "（从业" + user.workYear + "年）";
       // No plates shows "暂无"; three plates show "3个".
       model.plateNum = user.getMainPlate().size() == 0 ? "暂无" : user.getMainPlate().size() + "个";
        model.cellNum = user.getHouseCount() + "";
        model.isPaid = user.payment > 0;
        model.identityInfo = LabelDictionary.investorTypeLabels.get(user.identityTag);
        model.mainCellName = user.getMainHouse().get(0).houseName;

       return model;
    }
    public static MainAgentFragmentHeaderModelDB fromUser(User user,MainAgentFragmentHeaderModelDB db)
    {
        MainAgentFragmentHeaderModelDB model = new MainAgentFragmentHeaderModelDB();
        model.name = user.nickname;
        model.address = user.agent_shortname + "-" + user.district + "-" + user.store;
        model.scoreNum = user.balance + "分";
        model.storeNum = user.store_num + "";
        model.houseNum = user.total_estate_num + "";
        model.verified = user.userType == 1;
        model.headerURL = user.headerURL;
        model.storeName = user.store;
        model.workYear = user.workYear == null ? "" : "（从业" +user.workYear+"年）";
        model.plateNum = user.getMainPlate().size() == 0 ? "暂无" : user.getMainPlate().size() + "个";
        model.cellNum = user.getHouseCount() + "";
        model.isPaid = user.payment > 0;
        model.identityInfo = LabelDictionary.investorTypeLabels.get(user.identityTag);
        model.mainCellName = user.getMainHouse().get(0).houseName;

        // A given earlier model keeps its house choice. Without one, the first main house is
        // chosen, or all houses (id -1) when the plate list is null, empty or starts with null.
        if(db != null)
        {
            model.setMainCellNameAndId(db.getMainCellName(),db.getMainCellId());
        }else {
            if (user.getMainPlate() == null || user.getMainPlate().size() == 0 || user.getMainPlate().get(0) == null){
                model.setMainCellNameAndId("全部小区",-1);
            }else{
                model.setMainCellNameAndId(user.getMainHouse().get(0).houseName,user.getMainHouse().get(0).houseId);
            }
        }

        return model;
    }

    public String getMainCellName() {
        return mainCellName;
    }

    public int getMainCellId() {
        return mainCellId;
    }

    /**
     * Name and id are always set together, so the pair cannot disagree.
     */
    public void setMainCellNameAndId(String mainCellName,int id){
        notifyChange();
        this.mainCellName = mainCellName;
        this.mainCellId = id;
        User.selectHouseId = id;
    }

    public void setDealNum(String dealNum) {
        this.dealNum = dealNum;
    }

    /**
     * The tag shows only when the dictionary gave a non-empty label for the user's identity tag.
     */
    public boolean showTag (){
        return StringUtils.isNotEmpty(this.identityInfo);
    }
}
