package com.cytavio.pro.ui.page.house;

import com.dalretec.doctor.ui.data.entity.DRListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Floor plan pictures of a community for a room count (estate/roompics).
 */
public class HouseTypePicListModel extends DRListModel<PicItemModel> {
    private List<PicItemModel> list;

    @Override
    public List<PicItemModel> findList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
