package com.cytavio.pro.net.entity;

import java.io.Serializable;

/**
 * One picture of a listing being published. Type 1 is the "add picture" cell, whose path holds a
 * resource id as a decimal string; type 2 is a chosen picture, whose path is a local file or a
 * remote address.
 */
public class HousingPic implements Serializable {

    public int type;
    public String path;

    public HousingPic(int type, String path) {
        this.type = type;
        this.path = path;
    }
}
