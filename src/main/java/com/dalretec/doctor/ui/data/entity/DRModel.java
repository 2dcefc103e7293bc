/*
 * Observable model that adds a public item-type tag for list adapters.
 */
package com.dalretec.doctor.ui.data.entity;

public class DRModel extends DRBaseModel {
    /**
     * 列表中Item的类型
     */
    public int adapterItemType;
}
