/*
 * Serializable tag with a name and an optional id. The one-argument constructor leaves id null,
 * and selected starts false.
 */
package com.cytavio.pro.entity;

import java.io.Serializable;

public class Label implements Serializable {

    public Label(String name) {
        this.name = name;
    }

    public String id;

    public Label(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String name;

    public boolean selected = false;

}
