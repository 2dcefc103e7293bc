/*
 * Describes one person in the potential-customer list, or a section title row in that list.
 * PotentialListModel tells the two apart through the inherited adapterItemType field, using
 * TYPE_LABEL or TYPE_DATA, not the deprecated type field. A title row fills only label. A person
 * row fills the profile and house fields, which the view holders display.
 */
package com.cytavio.pro.ui.page.home.message.potentail.bean;

import com.dalretec.doctor.ui.data.entity.DRModel;

public class OwnerAndBuyers extends DRModel {

    //用户头像的id
    public int avatarId;
    //潜在客户信息
    public String customId;
    //发布的房屋的Id
    public int houseId;
    //客户的名字
    public String nickName;
    //发现时间
    public long pubDate;
    //客户的图像
    public String pUrl;
    //冗余字段
    public String houseName;
    //userId冗余
    public int userId;

    //列表分组的标题
    public String label;

    /**
     * {@link com.cytavio.pro.ui.page.home.message.potentail.bean.OwnerAndBuyers#TYPE_DATA}
     * {@link com.cytavio.pro.ui.page.home.message.potentail.bean.OwnerAndBuyers#TYPE_LABEL}
     */
    @Deprecated
    public int type = TYPE_DATA;

    /**
     * The values that the view holders are chosen by when stored in adapterItemType.
     */
    public static final int TYPE_LABEL = 1;
    public static final int TYPE_DATA = 2;

    @Override
    public String toString() {
        // The printed "type" is the adapterItemType value, not the deprecated type field.
        return "OwnerAndBuyers{" +
                "avatarId=" + avatarId +
                ", customId=" + customId +
                ", userId=" + userId +
                ", houseId=" + houseId +
                ", nickName='" + nickName + '\'' +
                ", pubDate=" + pubDate +
                ", pUrl='" + pUrl + '\'' +
                ", label='" + label + '\'' +
                ", type=" + adapterItemType +
                '}';
    }

    /**
     * IM会话使用的用户id
     */
    public String getIMUserId() {
        // The IM conversation is addressed by customId, not by the numeric userId.
        return customId;
    }


}
