/*
 * Builds the price-evaluation request from a publish draft and the current user. Each value is
 * copied into a field whose name differs from its source, and the class then only stores the
 * values behind getters and setters.
 */
package com.cytavio.pro.ui.page.bean;

import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.page.publish.PublishHouseModelDB;
import com.cytavio.pro.util.StringUtils;

/**
 * Evaluation request built from a publish draft, in the fields EstateController.requestEvaluatePrice
 * reads: floor holds the house id, totalFloors the city id, cellId the floor, address the total floors.
 */
public class EvaluateRequestModel {

    String cellId;
    String area;
    String address;
    String shi;//室
    int attributeType;
    int floor;
    int totalFloors;

    /**
     * totalFloors is set from the user's city id only when a user exists and has a non-empty city
     * id; otherwise it stays 0. Integer.parseInt throws NumberFormatException if that id is not
     * numeric.
     */
    public EvaluateRequestModel(PublishHouseModelDB model) {
        User user = DRApplication.getInstance().getCurrentUser();
        if (user != null && StringUtils.isNotEmpty(user.getCityId())) {
            setTotalFloors(Integer.parseInt(user.getCityId()));
        }
        // These three cross over: floor gets the draft's cell id, cellId gets its floor, and
        // address gets its total floors. Read the getters by this mapping, not by their names.
        setFloor(model.getCellId());
        setCellId(model.floor);
        setAddress(model.totalFloors);
        setArea(model.getArea());
        setAttributeType(model.getAttributeType());
        // shi becomes the string form of getShi(), made by concatenating with an empty string.
        setShi(model.getShi()+"");
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getTotalFloors() {
        return totalFloors;
    }

    public void setTotalFloors(int totalFloors) {
        this.totalFloors = totalFloors;
    }

    public String getCellId() {
        return cellId;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(int attributeType) {
        this.attributeType = attributeType;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }
}
