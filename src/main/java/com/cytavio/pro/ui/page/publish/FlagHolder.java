/*
 * Wraps one boolean, fixed at construction, and exposes it read-only.
 */
package com.cytavio.pro.ui.page.publish;

public class FlagHolder {

    private boolean flag;

    public FlagHolder(boolean flag){
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
