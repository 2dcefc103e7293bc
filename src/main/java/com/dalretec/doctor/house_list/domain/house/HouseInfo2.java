/*
 * Holds one house record for the list. The constructor fixes the identity and status codes and
 * creates the HouseButtons that decide the available actions; everything else is set through
 * setters. Display helpers turn stored numbers into text: prices, area and floor, attribute labels
 * looked up in StrTransformConstants through its static instance, and a status icon id.
 * setVerifyState passes the approval result into the buttons, so it must be called before the
 * buttons are first queried, including through toDebugString.
 */
package com.dalretec.doctor.house_list.domain.house;

import android.text.TextUtils;

import com.github.elrivia.house_list.resources.HouseResourceIds;
import com.dalretec.doctor.house_list.domain.enums.StrTransformConstants;
import com.dalretec.doctor.utils.StringUtils;

import java.util.Locale;

/**
 * 房源的数据
 */
public class HouseInfo2 {
    private int id;
    private int cityCode;
    private int houseKind;
    private int authStatus;
    private int listingStatus;
    private int authValid;
    private int extraCode;
    private int houseFlag;
    private String tag;
    private String title;
    private String subtitle;
    private String district;
    private String community;
    private int area;
    private int floor;
    private int totalFloors;
    private int priceWan;
    private int unitPrice;
    private int sortIndex;
    private int orientation;
    private int buildingAge;
    private int viewType;
    private String ownerName;
    private String ownerTitle;
    private String note;
    private int verifyState;
    private String extraLabel;
    private String extraNote;
    private int viewCount;
    private int browseCount;
    private String housePic;
    private HouseButtons buttons;

    public HouseInfo2(int id, int cityCode, int houseKind, int authStatus, int listingStatus, int authValid,
                      int extraCode, int houseFlag) {
        this.id = id;
        this.cityCode = cityCode;
        this.houseKind = houseKind;
        this.authStatus = authStatus;
        this.listingStatus = listingStatus;
        this.authValid = authValid;
        this.extraCode = extraCode;
        this.houseFlag = houseFlag;
        // Arguments pass by position: houseKind becomes the buttons' type and authStatus its
        // state, which computeFlags bases its decisions on. listingStatus, authValid and extraCode
        // fill the remaining slots.
        this.buttons = new HouseButtons(this.id, this.houseKind, this.authStatus, this.listingStatus, this.authValid, this.extraCode);
    }

    public void setHousePic(String housePic) {
        this.housePic = housePic;
    }

