/*
 * Builds and parses the "extra" string that rides on chat messages. getExtraJson encodes the
 * source and house id held by RongYunManager as "from=<value>&fromHouseId!<id>". getFrom and
 * getFromHouseId read those values back from a received message through getExtraParams, which
 * takes the extra from one of six message types. The key names and separators on both sides must
 * stay in step. getHelloMessage builds a greeting from the signed-in user's profile.
 */
package com.cytavio.pro.im.rong.manager;

import android.text.TextUtils;

import com.cytavio.pro.app.CytaVioProApp;
import com.cytavio.pro.entity.User;
import com.cytavio.pro.im.rong.message.HouseMessage;
import com.cytavio.pro.im.rong.message.VillageMessage;

import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class RongYunHelper {

    /**
     * 获取消息来源
     */
    public static String getFrom(MessageContent message) {
        return getExtraParams(message, "from", "=");
    }

    /**
     * 获取消息对应的 房源id
     */
    public static int getFromHouseId(MessageContent message) {
        // Uses "!" because getExtraJson writes this key with "!" rather than "=".
        String strFromHouseId = getExtraParams(message, "fromHouseId", "!");
        if (!TextUtils.isEmpty(strFromHouseId)) {
            try {
                // A non-numeric value is logged and falls through to 0.
                return Integer.parseInt(strFromHouseId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // 0 means no house, which matches getExtraJson leaving the key out when the id is 0.
        return 0;
    }

    /**
     * Extra is read as "&"-separated pairs. The first pair whose key equals name wins, and only
     * the text up to a second separator is returned. separator goes to String.split, so it is a
     * regex. For example, "from=list&fromHouseId!42" with ("fromHouseId", "!") gives "42". Returns
     * "" when there is no extra, no match, or a key with no value.
     */
    public static String getExtraParams(MessageContent message, String name, String separator) {
        String extra = getMessageExtra(message);
        if (TextUtils.isEmpty(extra)) {
            return "";
        }
        // Splitting "a&b&" gives ["a", "b"] because trailing empty strings are dropped.
        String[] params = extra.split("&");
        if (params == null || params.length == 0) {
            return "";
        }
        for (int i = 0; i < params.length; i++) {
            String[] entry = params[i].split(separator);
            if (entry == null || entry.length == 0) {
                continue;
            }

            // A matching key with no value, such as "from", is skipped, and the scan goes on to
            // later pairs.
            if (TextUtils.equals(entry[0], name) && entry.length >= 2) {
                return entry[1];
            }
        }
        return "";
    }

    /**
     * 获取各个自定义消息的extra
     */
    private static String getMessageExtra(MessageContent messageContent) {
        // Any other type, including null (instanceof is false), yields "". A null from getExtra is
        // caught by the isEmpty check in getExtraParams.
        String extra = "";
        if (messageContent instanceof TextMessage) {
            extra = ((TextMessage) messageContent).getExtra();
        } else if (messageContent instanceof ImageMessage) {
            extra = ((ImageMessage) messageContent).getExtra();
        } else if (messageContent instanceof VoiceMessage) {
            extra = ((VoiceMessage) messageContent).getExtra();
        } else if (messageContent instanceof RichContentMessage) {
            extra = ((RichContentMessage) messageContent).getExtra();
        } else if (messageContent instanceof VillageMessage) {
            extra = ((VillageMessage) messageContent).getExtra();
        } else if (messageContent instanceof HouseMessage) {
            extra = ((HouseMessage) messageContent).getExtra();
        }
        return extra;
    }

    /**
     * The user parts appear only when a user is signed in. With agent "A", store "B", nickname "C"
     * and community "D", the result is "您好！我是A公司B门店的房产经纪人C，主营D小区，希望能够在您二手房交易过程中为您提供帮助。". With no
     * user, only the first and last phrases remain.
     */
    public static String getHelloMessage(String communityName) {
        StringBuilder builder = new StringBuilder();
        builder.append("您好！我是");
        User user = CytaVioProApp.getInstance().getUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.agent_name)) {
                builder.append(user.agent_name + "公司");
            }
            if (!TextUtils.isEmpty(user.store)) {
                builder.append(user.store + "门店");
            }
            builder.append("的房产经纪人" + user.nickname + "，");
            if (!TextUtils.isEmpty(communityName)) {
                builder.append("主营" + communityName + "小区，");
            }
        }
        builder.append("希望能够在您二手房交易过程中为您提供帮助。");
        return builder.toString();
    }


    /**
     * 如果 extra_json 需要传多种数据 需要添加其他方法
     */
    public static String getExtraJson() {
        // With from "list" and house id 42 this gives "from=list&fromHouseId!42". With only id 42
        // it gives "fromHouseId!42", and with neither it gives "".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(RongYunManager.getInstance().getFrom())) {
            sb.append("from=" + RongYunManager.getInstance().getFrom());
        }

        if (RongYunManager.getInstance().getFromHouseId() != 0) {
            // Adds "&" only when a from pair was already written, so the string never starts with
            // it.
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append("fromHouseId!" + RongYunManager.getInstance().getFromHouseId());
        }
        return sb.toString();
    }

}
