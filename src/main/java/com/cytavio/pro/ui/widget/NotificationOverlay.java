/*
 * Builder.show creates the bar from a PushItem's title and content, adds it at the top of the
 * activity's content area, and posts its own removal for three seconds later. A tap removes the
 * bar first and then calls the listener. dismiss does nothing once the bar has no parent, so the
 * timer and a tap can both call it.
 */
package com.cytavio.pro.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.push.PushItem;

/**
 * 应用内推送消息的悬浮条: 显示在当前页面顶部, 点击时回调并消失, 3 秒后自动消失.
 */
public class NotificationOverlay extends LinearLayout {
    private static final long SHOW_DURATION = 3000;

    private OnOverlayClickListener listener;

    /**
     * Private, so bars are made only through Builder, which also attaches them.
     */
    private NotificationOverlay(Activity activity, PushItem item) {
        super(activity);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 12 dp converted to pixels and truncated.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(activity);
        titleView.setTextColor(Color.BLACK);
        titleView.setText(item.title);
        addView(titleView);
        TextView contentView = new TextView(activity);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setText(item.content);
        addView(contentView);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removed before the listener runs, so a listener that opens a screen does not
                // leave the bar on top of it.
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    private void show(Activity activity) {
        // The activity's content frame takes FrameLayout params, so Gravity.TOP pins the
        // full-width bar above the page content.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        content.addView(this, params);
        // The timer runs on the bar itself; if a tap has already removed it, the later dismiss
        // finds no parent and does nothing.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, SHOW_DURATION);
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public interface OnOverlayClickListener {
        void onClick();
    }

    public static class Builder {
        private final Activity activity;
        private final PushItem item;
        private OnOverlayClickListener listener;

        public Builder(Activity activity, PushItem item) {
            this.activity = activity;
            this.item = item;
        }

        public Builder setListener(OnOverlayClickListener listener) {
            this.listener = listener;
            return this;
        }

        public NotificationOverlay show() {
            NotificationOverlay overlay = new NotificationOverlay(activity, item);
            // Set before the bar is shown; the click handler reads the field when tapped, not when
            // built.
            overlay.listener = listener;
            overlay.show(activity);
            return overlay;
        }
    }
}
