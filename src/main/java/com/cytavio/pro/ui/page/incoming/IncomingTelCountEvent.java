/*
 * EventBus message that tells the list activity to update a tab count, either by replacing it or
 * by taking an amount away from it.
 */
package com.cytavio.pro.ui.page.incoming;

public class IncomingTelCountEvent {

    // 1: 未接来电, 2: 所有通话
    private int type;

    private int count;

    /**
     * When true the count is subtracted from the current value. When false, the default of the
     * two-argument constructor, it replaces the value.
     */
    private boolean subtract;

    public IncomingTelCountEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public IncomingTelCountEvent(int type, int count, boolean subtract) {
        this.type = type;
        this.count = count;
        this.subtract = subtract;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    public boolean isSubtract() {
        return subtract;
    }
}
