package com.cytavio.pro.entity;

import java.io.Serializable;

public class City implements Serializable{

    /**
     * city_id : 605
     * city_name : 上海
     * udc_firstpy : h
     * udc_allpy : hu
     */

    public String city_id;
    /**
     * city_id is a string here, while HouseData.createCity uses int keys like 605.
     */
    public String city_name;
    public String udc_firstpy;
    public String udc_allpy;
    public boolean selected = false;


}
