/*
 * Single shared entry point for the Rong IM SDK. connectIm takes the token cached in shared
 * preferences, or fetches one from the server and caches it, then calls RongIM.connect. Each
 * outcome is fanned out to the registered ConnectionListeners. A successful connect stores the
 * user id and installs the SDK listeners for sending, the conversation list, user-info lookup and
 * unread counts. registerCustomMessages swaps in the app's extension module and registers the
 * custom message types and templates. The instance also holds the from/fromHouseId pair that
 * RongYunHelper.getExtraJson encodes into outgoing message extras.
 */
package com.cytavio.pro.im.rong.manager;

import android.net.Uri;
import android.text.TextUtils;

import com.cytavio.pro.app.CytaVioProApp;
import com.cytavio.pro.data.callback.DataCallback2;
import com.cytavio.pro.entity.User;
import com.cytavio.pro.event.UnreadCountEvent;
import com.cytavio.pro.im.rong.bean.RCTokenModel;
import com.cytavio.pro.im.rong.bean.RCUserInfoModel;
import com.cytavio.pro.im.rong.extension.ExtensionModule;
import com.cytavio.pro.im.rong.listener.ConversationListListener;
import com.cytavio.pro.im.rong.listener.SendMessageListener;
import com.cytavio.pro.im.rong.message.BuildEmptyMessage;
import com.cytavio.pro.im.rong.message.HouseMessage;
import com.cytavio.pro.im.rong.message.VillageMessage;
import com.cytavio.pro.im.rong.template.ConversationTemplate;
import com.cytavio.pro.im.rong.template.HouseMessageTemplate;
import com.cytavio.pro.im.rong.template.MessageItemTemplate;
import com.cytavio.pro.im.rong.template.RichMessageTemplate;
import com.cytavio.pro.net.controller.IMController;
import com.cytavio.pro.preference.SharedPreferencesHelper;
import com.cytavio.pro.util.LogcatUtils;
import com.cytavio.pro.util.ToastUtils;
import com.cytavio.pro.utils.LogUtils;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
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

import rx.android.schedulers.AndroidSchedulers;

public class RongYunManager {
    /**
     * Guards only the lazy creation in getInstance.
     */
    private static final ReentrantLock lock = new ReentrantLock();

    /**
     * onTokenError comes from the server token fetch, onTokenExpired from the SDK rejecting a
     * token, and onConnectError from any other SDK connect error.
     */
    public interface ConnectionListener {
        void onUserConnected(String userId);

        void onTokenError(String msg);

        void onTokenExpired();

        void onConnectError(RongIMClient.ErrorCode errorCode);
    }

    public static RongYunManager getInstance() {
        try {
            lock.lock();
            if (instance == null) {
                instance = new RongYunManager();
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    /**
     * Written only by getInstance in this class, but public, so it can also be read directly.
     */
    public static RongYunManager instance = null;

    /**
     * Listeners are notified in the order they were added. addListener keeps out duplicates.
     */
    private ArrayList<ConnectionListener> listeners = new ArrayList<>();

    public void connect() {
        connectIm(false, "", "");
    }


    public void connectIm(boolean isWindmill, String qiangId, String wechatId) {
        // The same key is read by isConnected and cleared by onTokenIncorrect, so a rejected token
        // forces a fresh fetch on the next connect.
        String cachedToken = SharedPreferencesHelper.getInstance().getString("key_im_token");
        if (TextUtils.isEmpty(cachedToken)) {
            // The server result is delivered on the main thread before the SDK connect starts.
            IMController.getRongToken(RCTokenModel.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DataCallback2<RCTokenModel>() {
                        @Override
                        public void onFailure(String msg, int code) {
                            notifyTokenError(msg);
                        }

                        @Override
                        public void onSuccess(RCTokenModel rongToken) {
                            // A null model or an empty token is reported as a token error with a
                            // fixed message, and nothing is cached.
                            if (rongToken != null && !TextUtils.isEmpty(rongToken.rongToken)) {
                                SharedPreferencesHelper.getInstance().putString("key_im_token", rongToken.rongToken);
                                connectRong(isWindmill, rongToken.rongToken, qiangId, wechatId);
                            } else {
                                notifyTokenError("获取融云token出错");
                            }
                        }
                    });

        } else {
            connectRong(isWindmill, cachedToken, qiangId, wechatId);
        }
    }

    private void connectRong(final boolean isWindmill, String imToken, final String qiangId, final String wechatId) {
        RongIM.connect(imToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                LogcatUtils.d("RongYunManager", "onTokenIncorrect");
                ToastUtils.showShortToast("聊天token已经过期!");
                // Clears the cached token so the next connectIm asks the server for a new one.
                SharedPreferencesHelper.getInstance().putString("key_im_token", "");
                for (ConnectionListener listener : listeners) {
                    listener.onTokenExpired();
                }
            }

            @Override
            public void onSuccess(String userid) {
                onUserConnected(userid);
            }

            // This helper belongs to the anonymous callback and is not an SDK override; onSuccess
            // routes through it.
            public void onUserConnected(String userId) {

                SharedPreferencesHelper.getInstance().putString("user_id", userId);
                for (ConnectionListener listener : listeners) {
                    listener.onUserConnected(userId);
                }
                // Runs on every successful connect, so reconnecting installs the SDK listeners
                // again.
                setRongListeners();
                LogcatUtils.d("RongYunManager", "onSuccess  userid:" + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // The cached token stays in place on these errors, so a retry reuses it.
                for (ConnectionListener listener : listeners) {
                    listener.onConnectError(errorCode);
                }
                LogcatUtils.d("RongYunManager", "onError  errorCode:" + errorCode);
            }
        });
    }

    private void notifyTokenError(String msg) {
        for (ConnectionListener listener : listeners) {
            listener.onTokenError(msg);
        }
    }


    public void addListener(ConnectionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectionListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Returns true right away when a token is cached. Otherwise it registers the listener, starts
     * a connect and returns false, and the caller learns the result through the listener. The
     * listener stays registered until removeListener is called.
     */
    public boolean ensureConnected(ConnectionListener listener) {
        boolean isConnected = isConnected();
        if (!isConnected) {
            getInstance().addListener(listener);
            getInstance().connect();
            return false;
        }
        return true;
    }

    protected boolean isConnected() {
       // Judged only by whether a token is cached, without asking the SDK about the live
       // connection.
       return !TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("key_im_token"));
    }

    /**
     * 仅仅是融云自己退出
     */
    public void logout2() {
        // Leaves the cached token and the registered listeners as they are.
        RongIM.getInstance().logout();
    }

    public void refreshUserInfo(String name, String url, String userId) {
        if (!TextUtils.isEmpty(userId)) {
            // An empty userId is ignored, and a null url gives a user with no portrait.
            UserInfo userInfo = new UserInfo(userId, name, url == null ? null : Uri.parse(url));
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }
    }

    public void registerCustomMessages() {
        // Swaps the extension module first, then registers the conversation template, the three
        // custom message types and the three message templates.
        replaceExtensionModules();
        RongIM.getInstance().registerConversationTemplate(new ConversationTemplate());
        RongIM.registerMessageType(VillageMessage.class);
        RongIM.registerMessageType(HouseMessage.class);
        RongIM.registerMessageType(BuildEmptyMessage.class);
        RongIM.registerMessageTemplate(new MessageItemTemplate());
        RongIM.registerMessageTemplate(new RichMessageTemplate());
        RongIM.registerMessageTemplate(new HouseMessageTemplate());
    }

    public void replaceExtensionModules() {
        IExtensionModule defaultModule = null;
        // Removes only the first DefaultExtensionModule found. The app's own module is registered
        // even when the list is null.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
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
        RongExtensionManager.getInstance().registerExtensionModule(new ExtensionModule());

    }

    public void setRongListeners() {
        RongIM.getInstance().setSendMessageListener(new SendMessageListener());

        RongIM.setConversationListBehaviorListener(new ConversationListListener());

        // The true flag asks the SDK to cache what the provider returns.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                LogUtils.d("------------融云获取用户信息-----------id:" + userId);
                return fetchUserInfo(userId);
            }
        }, true);

