/*
 * Holds a single boolean flag that is set at construction and has no accessors.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

public class EvaluateFlag {

    private boolean enabled;

    public EvaluateFlag(boolean enabled) {
        this.enabled = enabled;
    }

}
