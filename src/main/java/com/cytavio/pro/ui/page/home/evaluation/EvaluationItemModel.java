/*
 * Holds one evaluation row as it arrives from the list request. The adapter reads its public
 * fields directly, and the dial flag can be set once a call coupon has been bought.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import com.cytavio.pro.util.StringUtils;
import com.dalretec.doctor.ui.data.entity.DRModel;

import java.io.Serializable;

public class EvaluationItemModel extends DRModel implements Serializable {

    public int estateId;
    public int houseId;
    public String houseName;
    public int districtId;
    public String districtName;
    public int plateId;
    public String plateName;
    public String building;
    public String floorDesc;
    public int area;
    public String roomStructure;
    public int years;
    public int direction;
    public int agentEvaluatePrice;
    public int evaluatePrice;
    public String rongCloudId;
    public long updateTime;
    public int evaluateId;
    public String phoneNumber;

    public boolean isDial;

    public boolean showDialing;


    public void setDial(boolean dial) {
        isDial = dial;
    }

    /**
     * Dialing counts as allowed when the flag is set or the item came with a non-empty phone
     * number, so a number alone enables it even after setDial(false).
     */
    public boolean isDial() {
        return isDial || StringUtils.isNotEmpty(phoneNumber);
    }
}
