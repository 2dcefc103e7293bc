/*
 * Converts the user's rights data into a HeaderRightModel. Each part is copied only when present,
 * so a missing section leaves the matching header field unset.
 */
package com.cytavio.pro.ui.page.home.main.bean;

import com.cytavio.pro.util.StringUtils;
import com.dalretec.doctor.ui.data.entity.DRModel;

public class UserRightModel extends DRModel{
     AccountModel account;
     EstateModel certEstate;
     EstateModel prefEstate;

    public HeaderRightModel transfomModel(){
        HeaderRightModel model = new HeaderRightModel();
        // The level name is skipped when null or empty, while the URL below is copied whenever
        // account exists, even if it is null.
        if (account != null && StringUtils.isNotEmpty(account.levelDesc))
        {
            model.setLevelName(account.levelDesc);

        }
        if (certEstate != null)
        {
            // Passes the used count before the total, matching the "used/total" order of the
            // label.
            model.setIdentityNum(certEstate.useNum, certEstate.totalNum);
        }
        if (prefEstate != null)
        {
            model.setOptimizaNum(prefEstate.useNum, prefEstate.totalNum);
        }
        if (account != null)
        {
            model.setUrl(account.rightsUrl);
        }
        return model;
    }
     class AccountModel extends DRModel{
         String level;
         String levelDesc;
         String rightsUrl;
    }
     class EstateModel extends DRModel{
         int totalNum;
         int useNum;
    }
}
