/*
 * Plain holder for a result code, an error message, and a string body and header; toString prints
 * all four fields.
 */
package com.cytavio.pro.net.entity;

public class DBProModel {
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
