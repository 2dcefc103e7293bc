/*
 * Carries the token and short number that the server returns when a callback number is requested
 * for a call record.
 */
package com.cytavio.pro.ui.page.incoming;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class IncomingShortNumberModel extends DRBaseModel {

    public String token;
    public String shortNumber;
}
