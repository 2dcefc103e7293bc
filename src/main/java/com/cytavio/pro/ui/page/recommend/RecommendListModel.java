/*
 * Response wrapper for one page of recommended properties, with paging counters and the item list.
 * getList never returns null. findList, which the list framework uses, returns the field as it is.
 * handleData returns the same object and serves as the loader's map step.
 */
package com.cytavio.pro.ui.page.recommend;

import com.dalretec.doctor.ui.data.entity.DRListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源推荐管理
 *
 */
public class RecommendListModel extends DRListModel<RecommendItemModel> {
  public int totalCount;
  public int totalPages;
  public int currentPage;
  public int pageSize;
  private List<RecommendItemModel> list;

  public List<RecommendItemModel> getList() {
    // The list is created on first access when the response had none, so callers of getList get an
    // empty list instead of null.
    if (list == null) {
      list = new ArrayList<>();
    }
    return list;
  }

  public void setList(List<RecommendItemModel> list) {
    this.list = list;
  }

  @Override public List<RecommendItemModel> findList() {
    return list;
  }

  public RecommendListModel handleData(){
    return this;
  }
}
