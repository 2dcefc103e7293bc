/*
 * Holds display state for one evaluation item. Three public text fields are read and written
 * directly, and the remaining private fields are filled through setters. Of the private state,
 * only expanded, visible and the extras map can be read back through this class. The extras map
 * carries any further key/value data without new fields.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model;

import android.text.Spanned;

import java.util.HashMap;
import java.util.Map;

/**
 * 估价
 */
public class EvaluateDisplayModel {

    /**
     * These three text fields are public, with no accessors, so callers assign and read them
     * directly.
     */
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;

    private String summary;

    private String detail;

    /**
     * Kept apart from the plain strings because it carries styling spans along with its text.
     */
    private Spanned styledText;

    private String footer;

    private boolean expanded;

    private boolean visible;

    private boolean highlighted;

    private boolean enabled;

    private int textColor;

    /**
     * Holds whatever int the caller supplies, and nothing here checks it; a new instance starts at
     * 0, as textColor and iconRes do.
     */
    private int backgroundColor;

    private int iconRes;

    private String extraLabel;

    private String link;

    private String hint;

    /**
     * Defaults to 0 until setSortOrder is called; this class never compares or sorts by it.
     */
    private int sortOrder;

    /**
     * Created with the object, so getExtras never returns null on a new instance.
     */
    private Map<String, Object> extras = new HashMap<>();

    /**
     * Leaves the booleans false, the ints 0 and the strings null, so each item must be set
     * explicitly.
     */
    public EvaluateDisplayModel() {
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setStyledText(Spanned styledText) {
        this.styledText = styledText;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setExtraLabel(String extraLabel) {
        this.extraLabel = extraLabel;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Returns the live map rather than a copy, so callers add or read extras by changing it
     * directly.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
