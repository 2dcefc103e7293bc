/*
 * Event carrying type ids in order as an Integer list under key_update_type in a Bundle.
 * UpdateTypeMsg writes the same key, so a receiver reading the Bundle cannot tell which class
 * built it.
 */
package com.cytavio.pro.thirdparty.eventbus;

import android.os.Bundle;

import java.util.ArrayList;

public class UpdateTypeIdsMsg {

    private ArrayList<Integer> ids = new ArrayList<>();

    public UpdateTypeIdsMsg(int... ids) {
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
