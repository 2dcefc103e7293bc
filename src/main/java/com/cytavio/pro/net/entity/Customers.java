/*
 * Plain customer record; getTargetId returns customId unchanged, so callers get that string as is,
 * null included.
 */
package com.cytavio.pro.net.entity;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class Customers extends DRBaseModel {
    public String generate_time;
    public String houseName;
    public String url;
    public String message;
    public int user_id;
    public String name;
    public long gen_time;
    public String customId;

    public String getTargetId() {
        return customId;
    }
}
