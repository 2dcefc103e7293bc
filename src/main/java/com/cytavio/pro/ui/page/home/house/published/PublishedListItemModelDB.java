/*
 * Turns a PublishedListItemModel into display-ready strings and flags for the row layout in a
 * single pass of fromModel; a new object is built on each bind and is not updated afterwards.
 * Label lookups go through LabelDictionary maps keyed by the model's codes, and missing or empty
 * labels are left out of the tag line.
 */
package com.cytavio.pro.ui.page.home.house.published;

import android.databinding.BaseObservable;

import com.cytavio.pro.R;
import com.cytavio.pro.dict.LabelDictionary;
import com.cytavio.pro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PublishedListItemModelDB extends BaseObservable {
    public String url;
    public String name;
    public String plateName;
    public String districtName;
    public String shiting;
    public String area;
    public boolean isAudited;
    public String floorInfo;
    public int status;
    public int auditDrawable;
    public String tagInfo;
    public String totalPrice;
    public String unitPrice;
    public String looking;
    public String publishInfo;
    public String comment;

    public boolean isPrivate;
    public boolean isFeatured;

    public String potentialCustomerInfo;
    public String sendStatus;
    public boolean sendClickable;
    public List<String> tags = new ArrayList<>();

    public static PublishedListItemModelDB fromModel(PublishedListItemModel model) {
        PublishedListItemModelDB db = new PublishedListItemModelDB();
        db.url = model.estatePicUrl;
        db.name = model.houseName;
        db.shiting = model.livingRooms;
        db.area = model.area + "平";
        // Floor text appears only when both numbers are non-zero, so floor 3 of 18 gives "3F/18F";
        // if either is 0 the text is empty.
        db.floorInfo = (model.floor != 0 && model.totalFloors != 0) ? model.floor + "F/" + model.totalFloors + "F" : "";
        db.status = model.status;

        String buildType = LabelDictionary.orientationLabels.get(model.buildType);
        String ownerShip = LabelDictionary.ownershipYearLabels.get(model.getYears());
        String scene = LabelDictionary.viewLabels.get(model.getScene());

        if (StringUtils.isNotEmpty(buildType)) {
            db.tags.add(buildType);
        }
        if (StringUtils.isNotEmpty(ownerShip)) {
            db.tags.add(ownerShip);
        }
        // The scene label is skipped when the scene code is 1, even if the dictionary has a label
        // for it.
        if (StringUtils.isNotEmpty(scene) && model.getScene() != 1) {
            db.tags.add(scene);
        }
        // The tag line is built from the list's toString: the brackets are removed and each comma
        // becomes " | ", so ["A", "B"] becomes "A |  B", keeping the space that toString puts
        // after the comma. With no tags the result is an empty string.
        db.tagInfo = db.tags.toString().replace("[", "").replace("]", "").replace(",", " | ");

        db.totalPrice = model.quotedPrice + "万";
        db.unitPrice = model.sinPrice + "元/㎡";
        db.looking = "" + model.browseCount;
        db.publishInfo = model.pubTime + " " + model.pubName + "发布";

        int audit = model.status;
        // Status 5 and 6 both count as audited, and each picks its own icon; every other status,
        // including 0 and 1, uses the unaudited icon.
        db.isAudited = audit == 5 || audit == 6;
        if (audit == 5) {
            db.auditDrawable = R.drawable.ic_audited;
        } else if (audit == 6) {
            db.auditDrawable = R.mipmap.ic_audit_unpass;
        } else {
            db.auditDrawable = R.drawable.ic_unaudit;
        }

        db.isPrivate = model.isPrivateType();
        db.isFeatured = model.isFeaturedType();

        db.districtName = model.districtName;
        db.plateName = model.plateName;
        // The potential-customer text is filled only for status 5; for every other status it is
        // empty.
        db.potentialCustomerInfo = model.status == 5 ? String.format("潜在意向客户%s人", model.potentialCustomerNum) : "";
        db.sendStatus = model.sendStatus == 0 ? "群发" : "已群发";
        // The send button is clickable only when sendStatus is 0; any other value shows the
        // already-sent label.
        db.sendClickable = model.sendStatus == 0;

        return db;
    }

    /**
     * 是否已经审核通过
     */
    public boolean isPass() {
        return status == 5;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isShowGroup() {
        // The group action is shown only for items that are not private and have status 5.
        return !isPrivate && isPass();
    }
}
