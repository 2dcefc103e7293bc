/*
 * Holds the server's version-check response. isForceUpdate and isShowUpdate are int flags that the
 * accessors read as true only when the value is 1, so 0 or 2 both read as false.
 */
package com.cytavio.pro.manager.app;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class AppUpdateModel extends DRBaseModel {
    public String version;
    public String url;
    public String title;
    public String description;
    public int isForceUpdate;
    public int isShowUpdate;

    public boolean isForceUpdate() {
        return isForceUpdate == 1;
    }

    public boolean isShowUpdate() {
        return isShowUpdate == 1;
    }

}
