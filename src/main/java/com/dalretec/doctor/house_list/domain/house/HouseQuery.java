/*
 * Mutable holder for list query and paging state: page number and size, total count, sort type,
 * keyword, city, source tag and two boolean switches. Every field is a plain getter and setter
 * pair with no checks. Until set, ints stay 0, strings stay null and booleans stay false.
 */
package com.dalretec.doctor.house_list.domain.house;

public class HouseQuery {
    /**
     * Stored as given; nothing here checks that it is positive or consistent with pageSize and
     * totalCount.
     */
    private int pageNo;
    private int pageSize;
    private int totalCount;
    private int sortType;
    private String keyword;
    private String city;
    private String sourceTag;
    private boolean selected;
    private boolean showOnly;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowOnly() {
        return showOnly;
    }

    public void setShowOnly(boolean showOnly) {
        this.showOnly = showOnly;
    }
}
