// Stand-in for the RongCloud IM SDK: no server is reached. Conversations and messages of each signed-in user are
// kept in memory in this process; callbacks are posted to the main thread. connect() signs in the user named by the
// token (its text after the last ':', or the whole token); receiveMessage() is how a message from someone else arrives.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {

    public enum ErrorCode {
        NOT_INITIALIZED, NOT_CONNECTED, PARAMETER_ERROR
    }

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            CONNECTED, CONNECTING, DISCONNECTED
        }
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public static abstract class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onProgress(Message message, int progress);

        public abstract void onSuccess(Message message);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    /** The messages of one conversation, oldest first. */
    private static class Box {
        final Conversation conversation;
        final List<Message> messages = new ArrayList<>();

        Box(Conversation conversation) {
            this.conversation = conversation;
        }
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Map<String, Box>> boxesByUser = new HashMap<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private OnReceiveMessageListener receiveMessageListener;
    private int nextMessageId = 1;

    public static void init(Context context, String appKey) {
        synchronized (INSTANCE) {
            INSTANCE.context = context.getApplicationContext();
        }
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final RongIMClient client = INSTANCE;
        synchronized (client) {
            if (client.context == null) {
                client.post(() -> callback.onError(ErrorCode.NOT_INITIALIZED));
                return client;
            }
            if (TextUtils.isEmpty(token) || token.endsWith(":")) {
                client.post(callback::onTokenIncorrect);
                return client;
            }
            client.status = ConnectionStatusListener.ConnectionStatus.CONNECTING;
        }
        final String userId = token.substring(token.lastIndexOf(':') + 1);
        client.post(() -> {
            synchronized (client) {
                client.currentUserId = userId;
                client.status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
            }
            if (callback != null) {
                callback.onSuccess(userId);
            }
            client.notifyChanged();
        });
        return client;
    }

    public synchronized ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public void logout() {
        synchronized (this) {
            currentUserId = null;
            status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        }
        notifyChanged();
    }

    public synchronized void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        final List<Conversation> list = new ArrayList<>();
        synchronized (this) {
            if (currentUserId == null) {
                post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            for (Box box : boxes().values()) {
                list.add(box.conversation);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        post(() -> callback.onSuccess(list));
    }

    /** Messages sent before dateTime (any time when 0), newest first, at most count. */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int count,
                                         final ResultCallback<List<Message>> callback) {
        final List<Message> list = new ArrayList<>();
        synchronized (this) {
            if (currentUserId == null) {
                post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            Box box = boxes().get(key(type, targetId));
            for (int i = box == null ? -1 : box.messages.size() - 1; i >= 0 && list.size() < count; i--) {
                Message message = box.messages.get(i);
                if (dateTime <= 0 || message.getSentTime() < dateTime) {
                    list.add(message);
                }
            }
        }
        post(() -> callback.onSuccess(list));
    }

    /** Messages older than oldestMessageId (all when it is -1), newest first, at most count. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   final ResultCallback<List<Message>> callback) {
        final List<Message> list = new ArrayList<>();
        synchronized (this) {
            Box box = currentUserId == null ? null : boxes().get(key(type, targetId));
            for (int i = box == null ? -1 : box.messages.size() - 1; i >= 0 && list.size() < count; i--) {
                Message message = box.messages.get(i);
                if (oldestMessageId < 0 || message.getMessageId() < oldestMessageId) {
                    list.add(message);
                }
            }
        }
        post(() -> callback.onSuccess(list));
    }

    /** Adds a message to the local history without sending it; it is not counted as unread. */
    public void insertMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                              MessageContent content, final ResultCallback<Message> callback) {
        insertMessage(type, targetId, senderUserId, content, 0L, callback);
    }

    /** As above, dated sentTime (now when 0 or less). */
    public void insertMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                              MessageContent content, long sentTime, final ResultCallback<Message> callback) {
        final Message message = Message.obtain(targetId, type, content);
        synchronized (this) {
            if (currentUserId == null || TextUtils.isEmpty(targetId) || content == null) {
                final ErrorCode code = currentUserId == null ? ErrorCode.NOT_CONNECTED : ErrorCode.PARAMETER_ERROR;
                post(() -> callback.onError(code));
                return;
            }
            message.setSenderUserId(senderUserId);
            message.setMessageDirection(currentUserId.equals(senderUserId)
                    ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
            message.setSentStatus(Message.SentStatus.SENT);
            long now = System.currentTimeMillis();
            message.setSentTime(sentTime > 0 ? sentTime : now);
            message.setReceivedTime(now);
            store(message, false);
        }
        notifyChanged();
        if (callback != null) {
            post(() -> callback.onSuccess(message));
        }
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        synchronized (this) {
            if (message == null || message.getContent() == null || TextUtils.isEmpty(message.getTargetId())
                    || currentUserId == null) {
                final ErrorCode code = currentUserId == null ? ErrorCode.NOT_CONNECTED : ErrorCode.PARAMETER_ERROR;
                if (callback != null) {
                    post(() -> callback.onError(message, code));
                }
                return;
            }
            message.setSenderUserId(currentUserId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentStatus(Message.SentStatus.SENDING);
            message.setSentTime(System.currentTimeMillis());
            store(message, false);
        }
        notifyChanged();
        post(() -> {
            if (callback != null) {
                callback.onAttached(message);
            }
            message.setSentStatus(Message.SentStatus.SENT);
            notifyChanged();
            if (callback != null) {
                callback.onSuccess(message);
            }
        });
    }

    public void sendImageMessage(Message message, String pushContent, String pushData,
                                 final SendImageMessageCallback callback) {
        sendMessage(message, pushContent, pushData, callback == null ? null : new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                callback.onAttached(m);
                callback.onProgress(m, 100);
            }

            @Override
            public void onSuccess(Message m) {
                callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, ErrorCode errorCode) {
                callback.onError(m, errorCode);
            }
        });
    }

    /** A message from message.getTargetId() arrives for the signed-in user. Returns false when nobody is signed in. */
    public boolean receiveMessage(final Message message) {
        final OnReceiveMessageListener listener;
        synchronized (this) {
            if (currentUserId == null || message == null || message.getContent() == null) {
                return false;
            }
            if (message.getSenderUserId() == null) {
                message.setSenderUserId(message.getTargetId());
            }
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            long now = System.currentTimeMillis();
            if (message.getSentTime() == 0) {
                message.setSentTime(now);
            }
            message.setReceivedTime(now);
            store(message, true);
            listener = receiveMessageListener;
        }
        notifyChanged();
        if (listener != null) {
            post(() -> listener.onReceived(message, 0));
        }
        return true;
    }

    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        final int count = countUnread();
        post(() -> callback.onSuccess(count));
    }

    /** Unread messages of the signed-in user in conversations of the given types (all types when none given). */
    public synchronized int countUnread(Conversation.ConversationType... types) {
        if (currentUserId == null) {
            return 0;
        }
        int count = 0;
        for (Box box : boxes().values()) {
            if (types == null || types.length == 0 || contains(types, box.conversation.getConversationType())) {
                count += box.conversation.getUnreadMessageCount();
            }
        }
        return count;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          final ResultCallback<Boolean> callback) {
        boolean changed = false;
        synchronized (this) {
            Box box = currentUserId == null ? null : boxes().get(key(type, targetId));
            if (box != null && box.conversation.getUnreadMessageCount() > 0) {
                box.conversation.setUnreadMessageCount(0);
                changed = true;
            }
        }
        if (changed) {
            notifyChanged();
        }
        if (callback != null) {
            post(() -> callback.onSuccess(true));
        }
    }

    /** Runs listener on the main thread after each change of the stored messages, unread counts or sign-in. */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    public void notifyChanged() {
        for (Runnable listener : changeListeners) {
            post(listener);
        }
    }

    private void store(Message message, boolean incoming) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        int flag = tag != null ? tag.flag() : MessageTag.ISCOUNTED;
        if ((flag & MessageTag.ISPERSISTED) == 0) {
            return;
        }
        String key = key(message.getConversationType(), message.getTargetId());
        Box box = boxes().get(key);
        if (box == null) {
            box = new Box(new Conversation(message.getConversationType(), message.getTargetId()));
            boxes().put(key, box);
        }
        message.setMessageId(nextMessageId++);
        box.messages.add(message);
        box.conversation.setLatest(message);
        if (incoming && (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
            box.conversation.setUnreadMessageCount(box.conversation.getUnreadMessageCount() + 1);
        }
    }

    private Map<String, Box> boxes() {
        Map<String, Box> boxes = boxesByUser.get(currentUserId);
        if (boxes == null) {
            boxes = new LinkedHashMap<>();
            boxesByUser.put(currentUserId, boxes);
        }
        return boxes;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    private static boolean contains(Conversation.ConversationType[] types, Conversation.ConversationType type) {
        for (Conversation.ConversationType t : types) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
