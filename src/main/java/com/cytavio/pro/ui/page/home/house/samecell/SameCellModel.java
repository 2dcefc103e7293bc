/*
 * One response group: a header model and the listings under it.
 */
package com.cytavio.pro.ui.page.home.house.samecell;

import com.dalretec.doctor.ui.data.entity.DRModel;

import java.util.List;

public class SameCellModel extends DRModel{
    public SameCellItemHeadModel house;
    public List<SameCellItemModel> estateList;
}
