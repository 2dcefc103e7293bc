/*
 * Click handler for the house description row: each click is first reported to the VdsAgent hook,
 * then a map keyed estateId is built from the description's index.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result;

import android.view.View;

import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.HouseDescriptionModelDB;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;

final class HouseDescriptionClickListener implements View.OnClickListener {
    private final HouseDescriptionModelDB houseDescription;

    /**
     * Holds the description passed by HouseResourceDescriptionLayout.setData; each setData call
     * creates a new listener.
     */
    HouseDescriptionClickListener(HouseDescriptionModelDB houseDescription) {
        this.houseDescription = houseDescription;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        Map<String, Object> map = new HashMap<>();
        map.put("estateId", houseDescription.getIndex());
    }
}
