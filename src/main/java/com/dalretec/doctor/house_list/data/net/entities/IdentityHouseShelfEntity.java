package com.dalretec.doctor.house_list.data.net.entities;

import com.dalretec.doctor.ui.data.entity.DRModel;

/**
 * Whether the house is already shown on the shelf as certified by another agent.
 */
public class IdentityHouseShelfEntity extends DRModel {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
