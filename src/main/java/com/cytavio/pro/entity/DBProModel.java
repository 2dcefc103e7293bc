/*
 * Carries one server reply: body holds the payload as a raw string and resultCode and errMsg the
 * status. toString prints all four fields.
 */
package com.cytavio.pro.entity;

public class DBProModel {

    /**
     * body : {"isInputHouse":1}
     * errMsg :
     * resultCode : 1
     */

    public String body;
    public String errMsg;
    public int resultCode;

    public String header;

    @Override
    public String toString() {
        return "DBProModel{" +
                "body='" + body + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", resultCode=" + resultCode +
                ", header='" + header + '\'' +
                '}';
    }
}
