/*
 * Event carrying a single int, set and read through the public field.
 */
package com.cytavio.pro.thirdparty.eventbus;

public class IntDataMsg {

    /**
     * 事件携带的整型数据
     */
    public int data;
}
