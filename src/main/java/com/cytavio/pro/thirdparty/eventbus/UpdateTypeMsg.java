/*
 * Event with the same shape as UpdateTypeIdsMsg: the ids go in order into an Integer list, stored
 * in a Bundle under key_update_type.
 */
package com.cytavio.pro.thirdparty.eventbus;

import android.os.Bundle;

import java.util.ArrayList;

public class UpdateTypeMsg {

    private ArrayList<Integer> ids = new ArrayList<>();

    public UpdateTypeMsg(int... ids) {
        for (int i = 0; i < ids.length; i++) {
            this.ids.add(ids[i]);
        }
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("key_update_type", ids);
        return bundle;
    }

}
