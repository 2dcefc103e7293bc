/*
 * Serializable district entry with a code, a name and two pinyin forms; selected is the only field
 * with a default, false.
 */
package com.cytavio.pro.entity;

import java.io.Serializable;

public class DistrictPlate implements Serializable {

    /*

        [{
            "udc_code": "4",
            "udc_name": "闵行",
            "udc_allpy": "minxing",
            "udc_firstpy": "m"
        }] */


    public String udc_allpy;
    public String udc_code;
    public String udc_firstpy;
    public String udc_name;
    public boolean selected = false;
}
