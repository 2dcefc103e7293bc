/*
 * Builds the agent's greeting text from the logged-in user's company, store and nickname, plus an
 * optional estate name.
 */
package com.cytavio.pro.thirdparty.rongcloud.manager;

import android.text.TextUtils;

import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.net.entity.User;

public class CustomerRongYunHelper {
    public static String getHelloMessage(String villageName){
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("您好！我是");
        User user = DRApplication.getInstance().getCurrentUser();
        // Without a logged-in user, only the fixed opening and closing phrases are joined; the
        // company and store parts are each skipped when empty.
        if(user != null){

            if(!TextUtils.isEmpty(user.agent_name)){
                messageBuilder.append(user.agent_name+"公司");
            }
            if(!TextUtils.isEmpty(user.store)){
                messageBuilder.append(user.store+"门店");
            }
            messageBuilder.append("的房产经纪人"+user.nickname+"，");
            if(!TextUtils.isEmpty(villageName)){
                messageBuilder.append("主营"+villageName+"小区，");
            }
        }
        messageBuilder.append("希望能够在您二手房交易过程中为您提供帮助。");
        return messageBuilder.toString();
    }
}
