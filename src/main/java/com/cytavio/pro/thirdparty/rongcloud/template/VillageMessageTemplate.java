/*
 * Opens a tapped estate card in the in-app web screen, always building the page URL from the
 * message's city and village ids.
 */
package com.cytavio.pro.thirdparty.rongcloud.template;

import android.view.View;

import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.cytavio.pro.util.PropertyUtils;
import com.dalretec.doctor.im.message.VillageMessage;
import com.dalretec.doctor.im.provider.BaseVillageMessageProvider;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

@ProviderTag(messageContent = VillageMessage.class)
public class VillageMessageTemplate extends BaseVillageMessageProvider {
    public VillageMessageTemplate() {
    }

    @Override
    public void onItemClick(View v, int position, MessageContent data, UIMessage message) {
        // The ProviderTag limits this provider to VillageMessage, so the cast matches the content
        // it receives.
        onVillageMessageClick(v, position, (VillageMessage)data, message);
    }

    @Override
    public void onVillageMessageClick(View v, int position, VillageMessage content, UIMessage message) {
        // Unlike house cards, no URL carried by the message is consulted.
        String url = PropertyUtils.getShareVillageUrl(content.getCityId(), content.getVillageId());
        DRWebActivity.launchActivity(v.getContext(), url);
    }

}
