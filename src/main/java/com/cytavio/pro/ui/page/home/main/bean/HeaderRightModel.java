/*
 * Holds the header's rights summary: a level name, two "used/total" display strings built from
 * counts, and a link. The setters for the first three each signal a change with a fixed property
 * id.
 */
package com.cytavio.pro.ui.page.home.main.bean;

import com.dalretec.doctor.ui.data.entity.DRModel;

public class HeaderRightModel extends DRModel {
     private String identityNum;
     private String optimizaNum;
     private String levelName;
     private String url;

    public String getIdentityNum() {
        return identityNum;
    }

    public String getOptimizaNum() {
        return optimizaNum;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
        notifyPropertyChanged(84);
    }

    /**
     * Builds the label from the counts, so 3 and 10 give "认证展示：3/10"; no range or ratio check is
     * made.
     */
    public void setIdentityNum(int usenum, int totalnum) {

        this.identityNum = "认证展示：" + usenum + "/" + totalnum;
        notifyPropertyChanged(49);
    }

    public void setOptimizaNum(int usenum, int totalnum) {

        this.optimizaNum = "优选展示：" + usenum + "/" + totalnum;
        notifyPropertyChanged(42);
    }

    public String getUrl() {
        return url;
    }

    /**
     * Unlike the other setters, this one signals no property change.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
