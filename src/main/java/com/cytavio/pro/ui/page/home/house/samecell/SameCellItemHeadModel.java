/*
 * Header row data: group name, unit price, and district and plate names.
 */
package com.cytavio.pro.ui.page.home.house.samecell;

public class SameCellItemHeadModel extends SameCellTwoModel {
    public int sinPrice;
    public String houseName;
    public String districtName;
    public String plateName;
}