        // Only private conversations are reported. Each increase is posted on EventBus as an
        // UnreadCountEvent.
        RongIM.getInstance().setOnReceiveUnreadCountChangedListener(new RongIM.OnReceiveUnreadCountChangedListener() {
            @Override
            public void onMessageIncreased(int count) {
                LogUtils.d("rong onMessageIncreased:" + count);
                EventBus.getDefault().post(new UnreadCountEvent(count));
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    /**
     * Always returns null at once. The real data arrives later and is written into the SDK cache
     * through refreshUserInfoCache. A failed request leaves no entry.
     */
    public UserInfo fetchUserInfo(String userId) {
        // the user info arrives asynchronously and is pushed into the cache
        IMController.getTargetInfo(userId, RCUserInfoModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataCallback2<RCUserInfoModel>() {
                    @Override
                    public void onFailure(String msg, int code) {
                    }

                    @Override
                    public void onSuccess(RCUserInfoModel userInfoModel) {
                        // Empty models are skipped so the cache keeps whatever it had.
                        if (userInfoModel != null && !userInfoModel.isDataEmpty()) {
                            Uri portrait = userInfoModel.avatarurl == null ? null : Uri.parse(userInfoModel.avatarurl);
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, userInfoModel.nickname, portrait));
                        }
                    }
                });

        return null;
    }

    public UserInfo getCurrentUserInfo() {
        User user = CytaVioProApp.getInstance().getUser();
        if (user == null) {
            return null;
        }
        // Returns null when no user is signed in, and a null headerURL gives no portrait.
        return new UserInfo(user.getUserId(), user.nickname, user.headerURL == null ? null : Uri.parse(user.headerURL));
    }

    /**
     * Read by RongYunHelper.getExtraJson, which leaves it out when empty.
     */
    private String from;

    /**
     * 0 means no house, and getExtraJson then leaves the key out.
     */
    private int fromHouseId;

    public String getFrom() {
        return from;
    }

    /**
     * Sets both values together. They are added to any extra that getExtraJson builds afterwards,
     * until the next setFrom.
     */
    public void setFrom(String from, int fromHouseId) {
        this.from = from;
        this.fromHouseId = fromHouseId;
    }

    public int getFromHouseId() {
        return fromHouseId;
    }

    public void sendTextMessage(String targetId, final String text) {
        // Sends a private text message to targetId.
        Message msg = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
        // The text doubles as the push content, and push data is null. The callbacks only log, so
        // callers get no result back.
        RongIM.getInstance().sendMessage(msg, text, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.d("qian--onAttached--");
            }

            @Override
            public void onSuccess(Message message) {
                LogUtils.d("qian--onSuccess--");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.d("qian--onError--");
            }
        });
    }

}
