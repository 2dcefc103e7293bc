/*
 * Holds the response groups in list and, once handleData has run, a flat allList that findList
 * returns. findList returns null until handleData runs.
 */
package com.cytavio.pro.ui.page.home.house.samecell;

import com.dalretec.doctor.ui.data.entity.DRListModel;

import java.util.ArrayList;
import java.util.List;

public class SameCellListModel extends DRListModel<SameCellTwoModel> {

    private List<SameCellTwoModel> allList;

    private List<SameCellModel> list;

    public List<SameCellModel> getList() {
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<SameCellModel> list) {
        this.list = list;
    }

    @Override
    public List<SameCellTwoModel> findList() {
        return allList;
    }

    public SameCellListModel handleData() {
        // Each group adds its header and then its listings. For example, groups with 2 listings
        // and 1 listing give header, item, item, header, item.
        allList = new ArrayList<>();
        for (SameCellModel model : list) {
            allList.add(model.house);
            allList.addAll(model.estateList);
        }
        return this;
    }

}
