package com.cytavio.pro.ui.page.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavio.pro.EvalImSupport;
import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.MainActivity;
import com.cytavio.pro.ui.page.home.MainActivityTest;
import com.cytavio.pro.ui.page.im.IMShareListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A chat opened by its rong:// intent; texts and shared house cards reach im/addChat, pictures show. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest extends EvalImSupport {

    /**
     * The exact request line that count looks for in the server's log.
     */
    private static final String ADD_CHAT = "POST /superior/v1/im/addChat";

    @Test
    public void textSharedHouseAndPictureGoOutAndShow() throws Exception {
        MainActivityTest.launch("13800000001", 1); // connects to RongCloud and sets its listeners
        // The conversation is chosen only by this URI: a private chat whose targetId is c9001,
        // with the title shown in the header.
        Intent open = new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.cytavio.pro/conversation/private?targetId=c9001&title=刘先生"));
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
        settle();
        assertTrue(screenText(chat).contains("刘先生"));

        // an empty text sends nothing
        tap(byText(chat.getWindow().getDecorView(), "发送"));
        // The send button does nothing for empty text, so the log still holds no addChat.
        assertEquals(0, count(ADD_CHAT));

        find(chat.getWindow().getDecorView(), EditText.class).setText("您好，房子还在吗");
        tap(byText(chat.getWindow().getDecorView(), "发送"));
        // Sending goes out asynchronously, so the log is awaited to reach exactly one addChat.
        assertTrue(await(() -> count(ADD_CHAT) == 1));
        assertTrue(screenText(chat), screenText(chat).contains("您好，房子还在吗"));

        // the plugin panel's 分享房源 opens the share list for a result
        tap(chat.findViewById(R.id.rc_plugin_toggle));
        settle();
        // The tap goes to the label's parent view, the plugin item that holds the label.
        tap((View) byText(chat.getWindow().getDecorView(), "分享房源").getParent());
        org.robolectric.shadows.ShadowActivity.IntentForResult pick =
                Shadows.shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(IMShareListActivity.class.getName(), pick.intent.getComponent().getClassName());
        IMShareListActivity share = Robolectric.buildActivity(IMShareListActivity.class, pick.intent).setup().get();
        // More than one item is awaited because row 1 is the one picked below.
        await(() -> find(share.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount() > 1);
        RecyclerView houses = find(share.getWindow().getDecorView(), RecyclerView.class);
        // The house name is read before the pick so it can be looked for in the chat afterwards.
        String house = ((TextView) row(houses, 1).findViewById(R.id.tv_house_name)).getText().toString();
        tap(row(houses, 1).findViewById(R.id.iv_selected));
        tap(byText(share.getWindow().getDecorView(), "确定"));
        assertTrue(share.isFinishing());
        // receiveResult matches pick.intent to its request code and hands the chat the share
        // list's result intent as if the share list had returned.
        Shadows.shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Shadows.shadowOf(share).getResultIntent());
        // The shared house card is a second addChat after the text.
        assertTrue(await(() -> count(ADD_CHAT) == 2));
        assertTrue(house + "\n" + screenText(chat), screenText(chat).contains(house));

        // the panel's 图片 sends a picked picture, which the chat lists and shows
        ListView messages = find(chat.getWindow().getDecorView(), ListView.class);
        // The message count before the picture is kept so exactly one new row can be awaited.
        int listed = messages.getAdapter().getCount();
        tap((View) byText(chat.getWindow().getDecorView(), "图片").getParent());
        pick = Shadows.shadowOf(chat).getNextStartedActivityForResult();
        File png = new File(chat.getCacheDir(), "chat.png");
        // Writes a real 8×8 PNG into the cache, so the chat has a decodable file behind the URI.
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(png));
        Shadows.shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Intent.EXTRA_RETURN_RESULT, picked));
        assertTrue(await(() -> messages.getAdapter().getCount() == listed + 1));
        // Besides the new row, some view in the message list must end up holding a decoded bitmap.
        assertTrue(await(() -> picture(messages)));
    }

    /**
     * Depth-first search that stops at the first ImageView whose drawable is a BitmapDrawable with
     * a bitmap; empty groups and plain views give false.
     */
    private static boolean picture(View v) {
        if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap() != null) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (picture(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A customer's message lists under the message tab by the name im/getTargetInfo gives; tapping it asks
     * im/getChatInfo and opens the chat.
     */
    @Test
    public void receivedMessageListsBySenderAndOpensTheChat() {
        ActivityController<MainActivity> home = MainActivityTest.launch("13800000001", 1);
        MainActivity main = home.get();
        // Builds a private text message from c9001, the same target id the other test opens.
        Message message = Message.obtain("c9001", Conversation.ConversationType.PRIVATE, TextMessage.obtain("房子还在吗"));
        // receiveMessage hands the message to the client's listeners, which launch set up; true
        // means it was taken.
        assertTrue(RongIMClient.getInstance().receiveMessage(message));
        // A new intent with tabIndex 1 moves the home screen to the message tab without rebuilding
        // the activity.
        home.newIntent(new Intent(main, MainActivity.class).putExtra("tabIndex", 1));
        // The sender's name shows only after the list has asked im/getTargetInfo, so it is
        // awaited.
        assertTrue(await(() -> screenText(main).contains("刘先生")));
        assertTrue(screenText(main), screenText(main).contains("房子还在吗")
                && server.requests().contains("GET /superior/v1/im/getTargetInfo"));

        ListView chats = find(main.findViewById(R.id.fl_conversation), ListView.class);
        // performItemClick is given the first row's view, position and id, just as a real tap
        // would be.
        chats.performItemClick(chats.getChildAt(0), 0, chats.getItemIdAtPosition(0));
        settle();
        // Opening the chat must first ask im/getChatInfo.
        assertTrue(server.requests().contains("GET /superior/v1/im/getChatInfo"));
        Intent chat = nextStarted(main);
        assertTrue(String.valueOf(chat), chat.getData().toString().contains("targetId=c9001"));
    }

    /**
     * The server log keeps every request of the test, so this counts exact matches; comparing two
     * counts shows how many were added in between.
     */
    private static int count(String request) {
        int n = 0;
        for (String r : server.requests()) {
            n += r.equals(request) ? 1 : 0;
        }
        return n;
    }
}
