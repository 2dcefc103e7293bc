/*
 * Header view model for the store-manager page: fromUser builds it from a User, and the header's
 * data binding observes it. Most fields are display strings formatted once at build time. Only the
 * selected plate name and id are private and change through setters that call notifyChange, so
 * bound views refresh. The fragment passes its previous instance back into fromUser so a plate
 * choice survives reloads.
 */
package com.cytavio.pro.ui.page.home.main.manager;

import android.databinding.BaseObservable;

import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.activity.search.PlateItemModel;
import com.cytavio.pro.util.StringUtils;

public class MainManagerFragmentHeaderModelDB extends BaseObservable {
  public String headerURL;//店长头像地址
  public boolean isPaid;//是否是付费店长
  public String name;//店长名称
  public String identityInfo;//身份标识
  public String address;//区域信息：北京－东城区-门店
  public String scoreNum;//店长积分
  public String storeNum;//辖店数量
  public String dealNum;//成交数量
  public String houseNum;//房源数量
  public String notAnswer = "";//未回答问题数量
  public String storeName;//門店名称
  public String workYear;//从业年份
  public String plateNum;//板块数量
  public String cellNum;//小区数量
  /**
   * True only when the user's userType is 1.
   */
  public boolean verified;

  private String mainPlateName; //当前板块名称
  /**
   * Stays 0, with an empty name, when the user has no usable first plate.
   */
  private int mainPlateId;

  /**
   * 由用户信息生成头部数据，当前选中的板块仍在用户板块中时保留它
   */
  public static MainManagerFragmentHeaderModelDB fromUser(User user, MainManagerFragmentHeaderModelDB currentDB) {
    // Always builds a new instance and only reads currentDB. For example, balance 120 gives
    // "120分", and workYear 5 gives "（从业5年）" while a null workYear gives "".
    MainManagerFragmentHeaderModelDB modelDB = new MainManagerFragmentHeaderModelDB();
    modelDB.name = user.nickname;
    modelDB.address = user.agent_shortname + "-" + user.district + "-" + user.store;
    modelDB.scoreNum = user.balance + "分";
    modelDB.storeNum = user.store_num + "";
    modelDB.dealNum = user.total_deal_num + "";
    modelDB.houseNum = user.total_estate_num + "";
    modelDB.verified = user.userType == 1;
    modelDB.headerURL = user.headerURL;
    modelDB.storeName = user.store;
    modelDB.workYear = user.workYear == null ? "" : "（从业" + user.workYear + "年）";
    //板块 小区数量
    modelDB.plateNum = user.getMainPlate().size() == 0 ? "暂无" : user.getMainPlate().size() + "个";
    modelDB.cellNum = user.getMainHouse().size() == 0 ? "暂无" : user.getMainHouse().size() + "个";
    //未回答问题
    if (user.question != null && user.question.num != 0) {
      modelDB.notAnswer = user.question.num + "个";
    } else {
      modelDB.notAnswer = "暂无";
    }
    //付费
    modelDB.isPaid = user.payment > 0;
    modelDB.identityInfo = "店长";
    if (user.getMainPlate() == null || user.getMainPlate().size() == 0 || user.getMainPlate().get(0) == null) {
      modelDB.setMainPlateNameAndId("", 0);
    } else {
      // Uses List.contains, so whether the earlier (id, name) pair is kept depends on
      // PlateItemModel's equals; otherwise the first plate is chosen.
      if (currentDB != null && user.getMainPlate().contains(new PlateItemModel(currentDB.getMainPlateId(), currentDB.getMainPlateName()))) {
        modelDB.setMainPlateNameAndId(currentDB.getMainPlateName(), currentDB.getMainPlateId());
      } else {
        PlateItemModel itemModel = user.getMainPlate().get(0);
        modelDB.setMainPlateNameAndId(itemModel.plateName, itemModel.plateId);
      }
    }
    return modelDB;
  }

  public String getMainPlateName() {
    return mainPlateName;
  }

  public int getMainPlateId() {
    return mainPlateId;
  }

  public void setMainPlateName(String mainPlateName) {
    notifyChange();
    this.mainPlateName = mainPlateName;
  }

  public void setMainPlateId(int mainPlateId) {
    notifyChange();
    this.mainPlateId = mainPlateId;
  }

  /**
   * Changes both values with one notifyChange, so a plate switch triggers a single refresh instead
   * of two.
   */
  public void setMainPlateNameAndId(String mainPlateName, int mainPlateId) {
    notifyChange();
    this.mainPlateName = mainPlateName;
    this.mainPlateId = mainPlateId;
  }

  /**
   * Since fromUser always sets identityInfo to "店长", instances it builds always return true here.
   */
  public boolean showTag() {
    if (StringUtils.isNotEmpty(identityInfo)) {
      return true;
    }
    return false;
  }
}
