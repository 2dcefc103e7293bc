/*
 * Plain record of a customer contact; getTargetId returns customId, so both give the same value.
 */
package com.cytavio.pro.entity;

public class Customers {
    public String customId;

    public String name;
    public String message;
    public int user_id;
    public String url;
    public String houseName;
    public long   gen_time;
    public String generate_time;

    public String getTargetId(){
        return customId;
    }
}
