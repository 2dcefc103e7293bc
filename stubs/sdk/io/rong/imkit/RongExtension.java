// Stand-in for the RongCloud IM SDK: the chat input bar: text box, send button, plugin toggle (id rc_plugin_toggle)
// and a panel with the plugins of the registered extension modules (ViewPager id rc_view_pager) or their
// emoticon tab. The ids are the app's resources of those names.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {

    private static final int PLUGINS_PER_ROW = 4;
    private static final int PLUGINS_PER_PAGE = 8;

    private Fragment fragment;
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private String targetId;

    private final EditText input;
    private final TextView emoticonToggle;
    private final FrameLayout panel;
    private final ViewPager pluginPager;
    private final FrameLayout emoticonHolder;
    private final PluginAdapter pluginAdapter = new PluginAdapter();

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int extensionId = appResId(context, "id", "rc_extension");
        if (getId() == NO_ID && extensionId != 0) {
            setId(extensionId);
        }
        int pad = dp(8);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);

        emoticonToggle = new TextView(context);
        emoticonToggle.setText("\u263A");
        emoticonToggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        emoticonToggle.setPadding(0, 0, pad, 0);
        emoticonToggle.setVisibility(GONE);
        emoticonToggle.setOnClickListener(v -> togglePanel(true));
        bar.addView(emoticonToggle);

        input = new EditText(context);
        input.setMaxLines(4);
        bar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        ImageView pluginToggle = new ImageView(context);
        int toggleId = appResId(context, "id", "rc_plugin_toggle");
        if (toggleId != 0) {
            pluginToggle.setId(toggleId);
        }
        int toggleImage = appResId(context, "drawable", "rc_ext_plugin_toggle");
        pluginToggle.setImageResource(toggleImage != 0 ? toggleImage : android.R.drawable.ic_input_add);
        pluginToggle.setPadding(pad, 0, pad, 0);
        pluginToggle.setOnClickListener(v -> togglePanel(false));
        bar.addView(pluginToggle, new LayoutParams(dp(44), dp(36)));

        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        bar.addView(send);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        panel = new FrameLayout(context);
        panel.setVisibility(GONE);
        pluginPager = new ViewPager(context);
        int pagerId = appResId(context, "id", "rc_view_pager");
        pluginPager.setId(pagerId != 0 ? pagerId : View.generateViewId());
        pluginPager.setAdapter(pluginAdapter);
        panel.addView(pluginPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emoticonHolder = new FrameLayout(context);
        panel.addView(emoticonHolder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));
    }

    /** Stand-in set-up: the conversation this bar sends to and the fragment its plugins are given. */
    public void setConversation(Fragment fragment, Conversation.ConversationType conversationType, String targetId) {
        this.fragment = fragment;
        this.conversationType = conversationType;
        this.targetId = targetId;
        emoticonToggle.setVisibility(emoticonTabs().isEmpty() ? GONE : VISIBLE);
        pluginAdapter.notifyDataSetChanged();
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        fragment.getActivity().startActivityForResult(intent, requestCode);
    }

    /** Stand-in helper: the app's resource of that type and name, or 0. */
    public static int appResId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || TextUtils.isEmpty(targetId)) {
            return;
        }
        input.setText("");
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)),
                null, null, null);
    }

    private void togglePanel(boolean emoticons) {
        boolean showingEmoticons = emoticonHolder.getVisibility() == VISIBLE;
        if (panel.getVisibility() == VISIBLE && showingEmoticons == emoticons) {
            panel.setVisibility(GONE);
            return;
        }
        emoticonHolder.removeAllViews();
        if (emoticons) {
            List<IEmoticonTab> tabs = emoticonTabs();
            if (!tabs.isEmpty()) {
                emoticonHolder.addView(tabs.get(0).obtainTabPager(getContext()));
                tabs.get(0).onTableSelected(0);
            }
        } else {
            pluginAdapter.notifyDataSetChanged();
        }
        emoticonHolder.setVisibility(emoticons ? VISIBLE : GONE);
        pluginPager.setVisibility(emoticons ? GONE : VISIBLE);
        panel.setVisibility(VISIBLE);
    }

    private List<IEmoticonTab> emoticonTabs() {
        List<IEmoticonTab> tabs = new ArrayList<>();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IEmoticonTab> moduleTabs = module.getEmoticonTabs();
            if (moduleTabs != null) {
                tabs.addAll(moduleTabs);
            }
        }
        return tabs;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Pages of plugins, read again from the extension modules on each notifyDataSetChanged. */
    private class PluginAdapter extends PagerAdapter {

        private final List<IPluginModule> plugins = new ArrayList<>();

        @Override
        public void notifyDataSetChanged() {
            plugins.clear();
            for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
                List<IPluginModule> modulePlugins = module.getPluginModules(conversationType);
                if (modulePlugins != null) {
                    plugins.addAll(modulePlugins);
                }
            }
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return Math.max(1, (plugins.size() + PLUGINS_PER_PAGE - 1) / PLUGINS_PER_PAGE);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(VERTICAL);
            LinearLayout row = null;
            int end = Math.min(plugins.size(), (position + 1) * PLUGINS_PER_PAGE);
            for (int i = position * PLUGINS_PER_PAGE; i < end; i++) {
                if ((i % PLUGINS_PER_ROW) == 0) {
                    row = new LinearLayout(context);
                    row.setOrientation(HORIZONTAL);
                    page.addView(row);
                }
                row.addView(pluginCell(context, plugins.get(i)),
                        new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            while (row != null && row.getChildCount() < PLUGINS_PER_ROW) {
                row.addView(new View(context), new LayoutParams(0, 1, 1));
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        private View pluginCell(Context context, final IPluginModule plugin) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, dp(12), 0, dp(12));
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(plugin.obtainDrawable(context));
            cell.addView(icon, new LayoutParams(dp(48), dp(48)));
            TextView title = new TextView(context);
            title.setText(plugin.obtainTitle(context));
            cell.addView(title);
            cell.setOnClickListener(v -> {
                if (fragment != null) {
                    plugin.onClick(fragment, RongExtension.this);
                }
            });
            return cell;
        }
    }
}
