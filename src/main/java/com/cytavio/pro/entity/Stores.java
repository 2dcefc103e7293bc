package com.cytavio.pro.entity;

import java.io.Serializable;

public class Stores implements Serializable {


    /**
     * storeid : 门店id
     * storename : 门店名称
     * <p/>
     * storeid 和 storename 为一对数组
     */

    public String storeid;
    /**
     * storeid and storename are both strings, paired by position per the note above.
     */
    public String storename;

}
