/*
 * Model whose usability depends on the list a subclass returns from findList.
 */
package com.dalretec.doctor.ui.data.entity;

import java.util.List;

public abstract class DRListModel<T extends DRModel> extends DRModel {
    /**
     * 判断数据是否应该使用，列表为空时不可用
     */
    @Override
    public boolean
    dataCanUse() {
        List<T> data = findList();
        // Returns false for a null or empty list and true otherwise, so a list of three items
        // gives true.
        return !(data == null || (data != null && data.size() == 0));
    }

    /**
     * 获取列表的真正数据，用来判断数据是否为空
     */
    public abstract List<T>
    findList();
}
