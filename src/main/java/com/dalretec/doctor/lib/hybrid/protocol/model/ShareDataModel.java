/*
 * Describes one share request in one of two shapes: a link carries title, content, icon and link,
 * while a picture carries only Base64 data. shareType is set only by the two factories, so a model
 * made with new has type zero, which matches neither constant.
 */
package com.dalretec.doctor.lib.hybrid.protocol.model;

/**
 * What the page asks to share: a link (type 1: title, content, icon, link) or a picture (type 2:
 * Base64 image data).
 */
public class ShareDataModel extends BaseHybridMode {

    public static final int TYPE_LINK = 1;
    public static final int TYPE_PIC = 2;

    private int shareType;
    /**
     * Neither factory sets this, so it reads zero until setPageType is called.
     */
    private int pageType;
    private String title;
    private String content;
    private String icon;
    private String link;
    private String picDataBase64;

    public static ShareDataModel generateShareLink(String title, String content, String icon, String link) {
        ShareDataModel model = new ShareDataModel();
        model.shareType = TYPE_LINK;
        model.title = title;
        model.content = content;
        model.icon = icon;
        model.link = link;
        return model;
    }

    /**
     * Neither factory checks its arguments; here title, content, icon and link stay null.
     */
    public static ShareDataModel generateSharePic(String picDataBase64) {
        ShareDataModel model = new ShareDataModel();
        model.shareType = TYPE_PIC;
        model.picDataBase64 = picDataBase64;
        return model;
    }

    public int getShareType() {
        return shareType;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public String getPicDataBase64() {
        return picDataBase64;
    }
}
