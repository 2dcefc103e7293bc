package com.dalretec.doctor.im.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.doctor.im.manager.RongYunHelper;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

/**
 * The private conversation row, with a line under it naming where the chat was started from (the
 * "from" of the latest message's extra) when {@link #isEnabled()} says so.
 */
public abstract class BaseConversationProvider extends PrivateConversationProvider {

    /**
     * Whether the row shows where the chat came from.
     */
    protected abstract boolean isEnabled();

    @Override
    public View newView(Context context, ViewGroup group) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(super.newView(context, layout));
        TextView fromView = new TextView(context);
        fromView.setTextColor(Color.GRAY);
        fromView.setPadding(dp(context), 0, dp(context), dp(context) / 2);
        layout.addView(fromView);
        return layout;
    }

    @Override
    public void bindView(View view, int position, UIConversation data) {
        LinearLayout layout = (LinearLayout) view;
        super.bindView(layout.getChildAt(0), position, data);
        TextView fromView = (TextView) layout.getChildAt(1);
        String from = isEnabled() ? RongYunHelper.getFrom(data.getMessageContent()) : "";
        fromView.setText(from);
        fromView.setVisibility(TextUtils.isEmpty(from) ? View.GONE : View.VISIBLE);
    }

    private static int dp(Context context) {
        return (int) (12 * context.getResources().getDisplayMetrics().density);
    }
}
