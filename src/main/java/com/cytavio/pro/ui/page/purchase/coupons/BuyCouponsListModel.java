/*
 * Paging counters and items for one page of bought numbers.
 */
package com.cytavio.pro.ui.page.purchase.coupons;

import com.dalretec.doctor.ui.data.entity.DRListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of bought phone numbers.
 */
public class BuyCouponsListModel extends DRListModel<BuyCouponsItemModel> {
    public int totalCount;
    public int totalPages;
    public int currentPage;
    public int pageSize;
    private List<BuyCouponsItemModel> list;

    /**
     * Substitutes a kept empty list when the reply had none.
     */
    public List<BuyCouponsItemModel> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public List<BuyCouponsItemModel> findList() {
        return list;
    }

    public BuyCouponsListModel handleData() {
        return this;
    }
}
