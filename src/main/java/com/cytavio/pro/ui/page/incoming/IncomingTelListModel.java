package com.cytavio.pro.ui.page.incoming;

import com.dalretec.doctor.ui.data.entity.DRListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of calls. totalCount is the size of the whole list, shown in the tab label.
 */
public class IncomingTelListModel extends DRListModel<IncomingTelItemModel> {
    public int totalCount;
    public int totalPages;
    public int currentPage;
    public int pageSize;
    private List<IncomingTelItemModel> list;

    public List<IncomingTelItemModel> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public List<IncomingTelItemModel> findList() {
        return list;
    }

    public IncomingTelListModel handleData() {
        return this;
    }
}
