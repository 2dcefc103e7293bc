package com.cytavio.pro.ui.page.home.main.manager;

import com.dalretec.doctor.ui.data.entity.DRModel;

/**
 * Report entry fields with no logic; any field not filled stays 0 or null.
 */
public class ReportItemModel extends DRModel {

  public String tabVal; //tab value
  public int tabId; //tab id
  public int reportType; //报告类型
  public String h5Url; //h5url

  public int cityId; //城市id
  public int storeMrgType; //门店报告类型
  public String tab;  //报告tab title
  public int storeId; //门店id
  public String reportTime;  // 报告时间

}
