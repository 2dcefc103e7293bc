/*
 * Renders private conversations in the list through the shared base provider, with portrait
 * position 1, and keeps the provider enabled.
 */
package com.cytavio.pro.thirdparty.rongcloud.template;

import com.dalretec.doctor.im.provider.BaseConversationProvider;

import io.rong.imkit.model.ConversationProviderTag;

@ConversationProviderTag(conversationType = "private" /* 会话类型 */,
        portraitPosition = 1 /* 头像位置 */)
public class ConversationTemplate extends BaseConversationProvider {
    @Override
    protected boolean isEnabled() {
        return true;
    }
}
