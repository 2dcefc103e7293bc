/*
 * One page of point transactions, with the list exposed as a public field.
 */
package com.cytavio.pro.ui.page.score.detail;

import com.dalretec.doctor.ui.data.entity.DRListModel;

import java.util.List;

/**
 * 积分明细，一页交易记录
 */
public class DetailScoreListModel extends DRListModel<DetailScoreItemModel>
{
    public int totalCount;
    public int totalPages;
    public int currentPage;
    public int pageSize;
    public List<DetailScoreItemModel> list;

    @Override
    public List<DetailScoreItemModel> findList()
    {
        // No empty-list fallback: this is null when the reply has no list.
        return list;
    }
}
