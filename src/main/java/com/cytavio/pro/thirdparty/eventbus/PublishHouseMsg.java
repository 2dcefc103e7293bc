/*
 * Event carrying a list of publish item ids, copied in order from the varargs and passed on as a
 * Bundle under the key PublishHouseMsgKey. Passing no ids gives an empty list.
 */
package com.cytavio.pro.thirdparty.eventbus;

import android.os.Bundle;

import java.util.ArrayList;

public class PublishHouseMsg {
    private ArrayList<Integer> publishItemIds = new ArrayList<>();

    public PublishHouseMsg(int... publishItemId) {
        for(int i = 0; i < publishItemId.length; i++){
            this.publishItemIds.add(publishItemId[i]);
        }
    }

    public Bundle toBundle(){
        Bundle data = new Bundle();
        data.putIntegerArrayList("PublishHouseMsgKey",publishItemIds);
        return data;
    }
}
