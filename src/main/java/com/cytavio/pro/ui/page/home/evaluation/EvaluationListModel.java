/*
 * Paging counters plus the items of one evaluation list page.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import com.dalretec.doctor.ui.data.entity.DRListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the evaluation list response.
 */
public class EvaluationListModel extends DRListModel<EvaluationItemModel> {
    public int totalCount;
    public int totalPages;
    public int currentPage;
    public int pageSize;
    private List<EvaluationItemModel> list;

    /**
     * Creates and keeps an empty list when the reply had none, so later calls return that same
     * list.
     */
    public List<EvaluationItemModel> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public List<EvaluationItemModel> findList() {
        return list;
    }

    public EvaluationListModel handleData() {
        return this;
    }
}
