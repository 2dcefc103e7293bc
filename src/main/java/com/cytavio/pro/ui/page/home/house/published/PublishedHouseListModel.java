/*
 * One page of published houses; totalCount is readable through its getter but has no setter.
 */
package com.cytavio.pro.ui.page.home.house.published;

import com.dalretec.doctor.ui.data.entity.DRListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 已发布房源列表，一页数据；totalCount为全部房源数
 */
public class PublishedHouseListModel extends DRListModel<PublishedListItemModel> {
    /**
     * This is private with only a getter, so code outside can read the total but not change it.
     */
    private int totalCount;
    public int totalPages;
    public int currentPage;
    public int pageSize;
    private List<PublishedListItemModel> list;

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Fills in an empty list that is kept when none was parsed.
     */
    public List<PublishedListItemModel> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public List<PublishedListItemModel> findList() {
        return list;
    }

    public PublishedHouseListModel handleData() {
        return this;
    }
}
