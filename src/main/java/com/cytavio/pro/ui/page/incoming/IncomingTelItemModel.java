/*
 * One call record as returned by the list endpoints and shown in each row.
 */
package com.cytavio.pro.ui.page.incoming;

import com.dalretec.doctor.ui.data.entity.DRModel;

public class IncomingTelItemModel extends DRModel{
    public int id;
    public int cityId;
    public String dialTime;
    public String mobile;
    public String description;
}
