/*
 * Serializable estate entry. The two-argument constructor takes houseid before housename, and
 * labelTypeId stays 0 unless it is set directly.
 */
package com.cytavio.pro.entity;

import java.io.Serializable;

public class Houses implements Serializable {
    public int labelTypeId;
    public String housename;
    public String houseid;
    public Houses() {
    }

    public Houses(String houseid, String housename) {
        this.housename = housename;
        this.houseid = houseid;
    }

}
