/*
 * Event carrying one int, given at construction and kept in a public field.
 */
package com.cytavio.pro.thirdparty.eventbus;

public class IntValueMsg {
    public int value;

    public IntValueMsg(int value) {
        this.value = value;
    }
}
