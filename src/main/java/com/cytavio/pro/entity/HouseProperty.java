/*
 * Serializable option that pairs a type code with a display name; selected starts false.
 */
package com.cytavio.pro.entity;

import java.io.Serializable;

public class HouseProperty implements Serializable {

    public int type;
    public String name;
    public boolean selected = false;

    public HouseProperty(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
