/*
 * Serializable picture entry holding a remote url and a local path; selected starts false.
 */
package com.cytavio.pro.entity;

import java.io.Serializable;

public class HousePic implements Serializable {
    public int pic_id;
    public String url;
    public String localUrl;
    public boolean selected = false;
}
