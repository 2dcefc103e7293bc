/*
 * One tracking event, an action type and its value, that toMap turns into the map used as the
 * upload body.
 */
package com.cytavio.pro.ui.page.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 埋点数据: 动作类型及其取值, toMap 即上传的请求体.
 */
public class DRStatisticModel implements Serializable {

    public String actionType;
    public String actionValue;

    public DRStatisticModel(String actionType, String actionValue) {
        this.actionType = actionType;
        this.actionValue = actionValue;
    }

    /**
     * A new map is built on each call. Null fields are stored as null values, which HashMap
     * accepts.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("actionType", actionType);
        map.put("actionValue", actionValue);
        return map;
    }
}
