/*
 * Builds the display state for one recommendation row from a RecommendItemModel. The row layout
 * binds to it. fromModel formats every field once: units are appended to the numbers, dictionary
 * codes are looked up as tag labels, and the comment text is chosen by recommendation state. The
 * comment setters notify data binding observers.
 */
package com.cytavio.pro.ui.page.recommend;

import android.databinding.BaseObservable;
import android.text.SpannableString;

import com.cytavio.pro.dict.LabelDictionary;
import com.cytavio.pro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendItemModelDB extends BaseObservable {

    public String url;

    public String name;

    public String shiting;

    public String area;

    public String totalPrice;

    public String unitPrice;

    public List<String> tags = new ArrayList<>();
    public String tagInfo;

    public String floorInfo;

    public String comment;

    public boolean hasComment;


    public boolean isRecommend;

    public String publishInfo;

    public String looking;


    /**
     * Each call builds a new object. The recommendation view holder always passes isRecommend as
     * true, so it gets the comment texts of that branch.
     */
    public static RecommendItemModelDB fromModel(RecommendItemModel model, boolean isRecommend) {
        RecommendItemModelDB db = new RecommendItemModelDB();

        db.url = model.estatePicUrl;
        db.name = model.houseName;
        db.shiting = model.livingRooms;
        db.area = model.area + "平";

        // The floor text is shown only when both numbers are known. For example, floor 5 of 18
        // gives "5F/18F", while a zero in either gives an empty string.
        if (model.floor != 0 && model.totalFloors != 0) {
            db.floorInfo = model.floor + "F/" + model.totalFloors + "F";
        } else {
            db.floorInfo = "";
        }

        // Each code is looked up in its dictionary map. A code with no label is simply left out of
        // the tags below.
        String buildType = LabelDictionary.orientationLabels.get(model.buildType);
        String year = LabelDictionary.ownershipYearLabels.get(model.years);
        String scene = LabelDictionary.viewLabels.get(model.scene);

        //建筑结构
        if (StringUtils.isNotEmpty(buildType)) {
            db.tags.add(buildType);
        }
        //年份
        if (StringUtils.isNotEmpty(year)) {
            db.tags.add(year);
        }
        //景观
        if (StringUtils.isNotEmpty(scene) && model.scene != 1) {
            db.tags.add(scene);
        }

        // The tags are joined by stripping the list's brackets and turning each comma into a bar
        // separator. No tags gives an empty string.
        db.tagInfo = db.tags.toString().replace("[", "")
                .replace("]", "")
                .replace(",", " | ");

        db.totalPrice = model.quotedPrice + "万";
        db.unitPrice = model.sinPrice + "元/㎡";
        db.looking = model.browseCount + "";
        db.publishInfo = model.pubTime + " " + model.pubName + "发布";

        db.hasComment = StringUtils.isNotEmpty(model.comments);
        if (isRecommend) {
            // With a saved reason, the row shows the prefixed reason. Without one, it shows the
            // "add reason" prompt.
            db.comment = db.hasComment ? "推荐理由: " + model.comments : "添加推荐理由";
        } else {
            db.comment = "设为推荐";
        }

        db.isRecommend = isRecommend;

        // Only the count is coloured. For 3 appointments the text is "已有3组预约": the span runs from
        // just after "有" (index 2) up to "组" (index 3), which covers the digit. For 12 it covers
        // indices 2 to 4.
        String format = String.format("已有%d组预约", model.appointNum);
        db.appointInfo = StringUtils.getColorSpan(format, 0xFFFD5056, format.indexOf("有") + 1,
                format.indexOf("组"));
        return db;
    }

    public SpannableString appointInfo;


    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        // notifyChange tells observers to refresh every bound property of this object.
        notifyChange();
        this.comment = comment;
    }

    public boolean isHasComment() {
        return hasComment;
    }

    public void setHasComment(boolean hasComment) {
        notifyChange();
        this.hasComment = hasComment;
    }
}
