/*
 * Replaces the kit's default input-panel plugins with an image picker, a house plugin and a share
 * plugin, and returns the same three for every conversation type.
 */
package com.cytavio.pro.thirdparty.rongcloud.plugin;

import android.content.Context;
import android.net.Uri;

import com.cytavio.pro.ui.page.message.ConversationActivity;
import com.dalretec.doctor.im.plugin.HousePluginModule;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ExtensionModule extends DefaultExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // A new list is built on each call, so every panel gets fresh plugin instances.
        List<IPluginModule> pluginModules = new ArrayList<>();
        pluginModules.add(new ImagePlugin());
        // The house plugin's result is sent as an image only when the hosting context is a
        // ConversationActivity; other contexts drop the result.
        HousePluginModule housePluginModule = new HousePluginModule(new HousePluginModule.Callback() {
            @Override
            public void onResult(Context context, Uri uri) {
                 if(context instanceof ConversationActivity){
                     ConversationActivity conversationActivity = (ConversationActivity)context;
                     conversationActivity.sendImage(uri);
                 }
            }
        });
        pluginModules.add(housePluginModule);
        pluginModules.add(new SharePlugin());
        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // The emoticon tabs stay those of the default module.
        return super.getEmoticonTabs();
    }
}
