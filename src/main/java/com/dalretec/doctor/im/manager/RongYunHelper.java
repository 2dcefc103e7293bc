package com.dalretec.doctor.im.manager;

import android.text.TextUtils;

import com.dalretec.doctor.im.message.HouseMessage;
import com.dalretec.doctor.im.message.VillageMessage;

import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * Reads and writes the extra a chat message carries: where the chat was started from and for which
 * listing, as "from=<from>&fromHouseId!<id>".
 */
public class RongYunHelper {

    /**
     * 获取消息来源
     */
    public static String getFrom(MessageContent message) {
        return getExtraParams(message, "from", "=");
    }

    /**
     * 获取消息对应的 房源id; 0 when absent or not a number.
     */
    public static int getFromHouseId(MessageContent message) {
        String strFromHouseId = getExtraParams(message, "fromHouseId", "!");
        if (!TextUtils.isEmpty(strFromHouseId)) {
            try {
                return Integer.parseInt(strFromHouseId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * The value of the first "&"-separated pair whose key is name; "" when there is none.
     */
    public static String getExtraParams(MessageContent message, String name, String separator) {
        String extra = getMessageExtra(message);
        if (TextUtils.isEmpty(extra)) {
            return "";
        }
        String[] params = extra.split("&");
        for (int i = 0; i < params.length; i++) {
            String[] entry = params[i].split(separator);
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
     * "from=<from>&fromHouseId!<id>", leaving out an empty from and a house id of 0; "" when both
     * are missing.
     */
    public static String getExtraJson(String from, int fromHouseId) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(from)) {
            sb.append("from=" + from);
        }
        if (fromHouseId != 0) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append("fromHouseId!" + fromHouseId);
        }
        return sb.toString();
    }

    /**
     * Sets the extra on the message types that carry one; others are left as they are.
     */
    public static void setMessageExtra(MessageContent messageContent, String extra) {
        if (messageContent instanceof TextMessage) {
            ((TextMessage) messageContent).setExtra(extra);
        } else if (messageContent instanceof ImageMessage) {
            ((ImageMessage) messageContent).setExtra(extra);
        } else if (messageContent instanceof VoiceMessage) {
            ((VoiceMessage) messageContent).setExtra(extra);
        } else if (messageContent instanceof RichContentMessage) {
            ((RichContentMessage) messageContent).setExtra(extra);
        } else if (messageContent instanceof VillageMessage) {
            ((VillageMessage) messageContent).setExtra(extra);
        } else if (messageContent instanceof HouseMessage) {
            ((HouseMessage) messageContent).setExtra(extra);
        }
    }
}
