// Stand-in for the RongCloud IM SDK: the conversation screen's content: the messages of the conversation named by
// the activity's intent (rong://<package>/conversation/<type>?targetId=..), drawn by the registered message
// templates or plainly, above a RongExtension input bar. Opening it marks the conversation read.
package io.rong.imkit.fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes targetId from the query of the host activity's intent data, and the type from its last
 * path segment matched case-insensitively against each ConversationType name; the type stays
 * PRIVATE when no name matches. reload runs at creation and on each RongIMClient change until
 * onDestroyView. It fetches up to 500 history messages and keeps them in reverse of the returned
 * order. It drops results once the view is gone, and it does nothing without a targetId. The
 * conversation is marked read on resume and after each reload while resumed. Rows come from the
 * template registered for the content class, or else show a thumbnail or a text summary.
 */
public class ConversationFragment extends Fragment {

    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private final List<UIMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final Runnable reload = this::reload;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Uri uri = getActivity() != null ? getActivity().getIntent().getData() : null;
        if (uri != null) {
            targetId = uri.getQueryParameter("targetId");
            String type = uri.getLastPathSegment();
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equalsIgnoreCase(type)) {
                    conversationType = t;
                }
            }
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        list.setDivider(null);
        list.setStackFromBottom(true);
        list.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onItemClick(view, position, false));
        list.setOnItemLongClickListener((parent, view, position, id) -> onItemClick(view, position, true));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        RongExtension extension = new RongExtension(context);
        extension.setConversation(this, conversationType, targetId);
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RongIMClient.getInstance().addChangeListener(reload);
        reload();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        markRead();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeChangeListener(reload);
        super.onDestroyView();
    }

    private void reload() {
        if (targetId == null) {
            return;
        }
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, 500,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> history) {
                        if (getView() == null) {
                            return;
                        }
                        messages.clear();
                        for (int i = history.size() - 1; i >= 0; i--) {
                            messages.add(new UIMessage(history.get(i)));
                        }
                        adapter.notifyDataSetChanged();
                        if (isResumed()) {
                            markRead();
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    private void markRead() {
        if (targetId != null) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean onItemClick(View view, int position, boolean longClick) {
        UIMessage message = messages.get(position);
        IContainerItemProvider.MessageProvider template = RongIM.getMessageTemplate(message.getContent().getClass());
        if (template == null) {
            return false;
        }
        if (longClick) {
            template.onItemLongClick(view, position, message.getContent(), message);
        } else {
            template.onItemClick(view, position, message.getContent(), message);
        }
        return true;
    }

    private int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            UIMessage message = messages.get(position);
            boolean mine = message.getMessageDirection() == Message.MessageDirection.SEND;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(mine ? Gravity.END : Gravity.START);
            int pad = dp(context, 8);
            row.setPadding(pad, pad, pad, pad);
            if (!mine) {
                TextView name = new TextView(context);
                UserInfo sender = message.getUserInfo();
                name.setText(sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId());
                name.setTextColor(Color.GRAY);
                row.addView(name);
            }
            IContainerItemProvider.MessageProvider template = RongIM.getMessageTemplate(message.getContent().getClass());
            View body;
            if (template != null) {
                body = template.newView(context, row);
                template.bindView(body, position, message);
            } else {
                body = plainBody(context, message.getContent());
            }
            row.addView(body);
            if (message.getMessage().getSentStatus() == Message.SentStatus.FAILED) {
                TextView failed = new TextView(context);
                failed.setText("发送失败");
                failed.setTextColor(Color.RED);
                row.addView(failed);
            }
            return row;
        }

        private View plainBody(Context context, MessageContent content) {
            if (content instanceof ImageMessage) {
                ImageMessage image = (ImageMessage) content;
                ImageView view = new ImageView(context);
                view.setAdjustViewBounds(true);
                view.setMaxWidth(dp(context, 160));
                view.setMaxHeight(dp(context, 160));
                PrivateConversationProvider.showImage(view,
                        image.getThumUri() != null ? image.getThumUri() : image.getLocalUri(),
                        android.R.drawable.ic_menu_gallery);
                return view;
            }
            TextView text = new TextView(context);
            int pad = dp(context, 8);
            text.setPadding(pad, pad, pad, pad);
            text.setBackgroundColor(0xFFEEEEEE);
            text.setText(PrivateConversationProvider.summaryOf(content));
            return text;
        }
    }
}
