/*
 * Flattens the two server lists, today's new people and all people, into the single list that the
 * adapter reads through findList. Each call to handleData appends to that list and inserts title
 * rows where needed.
 */
package com.cytavio.pro.ui.page.home.message.potentail.bean;

import com.dalretec.doctor.ui.data.entity.DRListModel;

import java.util.ArrayList;
import java.util.List;

public class PotentialListModel extends DRListModel<OwnerAndBuyers> {
    //今日新增的潜在客户
    public List<OwnerAndBuyers> incre;
    //全部潜在客户
    public List<OwnerAndBuyers> all;

    /**
     * This list is the one returned to the adapter. Nothing in this class clears it, so each
     * handleData call adds to what is already there.
     */
    private List<OwnerAndBuyers> list = new ArrayList<OwnerAndBuyers>();

    @Override
    public List<OwnerAndBuyers> findList() {
        return list;
    }

    /**
     * For example, a refresh with incre of size 2 and all of size 3 appends seven rows: a title,
     * two people, a title and three people. A later call with isRefresh false and all of size 3
     * appends only those three people, with no title.
     */
    public PotentialListModel handleData(boolean isRefresh) {
        // The today section is built only on refresh. On load-more it is skipped even when incre
        // has entries.
        if (incre != null && incre.size() > 0 && isRefresh) {
            OwnerAndBuyers label = new OwnerAndBuyers();
            label.adapterItemType = (OwnerAndBuyers.TYPE_LABEL);
            label.label = ("今日新增");
            list.add(label);
            for (int i = 0; i < incre.size(); i++) {
                OwnerAndBuyers data = incre.get(i);
                data.adapterItemType = (OwnerAndBuyers.TYPE_DATA);
                list.add(data);
            }
        }

        if (all != null && all.size() > 0) {
            // The "all" title is added only on refresh, so paged results continue under the title
            // already shown.
            if (isRefresh) {
                OwnerAndBuyers label2 = new OwnerAndBuyers();
                label2.adapterItemType = (OwnerAndBuyers.TYPE_LABEL);
                label2.label = ("全部客户");
                list.add(label2);
            }
            for (int i = 0; i < all.size(); i++) {
                OwnerAndBuyers data = all.get(i);
                data.adapterItemType = (OwnerAndBuyers.TYPE_DATA);
                list.add(data);
            }
        }

        // Returns itself so the call can be chained after parsing.
        return this;
    }
}
