/*
 * Holds the server's success flag as text.
 */
package com.cytavio.pro.ui.page.bean;

import android.text.TextUtils;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class DrSuccessModel extends DRBaseModel {

    public String success;

    /**
     * TextUtils.equals compares without failing on null; only the exact text "true" passes, while
     * null, "TRUE" or "1" give false.
     */
    public boolean isSuccess() {
        return TextUtils.equals(success, "true");
    }

}
