// Stand-in for ARouter (com.alibaba:arouter-api): the route table, which ARouter fills from generated classes; here it holds the paths the app declares.
package com.alibaba.android.arouter.core;

import java.util.HashMap;
import java.util.Map;

public class Warehouse {

    /**
     * Route path -> name of the activity that declares it (its @Route annotation).
     */
    public static final Map<String, String> routes = new HashMap<>();

    static {
        routes.put("/houselist/main", "com.dalretec.doctor.house_list.ui.MainActivity");
        routes.put("/houselist/onshelf", "com.dalretec.doctor.house_list.ui.OnShelfHouseActivity");
        routes.put("/houselist/storeManager", "com.dalretec.doctor.house_list.ui.StoreManagerActivity");
    }
}
