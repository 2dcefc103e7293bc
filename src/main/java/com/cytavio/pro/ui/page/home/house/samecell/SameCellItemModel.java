/*
 * Plain data for one listing row. SameCellItemViewHolder formats these fields and uses the
 * room-layout text only when houseType is 0 or 2.
 */
package com.cytavio.pro.ui.page.home.house.samecell;

public class SameCellItemModel extends SameCellTwoModel {
    public int rooms;
    public int livingRooms;
    public int bathRooms;
    public int area;
    public String estatePicUrl;
    public int quotedPrice;
    public int orgPubNum;
    public int sinPrice;
    public String pubTime;
    public String agentName;
    public String superiorName;
    public String estateResult;
    public String estateDetailUrl;
    public int estateId;
    public int houseType;
}
