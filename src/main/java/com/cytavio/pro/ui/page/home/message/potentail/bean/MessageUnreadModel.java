/*
 * Carries two unread counts for the message page, one per message kind.
 */
package com.cytavio.pro.ui.page.home.message.potentail.bean;

import com.dalretec.doctor.ui.data.entity.DRModel;

public class MessageUnreadModel extends DRModel{

    //套餐message对应未读数
    public int packageUnreadNum;
    public int estateUnreadNum;
}
