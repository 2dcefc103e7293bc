/*
 * View-ready copy of a call record that the row layout binds to. It differs from the source record
 * in two ways: the dial time carries a label, and the city id is dropped.
 */
package com.cytavio.pro.ui.page.incoming;

import com.dalretec.doctor.ui.data.entity.DRModel;

public class IncomingTelItemModelDB extends DRModel {

    public int id;
    public String mobile;
    public String description;
    public String dialTime;

    public static IncomingTelItemModelDB fromModel(IncomingTelItemModel obj) {
        IncomingTelItemModelDB realmCallRecordVo = new IncomingTelItemModelDB();
        realmCallRecordVo.id = obj.id;
        realmCallRecordVo.mobile = obj.mobile;
        realmCallRecordVo.description = obj.description;
        // The label is prepended here, so the layout shows the text as is, and a null dial time
        // becomes the label plus "null".
        realmCallRecordVo.dialTime = "拨打时间：" + obj.dialTime;
        return realmCallRecordVo;
    }
}
