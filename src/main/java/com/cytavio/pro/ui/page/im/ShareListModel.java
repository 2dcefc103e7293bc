/*
 * One page of shareable houses, with paging counters and items. handleData prepares a first page
 * for the adapter.
 */
package com.cytavio.pro.ui.page.im;

import com.dalretec.doctor.ui.data.entity.DRListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源列表页数据, 一页可分享的房源
 */
public class ShareListModel extends DRListModel<ShareItemModel> {
    public int totalCount;
    public int totalPages;
    public int currentPage;
    public int pageSize;
    private List<ShareItemModel> list;

    public List<ShareItemModel> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public List<ShareItemModel> findList() {
        return list;
    }

    /**
     * The first page gets a placeholder at position 0, where ShareListAdapter shows its banner.
     */
    public ShareListModel handleData(boolean isLoadMore) {
        // This runs only for a first page that has items. An empty first page gets no placeholder
        // and stays empty. Calling it twice on the same first page would insert two placeholders.
        if (!isLoadMore && !getList().isEmpty()) {
            // Writing to the field directly works because getList() in the check above has already
            // created it.
            list.add(0, new ShareItemModel());
        }
        return this;
    }
}
