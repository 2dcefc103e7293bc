package com.dalretec.doctor.house_list.data.net.query;

/**
 * Query of one page of the house list: the page number, the menu (house type) and the page type
 * the list is shown on.
 */
public class HouseListQuery {
    private int currentPage;
    private int menuType;
    private int pageType;

    public HouseListQuery(int currentPage, int menuType, int pageType) {
        this.currentPage = currentPage;
        this.menuType = menuType;
        this.pageType = pageType;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getMenuType() {
        return menuType;
    }

    public int getPageType() {
        return pageType;
    }
}
