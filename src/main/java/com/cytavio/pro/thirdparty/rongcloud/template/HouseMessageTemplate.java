/*
 * Opens a tapped house card in the in-app web screen. The kit's generic item click is narrowed to
 * HouseMessage, the only content this provider is registered for through its tag.
 */
package com.cytavio.pro.thirdparty.rongcloud.template;

import android.text.TextUtils;
import android.view.View;

import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.cytavio.pro.util.PropertyUtils;
import com.dalretec.doctor.im.message.HouseMessage;
import com.dalretec.doctor.im.provider.BaseHouseMessageProvider;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

@ProviderTag(messageContent = HouseMessage.class)
public class HouseMessageTemplate extends BaseHouseMessageProvider {

    @Override
    public void onItemClick(View view, int i, MessageContent messageContent, UIMessage uiMessage) {
        // The cast holds because the ProviderTag binds this provider to HouseMessage content only.
        onHouseMessageClick(view, i, (HouseMessage)messageContent, uiMessage);
    }

    @Override
    public void onHouseMessageClick(View view, int i, HouseMessage content, UIMessage uiMessage) {
        // A non-empty detail URL from the message wins; otherwise a share URL is built from the
        // city and estate ids.
        if(!TextUtils.isEmpty(content.getEstateDetailUrl())){
            DRWebActivity.launchActivity(view.getContext(), content.getEstateDetailUrl());
        } else {
            String url = PropertyUtils.getShareHouseUrl(content.getCityId(), content.getEstateId());
            DRWebActivity.launchActivity(view.getContext(), url);
        }

    }
}
