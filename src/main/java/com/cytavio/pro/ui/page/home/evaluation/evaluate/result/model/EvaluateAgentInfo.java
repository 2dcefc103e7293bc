/*
 * A plain mutable holder for one set of display values: eight strings and a checked flag, each
 * with a getter and setter and no logic or checks. A new instance has every string null and
 * checked false until the setters fill them in.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model;

/**
 * 房屋-估价
 */
public class EvaluateAgentInfo {
    private String title;
    private String subtitle;
    /**
     * Starts false. Only setChecked changes it, so any toggling is up to the caller.
     */
    private boolean checked;
    /**
     * Kept as a String, like unit, so any number formatting happens before it reaches this object.
     */
    private String value;
    private String unit;
    private String note;
    private String trendText;
    private String tip;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTrendText() {
        return trendText;
    }

    public void setTrendText(String trendText) {
        this.trendText = trendText;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
