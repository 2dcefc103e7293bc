/*
 * Server reply for shelf actions, with a result code, a day count and a message.
 */
package com.dalretec.doctor.house_list.data.net.entities;

import com.dalretec.doctor.ui.data.entity.DRModel;

public class DownHouseEntity extends DRModel {

    public int code;

    public int remindDay;

    public String message;
}
