/*
 * Paging counters and items for one page of the user's own evaluations.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import com.dalretec.doctor.ui.data.entity.DRListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的估价列表，一页数据
 */
public class EvaluateListModel extends DRListModel<EvaluateItemModel> {
    public int totalCount;
    public int totalPages;
    public int currentPage;
    public int pageSize;
    private List<EvaluateItemModel> list;

    /**
     * Replaces a missing list with an empty one that is kept for later calls.
     */
    public List<EvaluateItemModel> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public List<EvaluateItemModel> findList() {
        return list;
    }

    /**
     * 下一页页码，没有下一页时为0
     */
    public int getNext() {
        // Example: currentPage 2 of 5 gives 3. currentPage 5 of 5 gives 0. totalPages 0 also gives
        // 0, so an empty result has no next page.
        return currentPage < totalPages ? currentPage + 1 : 0;
    }

    public EvaluateListModel handleData() {
        return this;
    }
}
