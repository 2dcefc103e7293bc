// Stand-in for the RongCloud IM SDK: a module that adds plugins and emoticon tabs to the chat input (RongExtension).
package io.rong.imkit;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionModule {

    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);

    List<IEmoticonTab> getEmoticonTabs();
}
