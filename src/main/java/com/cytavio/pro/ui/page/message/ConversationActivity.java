package com.cytavio.pro.ui.page.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.thirdparty.rongcloud.manager.RongYunManager;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.util.LogUtils;
import com.cytavio.pro.util.SPUtils;
import com.dalretec.doctor.im.plugin.HousePluginModule;
import com.dalretec.doctor.im.message.HouseMessage;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.ArrayList;

public class ConversationActivity extends BaseActivity {

    /**
     * Id of the conversation partner, read from the URI query; every send in this class goes to
     * it.
     */
    private String targetId;
    /**
     * Header title, also read from the URI query; it may be null when the parameter is absent.
     */
    private String title;

    private ImageView guideImage;

    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // targetId and title are read before super.onCreate, so they are set before the base class
        // does its setup; the launch intent must carry a data URI.
        parseIntentData(getIntent());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.conversation);
        initViews();
        setupGuidePage();
        // showRedDotHint takes the first fragment of the manager and searches its view, so the
        // conversation layout must have added that fragment with its view by this point.
        showRedDotHint();
    }

    private void initViews() {
        guideImage = (ImageView) findViewById(R.id.iv_guide_page);

        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setText(title);

    }

    private void setupGuidePage() {
        // The flag is written true as soon as the overlay is shown, so it appears on one visit
        // only, even if the user never taps it away.
        if (!SPUtils.getInstance().getBoolean("firstAccessForGuidePage", false)) {
            SPUtils.getInstance().putBoolean("firstAccessForGuidePage", true);
            guideImage.setVisibility(View.VISIBLE);

            guideImage.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    v.setVisibility(View.GONE);
                }
            });
        } else {
            guideImage.setVisibility(View.GONE);
        }
    }

    /**
     * Until request 100 has returned once and set firstAccessForRedDot, replaces the plugin toggle
     * icon in the first fragment's view with the "new" variant; refreshExtensionPanel puts back
     * the standard icon.
     */
    public void showRedDotHint() {
        if (!SPUtils.getInstance().getBoolean("firstAccessForRedDot", false)) {
            Fragment fragment = getSupportFragmentManager().getFragments().get(0);
            ImageView imageView = (ImageView) fragment.getView().findViewById(R.id.rc_plugin_toggle);
            imageView.setImageResource(R.mipmap.ic_im_toggle_new);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 returns selected house messages and request 24 goes to the house plugin. Any
        // other code is handled as an image picker result, sent only when it carries picked images.
        switch (requestCode) {
            case 100:
                // The flag is set on the first return whatever the result code, so cancelling the
                // picker also clears the red dot.
                if (!SPUtils.getInstance().getBoolean("firstAccessForRedDot", false)) {
                    SPUtils.getInstance().putBoolean("firstAccessForRedDot", true);
                    refreshExtensionPanel();
                }
                if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
                    ArrayList<HouseMessage> houseMessages = data.getParcelableArrayListExtra("houseMessages");
                    // Each returned HouseMessage is sent as its own message, in list order.
                    for (int i = 0; i < houseMessages.size(); i++) {
                        HouseMessage houseMessage = houseMessages.get(i);
                        sendHouseMessage(houseMessage);
                    }
                }
                break;
            case 24:
                // Takes the first registered extension module and its second private-chat plugin;
                // the result is forwarded only when that plugin is a HousePluginModule, otherwise
                // request 24 is dropped.
                IExtensionModule defaultModule = RongExtensionManager.getInstance()
                        .getExtensionModules()
                        .get(0);
                IPluginModule pluginModule = defaultModule.getPluginModules(Conversation.ConversationType.PRIVATE)
                        .get(1);

                if (pluginModule instanceof HousePluginModule) {
                    HousePluginModule buyerModule = (HousePluginModule) pluginModule;
                    // The activity is attached before the result is forwarded, so the plugin has
                    // this activity when it handles the result.
                    buyerModule.attachActivity(this);

                    buyerModule.onActivityResult(requestCode, resultCode, data);
                }
                break;
            default:
                if (resultCode == RESULT_OK && data != null) {
                    // A missing sendOrigin extra defaults to false. The value is passed to
                    // SendImageManager together with the picked URIs.
                    boolean isOrigin = data.getBooleanExtra("sendOrigin", false);
                    ArrayList<Uri> selectedList = data
                            .getParcelableArrayListExtra(Intent.EXTRA_RETURN_RESULT);
                    if (selectedList != null) {
                        SendImageManager.getInstance()
                                .sendImages(Conversation.ConversationType.PRIVATE, targetId, selectedList, isOrigin);
                    }
                }
        }
    }

    /**
     * Restores the standard toggle icon and re-registers extensions through RongYunManager, then
     * notifies the panel ViewPager's adapter so its pages are rebuilt from the new registration.
     * If the pager is not found, only the icon and the registration change.
     */
    public void refreshExtensionPanel() {
        Fragment fragment = getSupportFragmentManager().getFragments().get(0);
        ImageView imageView = (ImageView) fragment.getView().findViewById(R.id.rc_plugin_toggle);
        imageView.setImageResource(R.drawable.rc_ext_plugin_toggle);
        // 刷新扩展面板 ViewPager 的适配器
        RongExtension rongExtension = (RongExtension) fragment.getView().findViewById(R.id.rc_extension);
        ViewPager vp = (ViewPager) rongExtension.findViewById(R.id.rc_view_pager);
        RongYunManager.getInstance().registerExtensions();
        if(vp != null) {
            vp.getAdapter().notifyDataSetChanged();
        }

    }

    private void sendHouseMessage(HouseMessage houseMessage) {
        // Wraps the house content in a private-conversation message to targetId. The second
        // argument of sendMessage is the push text and the third is push data, which is left null;
        // the callback only logs each stage.
        Message myMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, houseMessage);
        RongIM.getInstance().sendMessage(myMessage, "房源消息", null, new IRongCallback.ISendMessageCallback() {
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

    public void sendImage(Uri uri) {
        // The same URI is used as both the thumbnail and the local image URI; the callback ignores
        // progress, success and error.
        ImageMessage imageMessage = ImageMessage.obtain(uri, uri);
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, imageMessage);
        RongIM.getInstance().sendImageMessage(message, null, null, new RongIMClient.SendImageMessageCallback() {

            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode code) {
            }

            @Override
            public void onProgress(Message message, int progress) {
            }

            @Override
            public void onSuccess(Message message) {
            }
        });
    }

    private void parseIntentData(Intent intent) {
        Uri uri = intent.getData();

        // getQueryParameter returns null for an absent parameter, so a URI without title leaves
        // title null.
        targetId = uri.getQueryParameter("targetId");
        title = uri.getQueryParameter("title");
    }

    public static void goToPage(Context context, String targetId, String title, String source, int type) {
        // Passes an empty welcome message, so goToPage sends no text.
        goToPage(context, targetId, title, source, type, "");
    }

    public static void goToPage(Context context, String targetId, String title, String source, int type, String welcomeMsg) {
        // An empty or null target returns quietly without opening anything; a RongContext that is
        // not initialised throws ExceptionInInitializerError instead.
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        if (RongContext.getInstance() == null) {
            throw new ExceptionInInitializerError("RongCloud SDK not init");
        }
        // Records source and type on RongYunManager before the screen is started.
        RongYunManager.getInstance().setSource(source, type);

        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);

        // The welcome text is sent right after startActivity returns, not after the chat screen
        // has opened.
        if(!TextUtils.isEmpty(welcomeMsg)) {
            RongYunManager.getInstance().sendTextMessage(targetId, welcomeMsg);
        }
    }
}
