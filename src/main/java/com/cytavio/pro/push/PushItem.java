package com.cytavio.pro.push;

/**
 * A pushed message: what the notification shows and the address it opens.
 */
public class PushItem {

    public String title;
    public String content;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
