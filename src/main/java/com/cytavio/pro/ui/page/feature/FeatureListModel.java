/*
 * One page of the featured house list, with paging counters and the items.
 */
package com.cytavio.pro.ui.page.feature;

import com.dalretec.doctor.ui.data.entity.DRListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 优选房源列表数据
 * @packgename com.cytavio.pro.ui.page.feature
 */
public class FeatureListModel extends DRListModel<FeatureItemModel> {
  public int totalCount;
  public int totalPages;
  public int currentPage;
  public int pageSize;
  private List<FeatureItemModel> list;

  /**
   * getList creates an empty list when the server sent none, so callers can iterate without a null
   * check.
   */
  public List<FeatureItemModel> getList() {
    if (list == null) {
      list = new ArrayList<>();
    }
    return list;
  }

  public void setList(List<FeatureItemModel> list) {
    this.list = list;
  }

  /**
   * Unlike getList, this returns the field as parsed, which may be null.
   */
  @Override public List<FeatureItemModel> findList() {
    return list;
  }

  /**
   * Returns the same object unchanged.
   */
  public FeatureListModel handleData() {
    return this;
  }
}
