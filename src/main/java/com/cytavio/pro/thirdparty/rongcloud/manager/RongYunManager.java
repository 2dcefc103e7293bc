/*
 * Wraps the RongIM kit as a process-wide singleton: init registers custom extensions, templates
 * and message types, then connects. connect reuses a token cached in SharedPreferences or fetches
 * one from the server. Each connection outcome is delivered once to the callbacks queued through
 * addListener or connectIfNeeded, after which the queue is emptied. A successful connection
 * installs the send, conversation-click, user-info and unread-count listeners. The source and
 * sourceId fields are shared state that SendMessageListener reads when it attaches extra data and
 * reports sent messages.
 */
package com.cytavio.pro.thirdparty.rongcloud.manager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.IMController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.thirdparty.eventbus.IntValueMsg;
import com.cytavio.pro.thirdparty.rongcloud.bean.RCTokenModel;
import com.cytavio.pro.thirdparty.rongcloud.bean.RCUserInfoModel;
import com.cytavio.pro.thirdparty.rongcloud.listener.ConversationListener;
import com.cytavio.pro.thirdparty.rongcloud.listener.SendMessageListener;
import com.cytavio.pro.thirdparty.rongcloud.template.ConversationTemplate;
import com.cytavio.pro.thirdparty.rongcloud.template.HouseMessageTemplate;
import com.cytavio.pro.thirdparty.rongcloud.template.VillageMessageTemplate;
import com.cytavio.pro.util.LogUtils;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.im.manager.RongYunHelper;
import com.dalretec.doctor.im.message.BuildEmptyMessage;
import com.dalretec.doctor.im.message.HouseMessage;
import com.dalretec.doctor.im.message.VillageMessage;
import com.dalretec.doctor.im.provider.DefaultMessageProvider;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;

/**
 * 融云到 im sdk的分装
 */
public class RongYunManager {

