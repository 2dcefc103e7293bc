/*
 * Holds one housing estate entry as four strings: estate id, estate name, tag name and tag id. The
 * class is Serializable so it can be passed whole, and toString lists all four fields.
 */
package com.cytavio.pro.entity;

import java.io.Serializable;

public class Community implements Serializable {

    /**
     * houseid : 小区id
     * housename : 小区名称
     * label : 标签名称，如公有单数
     * labelid : 标签id
     */


    public String house_id;
    public String house_name;
    public String label;
    public String label_id;

    /**
     * Arguments are stored as given; a null is kept and prints as "null" in toString.
     */
    public Community(String house_id, String house_name, String label, String label_id) {
        this.house_id = house_id;
        this.house_name = house_name;
        this.label = label;
        this.label_id = label_id;
    }

    @Override
    public String toString() {
        return "Community{" +
                "house_id='" + house_id + '\'' +
                ", house_name='" + house_name + '\'' +
                ", label='" + label + '\'' +
                ", label_id='" + label_id + '\'' +
                '}';
    }
}
