package com.cytavio.pro.ui.page.house;

import com.cytavio.pro.net.entity.HousePic;
import com.dalretec.doctor.ui.data.entity.DRModel;

/**
 * One floor plan picture of a community; url may be relative to the city's picture folder.
 */
public class PicItemModel extends DRModel {
    public int pic_id;
    public String url;

    public HousePic toHousePic() {
        HousePic housePic = new HousePic();
        housePic.pic_id = pic_id;
        housePic.url = url;
        return housePic;
    }
}