    public String getHousePic() {
        return housePic;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getArea() {
        return area;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setTotalFloors(int totalFloors) {
        this.totalFloors = totalFloors;
    }

    public void setPriceWan(int priceWan) {
        this.priceWan = priceWan;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setBuildingAge(int buildingAge) {
        this.buildingAge = buildingAge;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerTitle(String ownerTitle) {
        this.ownerTitle = ownerTitle;
    }

    public void setExtraLabel(String extraLabel) {
        this.extraLabel = extraLabel;
    }

    public void setExtraNote(String extraNote) {
        this.extraNote = extraNote;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
        // An approved house (verifyState 2) disables all buttons. HouseButtons caches its result,
        // so a call here after the buttons were queried changes nothing.
        this.buttons.setDisabled(isApproved());
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String formatPrice() {
        // Appends the ten-thousand unit to the integer, so 350 gives 350万.
        return String.format(Locale.getDefault(), "%d万", priceWan);

    }

    public String formatUnitPrice() {
        return String.format(Locale.getDefault(), "%d元/m²", unitPrice);
    }

    public String formatArea() {
        // Each piece is skipped when it is empty or not positive. Example: community A, area 89,
        // floor 5 of 18 gives "A 89平 5F/18F". With floor 0 the result ends in a space, and with
        // nothing set it is empty.
        final StringBuilder builder = new StringBuilder();
        if (StringUtils.isNotEmpty(community)) {
            builder.append(community).append(" ");
        }
        if (area > 0) {
            builder.append(area).append("平 ");
        }
        if (floor > 0 && totalFloors > 0) {
            builder.append(floor).append("F").append("/").append(totalFloors).append("F");
        }
        return builder.toString();
    }

    public String getShortTitle() {
        // A null or empty title is returned as is. For houseKind 1, a title of 8 or more
        // characters is cut to its first 8 plus "...", so a title of exactly 8 characters still
        // gains the ellipsis.
        if (TextUtils.isEmpty(title)) return title;
        if (houseKind == 1 && title.length() >= 8) {
            return title.substring(0, 8) + "...";
        }
        return title;
    }

    public boolean isApproved() {
        return verifyState == 2;
    }

    public String getOwnerFullName() {
        // String concatenation turns a null part into the text "null".
        return ownerName + " " + ownerTitle;
    }

    public String formatBrowseCount() {
        return String.format(Locale.getDefault(), "%d 人浏览", browseCount);
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getId() {
        return id;
    }

    public String getDistrict() {
        return district;
    }

    public int getSortIndex() {
        // authStatus 2 or 6 overwrites the stored index with -1 on every read, so the value passed
        // to setSortIndex is lost for those records.
        if (this.authStatus == 2 || this.authStatus == 6) {
            this.sortIndex = -1;
        }
        return sortIndex;
    }

    public String describeAttributes() {
        final StringBuilder builder = new StringBuilder();
        // Joins the orientation, age and view labels with slashes and skips zero codes. Example:
        // orientation 2, buildingAge 0 and viewType 4 give the labels for codes 2 and 4 joined by
        // one slash. A nonzero code with no table entry appends the text "null".
        if (orientation != 0) {
            builder.append(StrTransformConstants.getInstance().getDirectionName(orientation));
            if (buildingAge != 0 || viewType != 0) {
                builder.append("/");
            }
        }
        if (buildingAge != 0) {
            builder.append(StrTransformConstants.getInstance().getAgeName(buildingAge));
            if (viewType != 0) {
                builder.append("/");
            }
        }
        if (viewType != 0) {
            builder.append(StrTransformConstants.getInstance().getViewName(viewType));
        }
        return builder.toString();
    }

    public int getListingStatus() {
        return listingStatus;
    }

    public int getHouseKind() {
        return houseKind;
    }

    public boolean isListed() {
        // listingStatus 0 and 5 count as not listed; every other value, including 4, counts as
        // listed.
        return this.listingStatus != 0 && this.listingStatus != 5;
    }

    public boolean isSpecialListing() {
        return this.listingStatus == 4;
    }

    public boolean isPurchased() {
        return authStatus == 8;
    }

    public boolean isPrimaryKind() {
        return houseKind == 1;
    }

    public int getExtraCode() {
        return extraCode;
    }

    public int getStatusIcon() {
        // authStatus 2 picks the unchecked icon, 6 the failed icon, and every other value the
        // success icon.
        return this.authStatus == 2 ? HouseResourceIds.hl_ic_house_un_checked :
                this.authStatus == 6 ? HouseResourceIds.hl_ic_house_check_failed : HouseResourceIds.hl_ic_house_check_success;
    }

    public int getHouseFlag() {
        return houseFlag;
    }

    public boolean hasHouseFlag() {
        return houseFlag != 0;
    }

    public boolean isVerifiedValid() {
        // houseFlag 2 satisfies both this and isPendingOrValid, 1 satisfies only this, and 3 only
        // the other.
        return houseFlag == 1 || houseFlag == 2;
    }

    public boolean isPendingOrValid() {
        return houseFlag == 3 || houseFlag == 2;
    }

    public boolean isNotRemoved() {
        return this.authStatus != 7;
    }

    public HouseButtons getButtonState() {
        return this.buttons;
    }

    public String toDebugString() {
        // buttons.describe() computes and caches the button flags if that has not happened yet.
        // Calling this before setVerifyState therefore fixes the buttons' disabled state.
        return String.format(Locale.getDefault(), "id[%d],房源类型[%d],房源状态[%d],房源认证状态[%d],认证是否有效[%d],房源标志[%d],,%s",
                id, houseKind, authStatus, listingStatus, authValid, houseFlag, buttons.describe());
    }

}
