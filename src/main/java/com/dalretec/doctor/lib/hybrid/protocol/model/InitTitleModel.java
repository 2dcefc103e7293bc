package com.dalretec.doctor.lib.hybrid.protocol.model;

/**
 * Title bar set-up sent by the page (initTitle): the title, whether to show the share button and
 * whether to hide the bar.
 */
public class InitTitleModel extends BaseHybridMode {

    private String title;
    private boolean showShare;
    private boolean hideTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public boolean isHideTitle() {
        return hideTitle;
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }
}
