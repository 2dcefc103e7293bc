/*
 * Builds the agent-evaluation section of an evaluation result. modelTransForm reads house, estate
 * and store-manager data from an EvaluateResultModel and turns each store-manager evaluation into
 * one EvaluateDisplayModel. It stores that list, together with house and city fields, on a new
 * observable holder. The getters and setters only expose those fields.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model;

import android.databinding.BaseObservable;

import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAgentModelDB extends BaseObservable {
    private String buildingNo;
    private String houseName;
    private boolean inviteAgentState;
    private List<EvaluateDisplayModel> modelList;  //把所有的Agent信息转成统一的List数据

    private int recordId;
    private int cityId;
    private int estateId;

    /**
     * model.houseBasicInfo, estateInfo and storeManagerEvaluateList are dereferenced directly and
     * must be non-null, as must superEvaluate when the list has entries; index is written to the
     * estate id, the record id and each entry's icon resource.
     */
    public static EvaluateAgentModelDB modelTransForm(EvaluateResultModel model, int index, boolean inviteAgentState) {
        EvaluateAgentModelDB agentModelDB = new EvaluateAgentModelDB();
        List<EvaluateDisplayModel> modelList = new ArrayList<>();
        agentModelDB.setEstateId(index);
        agentModelDB.setCityId(model.houseBasicInfo.cityId);
        agentModelDB.setRecordId(index);
        agentModelDB.setInviteAgentState(inviteAgentState);
        agentModelDB.setHouseName(model.houseBasicInfo.houseName);
        agentModelDB.setBuildingNo(model.estateInfo.building + "号");
        EvaluateDisplayModel displayModel;
        StringBuilder stringBuilder;
        // Entries keep the order of storeManagerEvaluateList.
        for (EvaluateResultModel.StoreManagerEvaluate evaluate : model.storeManagerEvaluateList) {
            displayModel = new EvaluateDisplayModel();
            displayModel.primaryText = evaluate.agentName;
            displayModel.secondaryText = evaluate.storeManagerName;
            displayModel.setIconRes(index);
            displayModel.setSummary(ObjectUtil.handleStrings(evaluate.headerPicUrl));  //图片
            // Expanded means a store manager id exists and visible means a phone number exists;
            // the highlight set below is on only when both hold.
            displayModel.setExpanded(evaluate.storeManagerId != null);
            displayModel.setEnabled(true);
            displayModel.setExtraLabel(evaluate.label);  //标签
            displayModel.setVisible(!StringUtils.isEmpty(evaluate.mobile));//图标可视化（是否拨打电话）
            displayModel.setHighlighted(displayModel.isVisible()&&displayModel.isExpanded());
            // Detail joins agent name and store name with no separator, then a dash and the
            // manager name; handleStrings is applied to each part.
            displayModel.setDetail(ObjectUtil.handleStrings(evaluate.agentName) + ObjectUtil.handleStrings(evaluate.storeName) + "-" + ObjectUtil.handleStrings(evaluate.storeManagerName));
            //估值信息
            stringBuilder = new StringBuilder();
            // A non-null evaluateType of 1 wins over type; otherwise type 1 and type 2 pick the
            // same-layout and same-floor wording, and any other type falls to the same-building
            // wording. Example: type 2 with price 320 gives 该小区同楼层估价320万, with the label and price
            // in red and the price bold.
            if (evaluate.evaluateType != null && evaluate.evaluateType == 1) {
                stringBuilder
                        .append("对该房源估价<font color='#DD4C4C'><b>")
                        .append(StringUtils.getNotNullInteger(evaluate.evaluationPrice))
                        .append("</b></font>万");
            } else if (evaluate.type == 1) {   //同户型
                stringBuilder
                        .append("该小区<font color='#DD4C4C'>同房型")
                        .append("</font>估价<font color='#DD4C4C'><b>")
                        .append(StringUtils.getNotNullInteger(evaluate.evaluationPrice))
                        .append("</b></font>万");
            } else if (evaluate.type == 2) { //同楼层
                stringBuilder
                        .append("该小区<font color='#DD4C4C'>同楼层")
                        .append("</font>估价<font color='#DD4C4C'><b>")
                        .append(StringUtils.getNotNullInteger(evaluate.evaluationPrice))
                        .append("</b></font>万");
            } else {
                stringBuilder  //同楼栋
                        .append("该小区<font color='#DD4C4C'>同楼栋")
                        .append("</font>估价<font color='#DD4C4C'><b>")
                        .append(StringUtils.getNotNullInteger(evaluate.evaluationPrice))
                        .append("</b></font>万");
            }
            // fromHtml turns the font and bold tags into styled text for the view.
            displayModel.setStyledText(StringUtils.fromHtml(stringBuilder.toString()));
            displayModel.setFooter("最近一次：" + ObjectUtil.handleStrings(evaluate.lastEvaluationDate));

            displayModel.setLink(evaluate.storeName);
            displayModel.setTextColor(evaluate.storeId);
            displayModel.setBackgroundColor(evaluate.storeManagerId);
            displayModel.setHint(evaluate.mobile);  //用户电话
            // Example: house name A, quotation total 500, area 89 and a houseType other than 1
            // with room text R give A500万、89m²、R; houseType 1 replaces the room text with 别墅. The
            // same string is rebuilt for every entry.
            String profile = String.format("%s%s万、%sm²、%s", model.houseBasicInfo.houseName, model.superEvaluate.quotationTotalPrice, model.estateInfo.area,
                    model.houseBasicInfo.houseType == 1 ? "别墅" : model.estateInfo.getRoomTypeStr());
            displayModel.getExtras().put("phoneExtra", profile);
            displayModel.setSortOrder(model.houseBasicInfo.cityId);
            displayModel.tertiaryText = evaluate.storeDetailUrl;  //跳转链接
            modelList.add(displayModel);
        }
        // Only the last entry is disabled, after the loop; the emptiness check avoids get(-1) when
        // there are no evaluations.
        if (!modelList.isEmpty()) {
            modelList.get(modelList.size() - 1).setEnabled(false);
        }
        agentModelDB.setModelList(modelList);
        return agentModelDB;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getRecordId() {
        return recordId;
    }

    public boolean isInviteAgentState() {
        return inviteAgentState;
    }

    public void setInviteAgentState(boolean inviteAgentState) {
        this.inviteAgentState = inviteAgentState;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public List<EvaluateDisplayModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<EvaluateDisplayModel> modelList) {
        this.modelList = modelList;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }
}