    /**
     * Guards lazy creation in getInstance; every call takes the lock, even after the instance
     * exists.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    public static RongYunManager instance = null;
    /**
     * Callbacks waiting for the next connection outcome; takeListeners empties this list on every
     * outcome.
     */
    private ArrayList<ConnectionCallback> listeners = new ArrayList<>();
    /**
     * Forwards each unread-count change to EventBus as an IntValueMsg carrying the new total;
     * setListeners registers it for private conversations only.
     */
    private final IUnReadMessageObserver unReadMessageObserver = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int i) {
            LogUtils.d("RongYunManager--onMessageIncreased:"+i);
            EventBus.getDefault().post(new IntValueMsg(i));
        }
    };

    /**
     * Source tag and id of the current chat, set through setSource and read by getExtraInfo and
     * SendMessageListener.
     */
    private String source;
    private int sourceId;

    public static RongYunManager getInstance(){
        try {
            lock.lock();
            if(instance == null){
                instance = new RongYunManager();
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    public void init(Context context, String key){
        LogUtils.d("RongYunManager--初始化init");

        // Kit init must come first, since registerTemplates and connect both go through RongIM.
        RongIM.init(context, key);

        //注册扩展功能
        registerTemplates();
        connect();
    }

    public void connect(){
        // No app access token means no logged-in user, so nothing connects and any queued
        // callbacks stay queued.
        if(TextUtils.isEmpty(UserInfoManager.getInstance().getAccessToken())){//说明用户没有登录
            return;
        }

        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIM.getInstance().getCurrentConnectionStatus();
        // Skipping CONNECTED and CONNECTING avoids a second connect while one is live or in
        // progress; queued callbacks then wait for a later outcome.
        if(connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                || connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING){
            LogUtils.d("RongYunManager--连接中or已连接");
            return;
        }

        final String imToken = SharedPreferencesManager.getInstance().getString("key_im_token");
        // An empty cache fetches a token from the server and stores it before connecting; a null
        // model, an empty token or a request failure is reported through onTokenError.
        if(TextUtils.isEmpty(imToken)){
            IMController.getRongToken(RCTokenModel.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RCTokenModel>() {

                        @Override
                        public void onData(RCTokenModel tokenModel) {
                            String token = tokenModel != null ? tokenModel.rongToken : null;
                            if(tokenModel != null && !TextUtils.isEmpty(token)){
                                SharedPreferencesManager.getInstance().putString("key_im_token", token);
                                connectWithToken(token);
                            } else {
                                notifyTokenError("获取融云token出错");
                            }
                        }

                        @Override
                        public void onFailure(String errorMessage, int errorCode) {
                            notifyTokenError(errorMessage);
                        }
                    });
        } else {
            connectWithToken(imToken);
        }
    }

    private void connectWithToken(String token){
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                LogUtils.d("RongYunManager--connect onTokenIncorrect");
                ToastUtils.showShortToast("聊天token已经过期!");

                // Clearing the cached token makes the next connect fetch a fresh one instead of
                // retrying the rejected token.
                SharedPreferencesManager.getInstance().putString("key_im_token", "");
                for(ConnectionCallback callback : takeListeners()){
                    callback.onTokenIncorrect();
                }
            }

            @Override
            public void onSuccess(String userId) {
                onConnected(userId);
            }

            // Stores the kit user id, notifies the queued callbacks, then installs the listeners,
            // so setListeners runs again after every successful connect.
            public void onConnected(String userId){
                //连接成功->获取用户信息
                SharedPreferencesManager.getInstance().putString("user_id", userId);
                for(ConnectionCallback callback : takeListeners()){
                    callback.onConnected(userId);
                }
                setListeners();
                LogUtils.d("RongYunManager--connect onSuccess  userid:"+userId);
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                for(ConnectionCallback callback : takeListeners()){
                    callback.onConnectError(errorCode);
                }
                LogUtils.d("RongYunManager--connect onError  errorCode:"+errorCode);
            }
        });
    }

    private void notifyTokenError(String error) {
        for(ConnectionCallback callback : takeListeners()){
            callback.onTokenError(error);
        }
    }

    /**
     * Snapshots the queue, then clears it, so each callback fires at most once per outcome. A
     * callback that re-registers inside its handler lands in the fresh queue, not in the list
     * being walked.
     */
    private List<ConnectionCallback> takeListeners(){
        List<ConnectionCallback> taken = new ArrayList<>(listeners);
        listeners.clear();
        return taken;
    }

    /**
     * Ignores a callback that is already queued, comparing with equals.
     */
    public void addListener(ConnectionCallback listener){
        if(!listeners.contains(listener)){
            listeners.add(listener);
        }
    }

    /**
     * Returns true only when a token is cached, without checking the live connection state.
     * Otherwise it queues the callback, starts connect and returns false, and the callback hears
     * the outcome later.
     */
    public boolean connectIfNeeded(ConnectionCallback callback){
        if(!hasToken()){
            getInstance().addListener(callback);
            getInstance().connect();
            return false;
        } else {
            return true;
        }
    }

    protected boolean hasToken(){
        return !TextUtils.isEmpty( SharedPreferencesManager.getInstance().getString("key_im_token"));
    }

    public void logout(){
        RongIM.getInstance().logout();
    }

    public void refreshUserInfo(String name, String avatatUrl, String userId){
        // An empty user id is a no-op; a null avatar URL gives a user entry without a portrait.
        if(TextUtils.isEmpty(userId)) return;
        Uri imageUri = avatatUrl == null ? null : Uri.parse(avatatUrl);
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, name, imageUri));
    }


    /**
     * Swaps in the custom extension module, then registers the private conversation template, the
     * three custom message types and the three providers that render messages.
     */
    public void registerTemplates(){
        //更换扩展插件
        registerExtensions();

        RongIM.getInstance().registerConversationTemplate(new ConversationTemplate());

        RongIM.registerMessageType(VillageMessage.class);
        RongIM.registerMessageType(HouseMessage.class);
        RongIM.registerMessageType(BuildEmptyMessage.class);

        RongIM.registerMessageTemplate(new DefaultMessageProvider());
        RongIM.registerMessageTemplate(new HouseMessageTemplate());
        RongIM.registerMessageTemplate(new VillageMessageTemplate());

    }

    public void registerExtensions(){

        //删除融云的插件
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        // Only the first DefaultExtensionModule is removed. The custom module subclasses it, so a
        // repeated call finds and replaces the earlier custom module instead of stacking a second
        // one.
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
            }
        }

        RongExtensionManager.getInstance().registerExtensionModule(new com.cytavio.pro.thirdparty.rongcloud.plugin.ExtensionModule());
    }


    /**
     * Runs after every successful connect. It replaces the send listener, the list listener and
     * the user-info provider; the provider's true flag asks the kit to cache the info it gets.
     */
    public void setListeners(){
        RongIM.getInstance().setSendMessageListener(new SendMessageListener());
        //消息列表长按、点击
        RongIM.setConversationListBehaviorListener(new ConversationListener());

        //设置好友信息提供者
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                LogUtils.d("RongYunManager--------------融云获取用户信息-----------id:"+userId);
                return fetchUserInfo(userId);
            }

        }, true);

        // Removing first keeps reconnects from adding the same observer twice.
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unReadMessageObserver);
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unReadMessageObserver, Conversation.ConversationType.PRIVATE);
    }

    /**
     * Always returns null at once and starts an async lookup. A profile with a nickname or avatar
     * is then pushed into the kit's cache through refreshUserInfoCache. Failures and empty
     * profiles leave the cache untouched.
     */
    public UserInfo fetchUserInfo(final String userId){
        IMController.getTargetInfo(userId, RCUserInfoModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RCUserInfoModel>() {
                    @Override
                    public void onData(RCUserInfoModel model) {
                        if(model != null && !model.isDataEmpty()){
                            Uri imageUri = model.avatarurl == null ? null : Uri.parse(model.avatarurl);
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, model.nickname, imageUri));
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {

                    }
                });
        return null;
    }

    /**
     * 获取当前用户自己的用户信息
     */
    public UserInfo getCurrentUserInfo(){
        User user = DRApplication.getInstance().getCurrentUser();
        // Null when nobody is logged in; SendMessageListener passes this result on as the sender
        // info.
        if(user == null) return null;
        return new UserInfo(user.getUserId(), user.nickname, user.headerURL == null ? null : Uri.parse(user.headerURL));
    }

    public String getSource() {
        return source;
    }

    /**
     * Both values stay until replaced; nothing here resets them, so a later chat keeps the
     * previous source unless setSource is called again.
     */
    public void setSource(String source, int sourceId) {
        this.source = source;
        this.sourceId = sourceId;
    }

    public int getSourceId() {
        return sourceId;
    }

    /**
     * 用于不打开对话界面，直接发送IM消息
     */
    public void sendTextMessage(String targetId, String content){
        //构建message
        Message myMessage = Message.obtain(targetId,Conversation.ConversationType.PRIVATE, TextMessage.obtain(content));
        // The content doubles as the push text, push data is null, and every send callback is
        // empty, so the outcome is not observed here.
        RongIM.getInstance().sendMessage(myMessage, content, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Builds the extra JSON attached to outgoing messages from the current source and sourceId.
     */
    public String getExtraInfo() {
        return RongYunHelper.getExtraJson(source, sourceId);
    }

    /**
     * Each queued callback receives one of four outcomes of a connect attempt: connected, token
     * rejected by the kit, connect error, or token fetch failure.
     */
    public interface ConnectionCallback {
        void onConnected(String userId);

        void onTokenIncorrect();

        void onConnectError(RongIMClient.ErrorCode errorCode);

        void onTokenError(String error);

    }
}
